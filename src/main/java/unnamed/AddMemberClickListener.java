/*
 * Routes taps on the add-member sheet's buttons to the fragment: kind 0 goes to addMember, and any
 * other kind dismisses the sheet.
 */
package unnamed;

import android.view.View;

/** The add-team-member sheet's buttons: kind 0 (the search field's icon) searches, 1 closes the sheet. */
public final class AddMemberClickListener implements View.OnClickListener {
    public final AddTeamMemberFragment fragment;
    public final byte kind;

    public AddMemberClickListener(AddTeamMemberFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.addMember();
        } else {
            fragment.dismiss();
        }
    }
}
