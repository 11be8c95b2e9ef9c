/*
 * Passes a confirmed deletion to the fragment's view model, taking owner and name from the
 * repository context. Nothing is removed from the list here.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The confirm button of deleting a release (kind 2) or a tag (other kinds); the releases
 * section's view model deletes it and reports the answer's code (deleteStatus).
 */
public final class ReleaseDeleteListener implements DialogInterface.OnClickListener {
    public final RepositoryListFragment fragment;
    public final Object item;
    public final int position;
    public final byte kind;

    public ReleaseDeleteListener(RepositoryListFragment fragment, Object item, int position, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String owner = fragment.repositoryContext.getOwner();
        String repo = fragment.repositoryContext.getName();
        // The kind must match the item. Kind 2 casts the item to ReleaseItem and every other kind
        // casts it to TagResult, so a mismatch throws ClassCastException; tag rows pass kind 0.
        if (kind == 2) {
            fragment.viewModel.deleteRelease(fragment.requireContext(), owner, repo, ((ReleaseItem) item).getId());
        } else {
            fragment.viewModel.deleteTag(fragment.requireContext(), owner, repo, ((TagResult) item).getName());
        }
    }
}
