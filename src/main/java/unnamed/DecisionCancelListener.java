/*
 * Passes a dialog's cancel event to MemorizingTrustManager.selectOption, with the stored mode
 * unchanged and DECISION_ABORT as the choice.
 */
package unnamed;

import android.content.DialogInterface;

import org.zenrebex.gitnex.helpers.ssl.MemorizingTrustManager;

/** A certificate dialog closed without a button aborts the connection. */
public final class DecisionCancelListener implements DialogInterface.OnCancelListener {
    public final MemorizingTrustManager manager;
    public final int mode;

    public DecisionCancelListener(MemorizingTrustManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only cancel() reaches an OnCancelListener, so a plain dismiss() after a button press
        // never lands here.
        manager.selectOption(mode, MemorizingTrustManager.DECISION_ABORT);
    }
}
