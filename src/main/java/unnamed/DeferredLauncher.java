/*
 * Forwards each launch to whatever ResultLauncher the shared AtomicReference holds at call time,
 * so the real launcher can be filled in later; launching while it is empty reports an illegal
 * state instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends ResultLauncher {
    public final AtomicReference launcher;

    public DeferredLauncher(AtomicReference atomicReference) {
        this.launcher = atomicReference;
    }

    @Override
    public final void launch(Object obj) {
        ResultLauncher current = (ResultLauncher) this.launcher.get();
        if (current != null) {
            current.launch(obj);
        } else {
            Preconditions.throwIllegalState("Operation cannot be started before fragment is in created state");
        }
    }
}
