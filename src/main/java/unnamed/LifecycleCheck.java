/*
 * Wraps a LifecycleOwner, so a callback can call isActive before touching the screen.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Whether a screen is still alive, so a late server answer is not applied to a destroyed one. */
public final class LifecycleCheck {
    private final LifecycleOwner owner;

    public LifecycleCheck(LifecycleOwner owner) {
        this.owner = owner;
    }

    public boolean isActive() {
        // CREATED or any later state (STARTED, RESUMED) counts as alive; INITIALIZED and DESTROYED
        // do not.
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }
}
