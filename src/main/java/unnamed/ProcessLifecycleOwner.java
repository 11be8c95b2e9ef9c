/*
 * Process-wide lifecycle owner, held as one shared instance, whose registry is driven by counts of
 * started and resumed activities.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public Handler handler;
    public int startedCount;
    public int resumedCount;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public boolean resumeDispatchPending = true;
    public boolean stopDispatchPending = true;
    public final TaggedRunnable delayedPauseRunnable = new TaggedRunnable(this, (byte) 29);
    public final ProfileWrapper initializationListener = new ProfileWrapper(this, (byte) 2);

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Only the first resumed activity acts. If the resume was already dispatched, a queued
        // delayed pause is cancelled on the handler, which must already be set; otherwise
        // ON_RESUME is dispatched and the pending flag cleared.
        if (i == 1) {
            if (!this.resumeDispatchPending) {
                Handler handler = this.handler;
                handler.removeCallbacks(this.delayedPauseRunnable);
            } else {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.resumeDispatchPending = false;
            }
        }
    }

    @Override // unnamed.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
