/*
 * One adapter serves many lists. kind, fixed at construction, chooses in onCreateViewHolder which
 * row layout and holder to make, and in onBindViewHolder how to fill it, so both chains of checks
 * must treat each kind the same way. items is a raw List whose elements are cast to the kind's
 * type at bind time, and listener is cast to the screen class the kind expects, so a mismatch
 * fails with ClassCastException only when a row is bound. Any kind not tested falls through to the
 * bookmark rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import java.util.List;

import org.zenrebex.gitnex.R;

import org.zenrebex.gitnex.activities.BookmarksActivity;
import org.zenrebex.gitnex.database.models.Bookmark;
import org.zenrebex.gitnex.databinding.ListAccountSettingsSshKeysBinding;
import org.zenrebex.gitnex.databinding.ListBookmarksBinding;
import org.zenrebex.gitnex.databinding.ListReleasesBinding;
import org.zenrebex.gitnex.databinding.ListReleasesDownloadsBinding;
import org.zenrebex.gitnex.databinding.ListTagsBinding;

/**
 * A list adapter shared by several screens; kind picks the rows and what listener (the screen)
 * gets. As far as its callers use it so far: kind 2, the bookmarks of a BookmarksActivity; kind 4,
 * a repository's issues (listener: the IssuesFragment); kind 10, a repository's pull requests (listener: the PullRequestsFragment's ListRefreshObserver);
 * kinds 11 to 13, a repository's releases, its tags and a release's files (listener: the releases
 * section's ReleaseActionsListener); kind 15, a repository's wiki pages (listener: the WikiFragment); kind 18, the SSH keys of an
 * SshSheetFragment; 30, the actions variables of a VariablesFragment.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Typed Object because each kind casts it to a different screen class; it must be the class
     * that kind expects.
     */
    public final Object listener;
    public final byte kind;
    /**
     * Not final: a screen may assign a new list and then call refreshItems. The adapter never
     * copies it, so changes made through the caller's list show after a notify.
     */
    public List items;
    /** Whether a row offers its actions (the user may change what it shows). */
    public boolean actionEnabled;

    public RecyclerAdapter(Context context, List items, Object listener, byte kind) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Sets actionEnabled after the shared constructor, so the other fields are filled the same way
     * in both constructors.
     */
    public RecyclerAdapter(Context context, List items, boolean actionEnabled, Object listener, byte kind) {
        this(context, items, listener, kind);
        this.actionEnabled = actionEnabled;
    }

    /** Shows items again after they were replaced. */
    public void refreshItems() {
        // Rebinds every row, because the adapter does not know which items changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kinds 30, 13 and 18 and bookmarks use a bare ViewHolder. An anonymous subclass is needed
        // because ViewHolder is abstract, and the binding is looked up again from itemView at bind
        // time.
        if (kind == 30) {
            return new RecyclerView.ViewHolder(org.zenrebex.gitnex.databinding.ListActionVariablesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
        }
        if (kind == 4) {
            return new LabelsViewHolder(this, row(parent));
        }
        if (kind == 10) {
            return new PullRequestsHolder(this, row(parent));
        }
        // Kinds 11 and 12 share ReleaseViewHolder, which gets either the release binding or the
        // tag binding, with null for the other.
        if (kind == 11 || kind == 12) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return kind == 11 ? new ReleaseViewHolder(this, ListReleasesBinding.inflate(inflater, parent, false), null)
                    : new ReleaseViewHolder(this, null, ListTagsBinding.inflate(inflater, parent, false));
        }
        if (kind == 13) {
            return new RecyclerView.ViewHolder(ListReleasesDownloadsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
        }
        if (kind == 15) {
            // Wiki rows are inflated directly and their four views found by id, then wrapped in
            // ActionRowHolder so bind can store the page in handler.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wiki_page, parent, false);
            return new ActionRowHolder(this, new ListItemViewHolder4((ListItemLayout) v, (ImageView) v.findViewById(R.id.row_leading),
                    (TextView) v.findViewById(R.id.row_headline), (ImageView) v.findViewById(R.id.row_trailing), (TextView) v.findViewById(R.id.row_supporting)));
        }
        if (kind == 18) {
            return new RecyclerView.ViewHolder(ListAccountSettingsSshKeysBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
        }
        return new RecyclerView.ViewHolder(ListBookmarksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (kind == 30) {
            ActionVariable variable = (ActionVariable) items.get(position);
            org.zenrebex.gitnex.databinding.ListActionVariablesBinding row = org.zenrebex.gitnex.databinding.ListActionVariablesBinding.bind(holder.itemView);
            row.variableName.setText(variable.getName());
            row.variableData.setText(variable.getData());
            row.variableDescription.setText(variable.getDescription());
            // A long press asks the VariablesFragment to confirm deleting this row's variable; the
            // listener is set on every bind, so a recycled row acts on its current item.
            row.card.setOnLongClickListener(v -> {
                ((VariablesFragment) listener).confirmDelete(variable);
                return true;
            });
            return;
        }
        if (kind == 4) {
            ((IssuesFragment) listener).bind((LabelsViewHolder) holder, (Issue) items.get(position));
            return;
        }
        if (kind == 10) {
            ((PullRequestsHolder) holder).bind((PullRequestItem) items.get(position));
            return;
        }
        if (kind == 11) {
            ((ReleaseViewHolder) holder).bind((ReleaseItem) items.get(position));
            return;
        }
        if (kind == 12) {
            ((ReleaseViewHolder) holder).bind((TagResult) items.get(position));
            return;
        }
        if (kind == 13) {
            Attachment asset = (Attachment) items.get(position);
            ListReleasesDownloadsBinding row = ListReleasesDownloadsBinding.bind(holder.itemView);
            row.downloadName.setText(asset.getName());
            // A tap passes the file's browser download URL to the releases fragment's
            // requestDownload.
            row.getRoot().setOnClickListener(v -> ((ReleaseActionsListener) listener).fragment.requestDownload(asset.getBrowserDownloadUrl()));
            return;
        }
        if (kind == 15) {
            ActionRowHolder row = (ActionRowHolder) holder;
            // handler keeps the bound page on the holder; the supporting line stays empty when the
            // page has no last commit or the commit has no author.
            row.handler = (WikiPageMetaData) items.get(position);
            row.binding.headline.setText(row.handler.getTitle());
            CommitInfo commit = row.handler.getLastCommit();
            row.binding.supportingText.setText(commit == null || commit.getAuthor() == null ? ""
                    : context.getString(R.string.wikiLastUpdatedBy, commit.getAuthor().getName()));
            return;
        }
        if (kind == 18) {
            PublicKeyInfo key = (PublicKeyInfo) items.get(position);
            ListAccountSettingsSshKeysBinding row = ListAccountSettingsSshKeysBinding.bind(holder.itemView);
            row.keyName.setText(key.getTitle());
            row.key.setText(key.getKey());
            row.card.setOnLongClickListener(v -> {
                ((SshSheetFragment) listener).confirmDelete(key);
                return true;
            });
            return;
        }
        // Kind 2 and every unlisted kind end here, so listener must be a BookmarksActivity and
        // items must hold Bookmarks.
        BookmarksActivity activity = (BookmarksActivity) listener;
        Bookmark bookmark = (Bookmark) items.get(position);
        ListBookmarksBinding row = ListBookmarksBinding.bind(holder.itemView);
        row.bookmarkTitle.setText(bookmark.getTitle());
        row.bookmarkSubtitle.setText(bookmark.getSubtitle());
        // Remove and open both go back to the activity with this row's bookmark.
        row.btnRemove.setOnClickListener(v -> activity.removeBookmark(bookmark));
        row.cardView.setOnClickListener(v -> activity.openBookmark(bookmark));
    }

    /** The views of an issue's or pull request's row (list_issue_item). */
    private static RowViews row(ViewGroup parent) {
        // Shared by kinds 4 and 10, so issue rows and pull request rows use one layout,
        // list_issue_item; each view is found by id and cast to the type RowViews takes.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_issue_item, parent, false);
        return new RowViews((ListItemLayout) v, (ImageView) v.findViewById(R.id.row_avatar), (ListItemCardView) v.findViewById(R.id.row_card),
                (ImageView) v.findViewById(R.id.row_state), (LinearLayout) v.findViewById(R.id.row_labels), (LinearLayout) v.findViewById(R.id.row_dots),
                (TextView) v.findViewById(R.id.row_title), (TextView) v.findViewById(R.id.row_subtitle), (TextView) v.findViewById(R.id.row_comments),
                (TextView) v.findViewById(R.id.row_time), (HorizontalScrollView) v.findViewById(R.id.row_labels_scroll),
                (HorizontalScrollView) v.findViewById(R.id.row_dots_scroll), (LinearLayout) v.findViewById(R.id.row_badges),
                (TextView) v.findViewById(R.id.row_badge_one), (TextView) v.findViewById(R.id.row_badge_two), (TextView) v.findViewById(R.id.row_badge_three));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the current items list, read fresh on each call.
        return items.size();
    }
}
