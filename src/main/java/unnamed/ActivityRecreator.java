/*
 * Recreates an activity or finishes it, chosen by the mode byte. Mode 0 calls recreate() directly
 * on API 28 and later. On older releases it first tries to prepare the recreation through
 * reflection members held in RecreateReflection: it reads the activity's token and thread,
 * registers a RecreateLifecycleCallback and posts MessageRunnable work on the shared handler
 * around the recreate step. Whenever that preparation cannot be completed, or the recreate step
 * throws, it falls back to a plain recreate(). Any other mode finishes the activity instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

import org.acra.ErrorReporter;

public final class ActivityRecreator implements Runnable {

    /**
     * Selects the branch in run(): 0 recreates, any other value finishes.
     */
    public final byte mode;

    public final Activity activity;

    public ActivityRecreator(Activity activity, byte b) {
        this.mode = b;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Activity activity = this.activity;
        switch (b) {
            case 0:
                // A finishing activity is left alone, so nothing is recreated or registered for
                // it.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateReflection.handler;
                    Method method = RecreateReflection.method;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // before API 28 the recreation is tracked through the activity thread; any failure falls back to a plain recreate
                        if ((sdk != 26 && sdk != 27 || method != null)
                                && (RecreateReflection.altMethod != null || RecreateReflection.altField != null)) {
                            Object token = null;
                            Object activityThread = null;
                            Application application = null;
                            RecreateLifecycleCallback recreateLifecycleCallback = null;
                            boolean prepared = false;
                            try {
                                // Both reflective reads must return non-null before anything is
                                // registered. A null token or thread leaves prepared false, and
                                // the plain recreate runs.
                                token = RecreateReflection.tokenField.get(activity);
                                if (token != null) {
                                    activityThread = RecreateReflection.instanceField.get(activity);
                                    if (activityThread != null) {
                                        application = activity.getApplication();
                                        // The callback is registered before the recreate step so
                                        // it sees the lifecycle events that recreation produces.
                                        // The mode-2 message carries it and the token to the
                                        // handler.
                                        recreateLifecycleCallback = new RecreateLifecycleCallback(activity);
                                        application.registerActivityLifecycleCallbacks(recreateLifecycleCallback);
                                        handler.post(new MessageRunnable((byte) 2, recreateLifecycleCallback, token, false));
                                        prepared = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                            if (prepared) {
                                try {
                                    try {
                                        if (sdk == 26 || sdk == 27) {
                                            // On 26 and 27 the reflected method is invoked on the
                                            // activity thread with the token and fixed arguments,
                                            // in place of recreate().
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so the mode-3 message with the
                                        // application and callback is queued even when the
                                        // recreate step throws.
                                        handler.post(new MessageRunnable((byte) 3, application, recreateLifecycleCallback, false));
                                    }
                                    // Returns only when the recreate step completed. A throw is
                                    // swallowed below and falls through to the plain recreate.
                                    return;
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            default:
                activity.finish();
                ErrorReporter reporter = ErrorReporterHolder.reporter;
                return;
        }
    }
}
