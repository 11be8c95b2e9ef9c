/*
 * Per-activity callbacks that raise AppLifecycleTracker's started count after each start and
 * report each resume to the tracker, mirroring ProcessLifecycleCallbacks' decrements.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartCallbacks extends ActivityLifecycleAdapter {

    final AppLifecycleTracker owner;

    public ResumeStartCallbacks(AppLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        owner.startedCount++;
        // The first activity started after an ON_STOP sends ON_START and clears the flag, so later
        // starts send nothing.
        if (owner.startedCount == 1 && owner.stopDispatchPending) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopDispatchPending = false;
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        owner.activityResumed();
    }
}
