package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

	/**
	 * Shared instance; callers can reference this object instead of building their own.
	 */
	public static final SerializableSingleton INSTANCE = new SerializableSingleton();

}
