package unnamed;

import android.content.Context;
import android.util.Log;

import org.acra.ErrorReporter;

/**
 * Used when no usable report sender exists, so reports are only logged as dropped, never
 * delivered.
 */
public final class FallbackReportSender implements oz1 {
    @Override
    public final void b(Context context, ReportData data) {
        ErrorReporter reporter = ErrorReporterHolder.errorReporter;
        Log.w("e", context.getPackageName() + " reports will NOT be sent - no valid ReportSender was found!");
    }
}
