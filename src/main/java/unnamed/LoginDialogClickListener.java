/*
 * A dialog listener whose every type code, 0, 1 or any other, just dismisses the dialog and
 * ignores which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final byte type;

    public LoginDialogClickListener(byte i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
