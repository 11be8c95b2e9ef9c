/*
 * Implements ACRA's report sender without sending the report data; send logs a warning naming the
 * application's package instead.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.acra.ErrorReporter;

public final class FallbackReportSender implements org.acra.sender.ReportSender {
    @Override
    public final void send(Context context, org.acra.data.CrashReportData data) {
        ErrorReporter reporter = org.acra.ACRA.getErrorReporter();
        Log.w("e", context.getPackageName() + " reports will NOT be sent - no valid ReportSender was found!");
    }
}
