/*
 * One static instance is created when the class loads, and from returns it whatever context is
 * passed. All callers therefore share one thread that runs tasks one at a time, in submission
 * order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's shared services: one background thread for small bookkeeping tasks. */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private final Executor executor = Executors.newSingleThreadExecutor();

    public static AppServices from(Context context) {
        return INSTANCE;
    }

    public Executor executor() {
        return executor;
    }
}
