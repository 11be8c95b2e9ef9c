package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The add-team-member sheet's search field: the keyboard's search action searches (kind 1). */
public final class AddMemberEditorActionListener implements TextView.OnEditorActionListener {
    public final AddTeamMemberFragment fragment;
    public final byte kind;

    public AddMemberEditorActionListener(AddTeamMemberFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean search = actionId == EditorInfo.IME_ACTION_SEARCH;
        if (search) {
            fragment.addMember();
        }
        return search;
    }
}
