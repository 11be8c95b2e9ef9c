package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Forwards start, stop and destroy to each observer; with an empty set each callback does nothing.
 */
public final class CompositeLifecycleListener implements StateListener {

    // Weakly held targets; each callback is forwarded to a snapshot of them.
    public final Set observers =
            Collections.newSetFromMap(new WeakHashMap<>());
    @Override
    public final void onStart() {
        // Every observer must be a TrackedTarget; any other element put into observers fails this
        // cast during forwarding.
        ArrayList targets = CollectionUtils.snapshot(this.observers);
        for (Object target : targets) {
            ((TrackedTarget) target).onStart();
        }
    }
    @Override
    public final void onStop() {
        ArrayList targets = CollectionUtils.snapshot(this.observers);
        for (Object target : targets) {
            ((TrackedTarget) target).onStop();
        }
    }
    @Override
    public final void onDestroy() {
        ArrayList targets = CollectionUtils.snapshot(this.observers);
        for (Object target : targets) {
            ((TrackedTarget) target).onDestroy();
        }
    }
}
