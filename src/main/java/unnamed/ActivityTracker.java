/*
 * Keeps ActivityRegistry's activity collection in step with the lifecycle when registered as
 * application callbacks: each created activity is added and each destroyed one removed. Removal
 * runs under the registry's ReentrantLock and signals removedCondition, so threads awaiting that
 * condition wake up and can recheck the collection. The other callbacks only check their arguments
 * and read ErrorReporterHolder.errorReporter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.locks.ReentrantLock;

import org.acra.ErrorReporter;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  public final ActivityRegistry tracker;

  public ActivityTracker(ActivityRegistry activityTracker) {
    tracker = activityTracker;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    // activity.getClass() works as a null check: a null argument throws NullPointerException
    // before anything is added.
    activity.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
    tracker.activities.add(activity);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {

    activity.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
    ActivityRegistry tracker = this.tracker;
    ReentrantLock lock = tracker.lock;
    // signalAll may only be called while holding the condition's lock, or it throws
    // IllegalMonitorStateException; finally releases the lock even if removal throws.
    lock.lock();
    try {
      tracker.activities.remove(activity);
      // wake up threads waiting for activities to go away
      tracker.removedCondition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {

    activity.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
  }

  @Override
  public final void onActivityResumed(Activity activity) {

    activity.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    activity.getClass();
    outState.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
  }

  @Override
  public final void onActivityStarted(Activity activity) {

    activity.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
  }

  @Override
  public final void onActivityStopped(Activity activity) {

    activity.getClass();
    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
  }
}
