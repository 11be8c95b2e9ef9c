/*
 * Gson factory that hands out a DefaultDateTypeAdapter only for the exact java.util.Date raw type.
 */
package unnamed;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements TypeAdapterFactory2 {
	@Override
	public final TypeAdapter create(Gson gson, TypeToken typeToken) {
		// The comparison is by identity, so subclasses of Date get null as well, and Gson then
		// asks its other factories.
		if (typeToken.rawType != Date.class) {
			return null;
		}
		return new DefaultDateTypeAdapter(DateAdapter.DATE_ADAPTER);
	}

	@Override
	public final String toString() {
		return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
	}
}
