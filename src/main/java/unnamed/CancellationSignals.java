/*
 * Static helpers that create an Android CancellationSignal and cancel a given one.
 */
package unnamed;

import android.os.CancellationSignal;

public abstract class CancellationSignals {
    public static CancellationSignal create() {
        return new CancellationSignal();
    }

    public static void cancel(CancellationSignal signal) {
        signal.cancel();
    }
}
