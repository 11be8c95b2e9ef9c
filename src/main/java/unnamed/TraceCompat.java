/*
 * Static wrappers over the platform trace calls, taking the cookie before the section name, the
 * reverse of the platform's order.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceCompat {

    public static void beginAsyncSection(int i, String str) {
        Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncSection(int i, String str) {
        Trace.endAsyncSection(str, i);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
