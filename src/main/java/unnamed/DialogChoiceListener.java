/*
 * Click handler for dialog buttons that forwards the choice stored at construction to the trust
 * manager's selectOption, passing 2 as second argument for opcode 0 and 1 for any other opcode;
 * the button index given to onClick does not affect the call.
 */
package unnamed;

import android.content.DialogInterface;

import org.zenrebex.gitnex.helpers.ssl.MemorizingTrustManager;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final byte opcode;
    public final MemorizingTrustManager owner;

    public DialogChoiceListener(MemorizingTrustManager certificateTrustManager, int i, byte b) {
        this.opcode = b;
        this.owner = certificateTrustManager;
        this.choice = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MemorizingTrustManager certificateTrustManager = this.owner;
        int i2 = this.choice;
        switch (this.opcode) {
            case 0:
                certificateTrustManager.selectOption(i2, 2);
                break;
            default:
                certificateTrustManager.selectOption(i2, 1);
                break;
        }
    }
}
