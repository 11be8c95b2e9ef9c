/*
 * Handles clicks for a collaborator entry, with kind choosing the action: kind 0 asks for a
 * permission and adds the user, kind 1 confirms removal, and any other kind opens the user's
 * profile. The fragment reached through the CollaboratorsFragment supplies the dialog context and
 * the add call, while the profile case uses the CollaboratorsFragment's own context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.ProfileActivity;

public final class CollaboratorClickListener implements View.OnClickListener {
    public final CollaboratorsFragment fragment;
    public final User user;
    public final byte kind;

    public CollaboratorClickListener(CollaboratorsFragment collaboratorsFragment, User user, byte kind) {
        this.kind = kind;
        this.fragment = collaboratorsFragment;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CollaboratorsFragment collaboratorsFragment = this.fragment;
                ListFragment listFragment = collaboratorsFragment.fragment;
                User user = this.user;
                String[] permissions = {"Read", "Write", "Admin"};
                // A one-element array gives the selection listener and the add-button lambda a
                // shared slot; it starts at 1, so Write is preselected and is sent if the user
                // confirms without changing the choice.
                int[] selected = {1};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(listFragment.requireContext());
                alertBuilder.setTitle(R.string.newTeamPermission);
                int checkedItem = selected[0];
                SelectedIndexListener selectedIndexListener = new SelectedIndexListener(selected, (byte) 0);
                alertBuilder.setSingleChoiceItems(permissions, checkedItem, selectedIndexListener);
                alertBuilder.setNegativeButton(R.string.cancelButton, null);
                // The index is read when the add button is pressed, not when the dialog is built,
                // so the permission sent is whatever the slot holds at that moment; for example, 2
                // sends Admin.
                alertBuilder.setPositiveButton(R.string.addButton, (dialog, which) -> listFragment.addCollaborator(user, permissions[selected[0]]));
                alertBuilder.show();
                return;
            case 1:
                CollaboratorsFragment collaboratorsFragment2 = this.fragment;
                ListFragment listFragment2 = collaboratorsFragment2.fragment;
                User user2 = this.user;
                AlertDialog.Builder alertBuilder2 = new AlertDialog.Builder(listFragment2.requireContext());
                alertBuilder2.setTitle(listFragment2.getString(R.string.removeCollaboratorDialogTitle, user2.getLogin()));
                alertBuilder2.setMessage(R.string.removeCollaboratorMessage);
                // Only the positive button acts; cancelling passes a null listener, so the dialog
                // just closes and nothing is removed.
                alertBuilder2.setPositiveButton(R.string.removeButton, new RemoveCollaboratorListener(listFragment2, user2, (byte) 0));
                alertBuilder2.setNegativeButton(R.string.cancelButton, null);
                alertBuilder2.show();
                return;
            default:
                CollaboratorsFragment collaboratorsFragment3 = this.fragment;
                User user3 = this.user;
                Context context = collaboratorsFragment3.context;
                Intent intent = new Intent(context, ProfileActivity.class);
                // The profile screen receives the login under the username extra key.
                intent.putExtra("username", user3.getLogin());
                context.startActivity(intent);
                return;
        }
    }
}
