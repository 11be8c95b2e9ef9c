/*
 * Decrements AppLifecycleTracker's started and resumed counts as activities pause and stop, and
 * sends process-level stop events. Each pre-create registers a ResumeStartCallbacks that
 * increments the same counts. On API levels below 29 it also hands the tracker's listener to the
 * activity's report fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleAdapter {

    final AppLifecycleTracker owner;

    public ProcessLifecycleCallbacks(AppLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getClass() serves as a null check and throws a NullPointerException for a null activity.
        activity.getClass();
        // From API 29 the fragment lookup is skipped. Below that, the tagged report fragment must
        // exist, or getClass() below throws.
        if (Build.VERSION.SDK_INT >= 29) {
            return;
        }
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(
                "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
        );
        fragment.getClass();
        LifecycleReportFragment reportFragment = (LifecycleReportFragment) fragment;
        reportFragment.dispatcher = owner.initializationListener;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        CompatHelper.registerLifecycleCallbacks(activity, new ResumeStartCallbacks(owner));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        owner.resumedCount--;
        // When the last resumed activity pauses, pause handling is posted 700 ms later instead of
        // running at once.
        if (owner.resumedCount == 0) {
            owner.handler.postDelayed(owner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        owner.startedCount--;
        // ON_STOP is sent only when the started count reaches zero and resumeDispatchPending is
        // set. stopDispatchPending then lets the next start send ON_START.
        if (owner.startedCount == 0 && owner.resumeDispatchPending) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.stopDispatchPending = true;
        }
    }
}
