/*
 * Binds one of two layouts, a release row or a tag row, chosen by which binding is non-null. Both
 * rows reach the list fragment through the adapter's listener, which must be a
 * ReleaseActionsListener. A release row downloads its zip or tar archive through the fragment,
 * lists its files in a nested RecyclerAdapter of kind 13, and passes taps on its menu and header
 * to ReleaseMenuClickListener. A tag row opens a delete confirmation. The menus show only when the
 * adapter's actionEnabled is set.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListReleasesBinding;
import org.zenrebex.gitnex.databinding.ListTagsBinding;

/**
 * A row of the releases section: a release (RecyclerAdapter kind 11) with its author, tag, type,
 * notes and files, or a tag (kind 12) with its message; its icon offers the release's actions or
 * deletes the tag.
 */
public final class ReleaseViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerAdapter adapter;
    public final ListReleasesBinding release;
    public final ListTagsBinding tag;

    public ReleaseViewHolder(RecyclerAdapter adapter, ListReleasesBinding release, ListTagsBinding tag) {
        // Exactly one binding is expected. The release binding wins if both are given, and a null
        // release with a null tag throws.
        super(release != null ? release.getRoot() : tag.getRoot());
        this.adapter = adapter;
        this.release = release;
        this.tag = tag;
    }

    /**
     * Needs the release binding; calling this on a tag holder throws NullPointerException.
     */
    public void bind(ReleaseItem item) {
        release.releaseName.setText(item.getName());
        release.releaseTag.setText(item.getTagName());
        release.releaseCommitSha.setText(item.getTarget());
        // Draft is checked first, so a release that is both a draft and a pre-release shows as a
        // draft.
        release.releaseType.setText(item.isDraft() ? R.string.releaseDraftText : item.isPrerelease() ? R.string.releaseTypePre : R.string.releaseTypeStable);
        // The date is shown relative to now, such as "2 days ago"; a missing date leaves the field
        // empty.
        release.releaseDate.setText(item.getPublishedAt() == null ? "" : DateUtils.getRelativeTimeSpanString(item.getPublishedAt().getTime()));
        if (item.getAuthor() != null) {
            release.authorName.setText(item.getAuthor().getLogin());
            Glide.with(itemView.getContext()).load(item.getAuthor().getAvatarUrl()).placeholder(R.drawable.loader_animated).into(release.authorAvatar);
        }
        BackgroundLoader.loadIntoTextView(itemView.getContext(), item.getBody() == null ? "" : item.getBody(), release.releaseBodyContent);
        release.releaseZipDownload.setText(R.string.zipArchiveDownloadReleasesTab);
        release.releaseTarDownload.setText(R.string.tarArchiveDownloadReleasesTab);
        // Throws ClassCastException if the adapter was built with a different listener type.
        RepositoryListFragment fragment = ((ReleaseActionsListener) adapter.listener).fragment;
        release.releaseZipDownloadFrame.setOnClickListener(v -> fragment.requestDownload(item.getZipballUrl()));
        release.releaseTarDownloadFrame.setOnClickListener(v -> fragment.requestDownload(item.getTarballUrl()));
        release.downloadList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The nested list shares this adapter's listener, so file rows reach the same fragment; a
        // null asset list becomes an empty one.
        release.downloadList.setAdapter(new RecyclerAdapter(itemView.getContext(),
                item.getAssets() == null ? new ArrayList<>() : item.getAssets(), adapter.listener, (byte) 13));
        // The button hides with its word.
        ((View) release.releasesOptionsMenu.getParent()).setVisibility(adapter.actionEnabled ? View.VISIBLE : View.GONE);
        // Kind 1 is used for the options icon and kind 2 for the header; ReleaseMenuClickListener
        // decides what each one does.
        release.releasesOptionsMenu.setOnClickListener(new ReleaseMenuClickListener(this, item, (byte) 1));
        release.headerFrame.setOnClickListener(new ReleaseMenuClickListener(this, item, (byte) 2));
    }

    public void bind(TagResult item) {
        tag.tagName.setText(item.getName());
        tag.tagBodyContent.setText(item.getMessage());
        ((View) tag.tagsOptionsMenu.getParent()).setVisibility(adapter.actionEnabled ? View.VISIBLE : View.GONE);
        RepositoryListFragment fragment = ((ReleaseActionsListener) adapter.listener).fragment;
        // getBindingAdapterPosition runs when the icon is tapped, so the position matches the row
        // even if the list has shifted since binding. Kind 0 sends ReleaseDeleteListener down its
        // tag path.
        tag.tagsOptionsMenu.setOnClickListener(v -> new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.deleteGenericTitle, item.getName()))
                .setPositiveButton(R.string.menuDeleteText, new ReleaseDeleteListener(fragment, item, getBindingAdapterPosition(), (byte) 0))
                .setNegativeButton(R.string.cancelButton, null)
                .show());
    }
}
