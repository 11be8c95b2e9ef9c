/*
 * Runs on the dialog's positive button and passes the user to the list fragment for removal.
 */
package unnamed;

import android.content.DialogInterface;

/** Confirmations of dialogs; kind picks the action. As far as its callers use it so far: 0 removes the collaborator. */
public final class RemoveCollaboratorListener implements DialogInterface.OnClickListener {
    public final ListFragment fragment;
    public final User user;
    public final byte kind;

    public RemoveCollaboratorListener(ListFragment fragment, User user, byte kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind and which are not read, so every click removes the user.
        fragment.removeCollaborator(user);
    }
}
