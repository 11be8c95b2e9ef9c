/*
 * Closes the reactions' users sheet when its button is tapped, whatever kind holds.
 */
package unnamed;

import android.view.View;

/** Taps on a sheet's button, as far as its callers use it so far: kind 22 closes the reactions' users sheet. */
public final class ClickAction implements View.OnClickListener {

    public final Object target;
    public final byte kind;

    public ClickAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a ReactionUsersSheet, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((ReactionUsersSheet) target).dismiss();
    }
}
