/*
 * Relays Glide lifecycle callbacks (start, stop, destroy) to each entry in a weak-keyed set, so an
 * entry no longer referenced elsewhere drops out. Every callback walks a list copied from the set
 * by Util.getSnapshot, so entries added or removed during dispatch leave that loop alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CompositeLifecycleListener implements com.bumptech.glide.manager.LifecycleListener {

    // Weakly held targets; each callback is forwarded to a snapshot of them.
    public final Set observers =
            Collections.newSetFromMap(new WeakHashMap<>());
    @Override
    public final void onStart() {
        java.util.List targets = com.bumptech.glide.util.Util.getSnapshot(this.observers);
        // Each element is cast to a Glide Target, so any other object in the set throws
        // ClassCastException when a callback reaches it.
        for (Object target : targets) {
            ((com.bumptech.glide.request.target.Target) target).onStart();
        }
    }
    @Override
    public final void onStop() {
        java.util.List targets = com.bumptech.glide.util.Util.getSnapshot(this.observers);
        for (Object target : targets) {
            ((com.bumptech.glide.request.target.Target) target).onStop();
        }
    }
    @Override
    public final void onDestroy() {
        java.util.List targets = com.bumptech.glide.util.Util.getSnapshot(this.observers);
        for (Object target : targets) {
            ((com.bumptech.glide.request.target.Target) target).onDestroy();
        }
    }
}
