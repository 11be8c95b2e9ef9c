/*
 * One Observer class serves every LiveData of the add-member sheet, with a kind set per instance
 * so that each emission updates the matching part of AddTeamMemberFragment.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * The add-team-member sheet's observers: kind 0 shows the users found (or the empty state), 1
 * marks the team's members among them, 2 the search's loader.
 */
public final class AddMemberObserver implements Observer<Object> {
    public final AddTeamMemberFragment fragment;
    public final byte kind;

    public AddMemberObserver(AddTeamMemberFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                List<User> users = (List<User>) value;
                fragment.adapter.updateList(users);
                // The empty layout shows exactly when the list of users found is empty.
                fragment.binding.layoutEmpty.getRoot().setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 1:
                // A change in team membership does not replace the rows' data; it only makes them
                // redraw.
                fragment.adapter.notifyDataSetChanged();
                break;
            default:
                // Anything but TRUE, null included, hides the loader.
                fragment.binding.expressiveLoader.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        }
    }
}
