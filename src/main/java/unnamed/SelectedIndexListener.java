/*
 * Dialog choice listener that writes the tapped index into selected[0], a one-element array shared
 * with the caller, who reads it later; kind is kept but onClick ignores it.
 */
package unnamed;

import android.content.DialogInterface;

/** Choice listeners of dialogs; kind picks the action. As far as its callers use it so far: 0 keeps the choice in selected[0]. */
public final class SelectedIndexListener implements DialogInterface.OnClickListener {
    public final int[] selected;
    public final byte kind;

    public SelectedIndexListener(int[] selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selected[0] = which;
    }
}
