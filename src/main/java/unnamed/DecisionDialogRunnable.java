/*
 * When run, builds and shows an alert for a MemorizingTrustManager decision, using the manager's
 * context. requestCode is passed to setTitle, so it must be a string resource id. Both buttons and
 * the cancel path go back to the same manager with the same mode. The two button listeners differ
 * only by the byte 0 for always and 1 for abort.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.ssl.MemorizingTrustManager;

public final class DecisionDialogRunnable implements Runnable {
    public final int mode;
    public final int requestCode;
    public final MemorizingTrustManager manager;
    public final String message;

    public DecisionDialogRunnable(MemorizingTrustManager manager, int requestCode, String message, int mode) {
        this.manager = manager;
        this.requestCode = requestCode;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public final void run() {
        MemorizingTrustManager manager = this.manager;
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(manager.context);
        alertBuilder.setTitle(this.requestCode);
        alertBuilder.setMessage(this.message);
        int mode = this.mode;
        alertBuilder.setPositiveButton(R.string.mtmDecisionAlways, new DialogChoiceListener(manager, mode, (byte) 0));
        alertBuilder.setNegativeButton(R.string.mtmDecisionAbort, new DialogChoiceListener(manager, mode, (byte) 1));
        // Cancelling without pressing a button goes to a separate listener that gets the same
        // manager and mode, so that path is routed back as well.
        alertBuilder.setOnCancelListener(new DecisionCancelListener(manager, mode));
        alertBuilder.create().show();
    }
}
