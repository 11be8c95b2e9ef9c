/*
 * Drives an issue timeline with two row types: comments, held by TimelineViewHolder over a comment
 * layout, and events, held by a bare holder whose binding is found again on each bind. setItems
 * replaces the contents in place. onBindViewHolder formats the author and the relative time once,
 * then either writes one event sentence or fills the comment's avatar, markdown body, reaction
 * chips and attachment list. Taps go out through listener. host must be a FragmentActivity,
 * because reaction chips open a sheet through its fragment manager.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ItemTimelineCommentBinding;
import org.zenrebex.gitnex.databinding.ItemTimelineEventBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.TimelineItem;

/**
 * An issue's timeline: its comments (TimelineViewHolder: author, time, markdown body, reactions,
 * attachments, a menu) and its events (a line of text). host is the screen's context, listener is
 * told of taps (TimelineListener).
 */
public final class AdapterHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context host;
    public final TimelineListener listener;
    public final RepositoryContext repository;
    public final List<TimelineItem> items = new ArrayList<>();

    public AdapterHolder(Context host, TimelineListener listener, RepositoryContext repository) {
        this.host = host;
        this.listener = listener;
        this.repository = repository;
    }

    public void setItems(List<TimelineItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for comments and 1 for events; onCreateViewHolder uses the same numbers to choose the
        // layout.
        return items.get(position).isComment() ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new TimelineViewHolder(this, ItemTimelineCommentBinding.inflate(inflater, parent, false));
        }
        ItemTimelineEventBinding event = ItemTimelineEventBinding.inflate(inflater, parent, false);
        // Events keep no state of their own, so an empty anonymous holder is enough;
        // onBindViewHolder finds the event views again with bind on its itemView.
        return new RecyclerView.ViewHolder(event.getRoot()) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TimelineItem item = items.get(position);
        String author = item.getUser() == null ? "" : item.getUser().getLogin();
        // The time is relative to now, such as "5 minutes ago"; a missing date gives an empty
        // time.
        CharSequence time = item.getCreatedAt() == null ? "" : DateUtils.getRelativeTimeSpanString(item.getCreatedAt().getTime());
        // Rows are told apart by the holder's class rather than by the view type, which keeps the
        // cast below from failing.
        if (!(holder instanceof TimelineViewHolder)) {
            ItemTimelineEventBinding event = ItemTimelineEventBinding.bind(holder.itemView);
            event.timelineText.setText(eventText(item, author) + " · " + time);
            return;
        }
        TimelineViewHolder row = (TimelineViewHolder) holder;
        row.item = item;
        ItemTimelineCommentBinding binding = row.binding;
        binding.commentAuthor.setText(author);
        binding.commentTime.setText(time);
        // Kind 10 sends taps on the time label, together with this item, to RepoMenuClickListener.
        binding.commentTime.setOnClickListener(new RepoMenuClickListener(row, item, (byte) 10));
        if (item.getUser() != null) {
            Glide.with(host).load(item.getUser().getAvatarUrl()).placeholder(R.drawable.ic_person).into(binding.commentAvatar);
        }
        // A null body is rendered as an empty string, with the repository passed along to the
        // loader.
        BackgroundLoader.loadIntoRecyclerView(host, item.getBody() == null ? "" : item.getBody(), binding.commentBody, repository);

        // One chip a reaction, with how many gave it; the menu gives or takes back one's own.
        showReactions(binding.commentReactions, item.getReactions(), (FragmentActivity) host);
        // The whole reactions area hides when no one has reacted.
        binding.commentReactionsContainer.setVisibility(item.getReactions().isEmpty() ? View.GONE : View.VISIBLE);
        // The add-reaction button hands the whole timeline item to listener.onItemClicked.
        binding.commentAddReaction.setOnClickListener(v -> listener.onItemClicked(item));

        // The container is cleared first because the row is recycled; without this, attachments
        // from an earlier comment would pile up.
        binding.commentAttachments.removeAllViews();
        for (Attachment attachment : item.getAttachments()) {
            TextView file = new TextView(host);
            file.setText(attachment.getName());
            // The padding is in raw pixels, 12 above and 12 below.
            file.setPadding(0, 12, 0, 12);
            file.setOnClickListener(v -> listener.onAttachmentClicked(attachment));
            binding.commentAttachments.addView(file);
        }
        binding.commentAttachments.setVisibility(item.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
    }
    /** One chip a reaction, with how many gave it; a tap shows who gave it. */
    public static void showReactions(ChipGroup group, List<Reaction> list, FragmentActivity host) {
        group.removeAllViews();
        // A LinkedHashMap keeps the reactions in the order they were first seen; heart, +1, heart
        // gives two chips, the heart with 2 and then the +1 with 1.
        Map<String, List<User>> byContent = new LinkedHashMap<>();
        // A null list is treated as empty, which leaves the group cleared.
        for (Reaction reaction : list == null ? new ArrayList<Reaction>() : list) {
            byContent.computeIfAbsent(reaction.getContent(), k -> new ArrayList<>()).add(reaction.getUser());
        }
        for (Map.Entry<String, List<User>> entry : byContent.entrySet()) {
            Chip chip = new Chip(host);
            chip.setText(symbol(entry.getKey()) + " " + entry.getValue().size());
            // The sheet receives the users who gave this reaction, and it is shown under the tag
            // reaction_users.
            chip.setOnClickListener(v -> ReactionUsersSheet.newInstance(symbol(entry.getKey()), entry.getValue())
                    .show(host.getSupportFragmentManager(), "reaction_users"));
            group.addView(chip);
        }
    }


    /** The emoji of a reaction the forge allows by default ("+1", "heart" …), else its name. */
    public static String symbol(String reaction) {
        // A linear search in REACTIONS; the index picks the emoji at the same place in SYMBOLS, so
        // the two arrays must keep the same order and length. A name that is not listed comes back
        // unchanged.
        int i = java.util.Arrays.asList(REACTIONS).indexOf(reaction);
        return i < 0 ? reaction : SYMBOLS[i];
    }

    /**
     * Public, so other code can offer the default reaction names; each entry pairs by index with
     * SYMBOLS.
     */
    public static final String[] REACTIONS = {"+1", "-1", "laugh", "hooray", "confused", "heart", "rocket", "eyes"};
    private static final String[] SYMBOLS = {"\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDE06", "\uD83C\uDF89", "\uD83D\uDE15", "\u2764\uFE0F", "\uD83D\uDE80", "\uD83D\uDC40"};

    /** What an event says, e.g. "tester closed this issue". */
    private String eventText(TimelineItem item, String author) {
        // A null type becomes empty so that the switch does not throw on it.
        String type = item.getType() == null ? "" : item.getType();
        switch (type) {
            case "close":
                return host.getString(R.string.timelineClosed, author);
            case "reopen":
                return host.getString(R.string.timelineReopened, author);
            case "change_title":
                return host.getString(R.string.timelineTitleChanged, author, item.getOldTitle(), item.getNewTitle());
            case "label":
                return host.getString(R.string.timelineLabel, author, item.getLabel() == null ? "" : item.getLabel().getName());
            default:
                // Unhandled types fall back to the author and the raw type, e.g. "tester pin".
                return author + " " + type;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
