package unnamed;

import org.zenrebex.gitnex.R;

/**
 * Builds and shows the certificate trust decision dialog; all three outcomes report back to the
 * manager with the same mode.
 */
public final class DecisionDialogRunnable implements Runnable {
    public final int mode;
    public final int requestCode;
    public final CertificateTrustManager manager;
    public final String message;

    public DecisionDialogRunnable(CertificateTrustManager manager, int requestCode, String message, int mode) {
        this.manager = manager;
        this.requestCode = requestCode;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public final void run() {
        CertificateTrustManager manager = this.manager;
        AlertBuilder alertBuilder = new AlertBuilder(0, manager.context);
        alertBuilder.setTitle(this.requestCode);
        AlertParams alertParams = (AlertParams) alertBuilder.params;
        alertParams.message = this.message;
        int mode = this.mode;
        // The byte tag tells the shared listener which button fired: 0 means always trust, 1 means
        // abort.
        alertBuilder.setPositiveButton(R.string.mtmDecisionAlways, new DecisionClickListener(manager, mode, (byte) 0));
        alertBuilder.setNegativeButton(R.string.mtmDecisionAbort, new DecisionClickListener(manager, mode, (byte) 1));
        // Dismissing the dialog without a button still reaches the manager, so a pending decision
        // is never left unanswered.
        alertParams.onCancelListener = new DecisionCancelListener(manager, mode);
        alertBuilder.create().show();
    }
}
