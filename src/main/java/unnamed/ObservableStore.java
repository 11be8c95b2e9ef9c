/*
 * Keeps String-keyed values in insertion order, starting from a copy of the map given at
 * construction. Each new value is pushed to the observer registered for that key in observers and
 * in liveObservers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory store of {@code String}-keyed entries that can be observed.
 */
public final class ObservableStore {

    public final LinkedHashMap values;

    public final LinkedHashMap staged;

    public final LinkedHashMap observers;

    public final LinkedHashMap liveObservers;

    public final StateSaver observerHelper;

    public ObservableStore(Map map) {
        // Throws NullPointerException for a null map; because values is a copy, later edits to
        // that map do not reach it.
        map.getClass();
        this.values = new LinkedHashMap(map);
        this.staged = new LinkedHashMap();
        this.observers = new LinkedHashMap();
        this.liveObservers = new LinkedHashMap();
        this.observerHelper = new StateSaver(this, (byte) 3);
    }

    /**
     * The value is stored before any observer is notified, and a null value is sent to observers
     * as NullMarker.nullValue. A null key throws NullPointerException before anything changes.
     */
    public final void putValue(Object obj, String str) {
        NullValue nullValue = NullMarker.nullValue;
        str.getClass();
        this.values.put(str, obj);
        Listener observer = (Listener) this.observers.get(str);
        if (observer != null) {
            ((Observer) observer).updateState(null, obj == null ? nullValue : obj);
        }
        Listener observer2 = (Listener) this.liveObservers.get(str);
        if (observer2 != null) {
            ((Observer) observer2).updateState(null, obj == null ? nullValue : obj);
        }
    }
}
