/*
 * Callback receiving a Context and ACRA crash report data; isEnabled defaults to false.
 */
package unnamed;

import android.content.Context;

public interface ReportSender {
    void onAction(Context context, org.acra.data.CrashReportData report);

    default boolean isEnabled() {
        return false;
    }
}
