/*
 * Binds one PullRequestItem into the shared issue-row views (RowViews) and keeps it in item, so
 * the holder's current pull request stays reachable after binding. The two RepoItemClickListeners
 * are attached once at creation, because the holder is reused for whatever row it is bound to
 * next.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.zenrebex.gitnex.R;

/**
 * A row of a repository's pull requests (RecyclerAdapter kind 10): its title, number and author,
 * comments, age and a draft's badge; the row opens the pull request, the badge says it is a draft.
 */
public final class PullRequestsHolder extends RecyclerView.ViewHolder {
    public final RecyclerAdapter adapter;
    public final RowViews binding;
    public PullRequestItem item;

    public PullRequestsHolder(RecyclerAdapter adapter, RowViews binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new RepoItemClickListener(this, (byte) 1));
        binding.switchOne.setOnClickListener(new RepoItemClickListener(this, (byte) 0));
    }

    public void bind(PullRequestItem pullRequest) {
        item = pullRequest;
        binding.titleView.setText(pullRequest.getTitle());
        // A pull request with no user gets an empty author, so number 12 shows as "#12 ".
        String author = pullRequest.getUser() != null ? pullRequest.getUser().getLogin() : "";
        binding.subtitleView.setText("#" + pullRequest.getNumber() + " " + author);
        binding.countView.setText(itemView.getContext().getString(R.string.commentsCount, pullRequest.getComments()));
        binding.caption.setText(pullRequest.getCreatedAt() == null ? "" : DateUtils.getRelativeTimeSpanString(pullRequest.getCreatedAt().getTime()));
        ((android.widget.ImageView) binding.actionRow).setImageResource(R.drawable.ic_pull_request);
        // The badge row shows only for drafts; the other two badges of the shared layout are
        // always hidden, because a recycled row keeps whatever its last bind set.
        binding.switchRow.setVisibility(pullRequest.isDraft() ? View.VISIBLE : View.GONE);
        binding.switchOne.setText(R.string.releaseDraftText);
        binding.switchTwo.setVisibility(View.GONE);
        binding.switchThree.setVisibility(View.GONE);
        // Without a user, no avatar load starts.
        if (pullRequest.getUser() != null) {
            Glide.with(itemView.getContext()).load(pullRequest.getUser().getAvatarUrl()).placeholder(R.drawable.loader_animated)
                    .centerCrop().into((android.widget.ImageView) binding.card);
        }
    }
}
