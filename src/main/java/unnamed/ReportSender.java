package unnamed;

import android.content.Context;

public interface ReportSender {
    void onAction(Context context, ReportData report);

    /**
     * Senders are disabled unless they override this.
     */
    default boolean isEnabled() {
        return false;
    }
}
