/*
 * Click listener whose type byte picks the action: 0 shows the release-draft message, and any
 * other value opens the pull request detail screen for the holder's item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;

public final class RepoItemClickListener implements View.OnClickListener {
    public final byte type;
    public final PullRequestsHolder owner;

    public RepoItemClickListener(PullRequestsHolder owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                Context context = (Context) owner.adapter.context;
                ViewBase.showMessage(
                        context, context.getResources().getString(R.string.releaseDraftText));
                return;
            default:
                PullRequestItem item;
                // Nothing happens unless the adapter has a listener and both the item and its head
                // are non-null; the listener must be a ListRefreshObserver or the cast throws.
                if (owner.adapter.listener != null
                        && ((item = owner.item) != null)
                        && owner.item.getHead() != null) {
                    PullRequestsFragment fragment =
                            ((ListRefreshObserver) owner.adapter.listener).fragment;
                    PullRequestItem item1 = owner.item;
                    // The detail screen receives the item itself, its number, the repository owner
                    // and name, and the source tag pr_repo_fragment.
                    Intent intent = new Intent(fragment.getContext(), PullRequestDetailActivity.class);
                    intent.putExtra("source", "pr_repo_fragment");
                    intent.putExtra("prObject", item1);
                    intent.putExtra("owner", fragment.repositoryContext.getOwner());
                    intent.putExtra("repo", fragment.repositoryContext.getName());
                    intent.putExtra("prNumber", item1.getNumber());
                    fragment.startActivity(intent);
                }
        }
    }
}
