/*
 * Base for date adapters tied to a Date subclass; it exposes Gson's DATE date type, and adapt
 * returns its input unchanged unless overridden.
 */
package unnamed;

import java.util.Date;

public abstract class DateAdapter<A extends Date> {

    public static final com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType DATE_ADAPTER = com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType.DATE;

    public final Class<A> type;

    public DateAdapter(Class<A> type) {
        this.type = type;
    }

    public Date adapt(Date date) {
        return date;
    }
}
