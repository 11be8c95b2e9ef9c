package unnamed;

import android.os.Looper;

public abstract class MainThreadInfo {

    /**
     * Computed once at class initialization; a -1 result is never retried.
     */
    public static final long mainThreadId   = findMainThreadId();


    /**
     * Returns the id of the main looper's thread, or -1 when it cannot be read.
     */

    private static long findMainThreadId() {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignore) {
        }
        return id;

    }

}
