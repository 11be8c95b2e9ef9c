/*
 * Supplies saved state for one of several targets, chosen by the byte kind given at construction.
 * Kind 0 writes an activity result registry into a Bundle, kind 1 drains a fragment manager and
 * stops a lifecycle, kind 2 delegates to a FragmentRegistry, and any other kind flattens an
 * ObservableStore's values into a Bundle. The target is cast to the type its kind expects, so a
 * mismatched pair fails with a ClassCastException when saveState runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {

    public final byte kind;
    public final Object target;

    public StateSaver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Bundle saveState() {
        switch (kind) {
            case 0: {
                ActivityHost host = (ActivityHost) target;
                Bundle outState = new Bundle();
                ResultRegistry registry = host.registry;
                // Codes and keys go into two separate lists, both read from the same keyToCode
                // map; the launched keys and a new Bundle of pending results are stored alongside
                // them.
                outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>(registry.keyToCode.values()));
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<>(registry.keyToCode.keySet()));
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                        new ArrayList<>(registry.launchedKeys));
                outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                        new Bundle(registry.pendingResult));
                return outState;
            }
            case 1: {
                HostActivity activity = (HostActivity) target;
                // The loop body is empty: indexOf is called repeatedly until it returns false, and
                // only then is ON_STOP dispatched and an empty Bundle returned.
                while (HostActivity.indexOf(activity.getSupportFragmentManager())) {
                    // repeats until indexOf returns false
                }
                activity.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            }
            case 2: {
                return ((FragmentRegistry) target).saveState();
            }
            default: {
                ObservableStore host = (ObservableStore) target;
                // Before converting, the saveState output of each live observer and each staged
                // provider is stored in host.values under its key, so those entries appear in the
                // resulting Bundle.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtil.copyOf(host.liveObservers).entrySet())
                    host.putValue(((Listener) entry2.getValue()).saveState(), (String) entry2.getKey());
                for (Map.Entry providerEntry : (Set<Map.Entry>) MapUtil.copyOf(host.staged).entrySet())
                    host.putValue(((SavedStateRegistry.SavedStateProvider) providerEntry.getValue()).saveState(), (String) providerEntry.getKey());

                LinkedHashMap map = host.values;
                KeyValue[] pairs;
                // values is a LinkedHashMap, so the pairs keep insertion order; an empty map
                // yields a zero-length array, and so a Bundle built from no pairs.
                if (!map.isEmpty()) {
                    ArrayList list = new ArrayList(map.size());
                    for (Map.Entry e2 : (Set<Map.Entry>) map.entrySet()) {
                        list.add(new KeyValue((String) e2.getKey(), e2.getValue()));
                    }
                    pairs = (KeyValue[]) list.toArray(new KeyValue[0]);
                } else {
                    pairs = new KeyValue[0];
                }
                Bundle saved = HtmlEscaper.toBundle(Arrays.copyOf(pairs, pairs.length));
                SavedStateWriter.constructor_impl(saved);
                return saved;
            }
        }
    }
}
