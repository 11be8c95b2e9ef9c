/*
 * Gives a timeline comment row typed access to its ten child views: the card, author, avatar,
 * time, menu, body list, attachments, reaction chips with their container, and an add-reaction
 * image. Construction always goes through bind, either directly on an existing view or after one
 * of the inflate overloads has built item_timeline_comment. bind looks up each child in field
 * order, and the first ID it cannot resolve aborts the whole binding with a NullPointerException,
 * so a holder never exists with a null field. The root itself must be a ListItemLayout, which
 * getRoot returns.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ItemTimelineCommentBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final ImageView commentAddReaction;

    @NonNull
    public final LinearLayout commentAttachments;

    @NonNull
    public final TextView commentAuthor;

    @NonNull
    public final ShapeableImageView commentAvatar;

    /**
     * The comment body is a RecyclerView rather than a TextView, so its content has to come
     * through an adapter, not be set as text.
     */
    @NonNull
    public final RecyclerView commentBody;

    @NonNull
    public final ImageView commentMenu;

    /**
     * commentReactions holds the reaction chips, while commentReactionsContainer below is a
     * separate LinearLayout. Both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final ChipGroup commentReactions;

    @NonNull
    public final LinearLayout commentReactionsContainer;

    @NonNull
    public final TextView commentTime;

    private ItemTimelineCommentBinding(@NonNull ListItemLayout rootView,
            @NonNull ListItemCardView card, @NonNull ImageView commentAddReaction,
            @NonNull LinearLayout commentAttachments, @NonNull TextView commentAuthor,
            @NonNull ShapeableImageView commentAvatar, @NonNull RecyclerView commentBody,
            @NonNull ImageView commentMenu, @NonNull ChipGroup commentReactions,
            @NonNull LinearLayout commentReactionsContainer, @NonNull TextView commentTime) {
        this.rootView = rootView;
        this.card = card;
        this.commentAddReaction = commentAddReaction;
        this.commentAttachments = commentAttachments;
        this.commentAuthor = commentAuthor;
        this.commentAvatar = commentAvatar;
        this.commentBody = commentBody;
        this.commentMenu = commentMenu;
        this.commentReactions = commentReactions;
        this.commentReactionsContainer = commentReactionsContainer;
        this.commentTime = commentTime;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelineCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is always the comment row's own
        // root and not the parent. Attaching happens afterwards only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_timeline_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineCommentBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups share one exit. Each sets id first, and a null result breaks to the code
        // after the block with that id still set.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.comment_add_reaction;
            ImageView commentAddReaction = ViewBindings.findChildViewById(rootView, id);
            if (commentAddReaction == null) {
                break missingId;
            }

            id = R.id.comment_attachments;
            LinearLayout commentAttachments = ViewBindings.findChildViewById(rootView, id);
            if (commentAttachments == null) {
                break missingId;
            }

            id = R.id.comment_author;
            TextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
            if (commentAuthor == null) {
                break missingId;
            }

            id = R.id.comment_avatar;
            ShapeableImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (commentAvatar == null) {
                break missingId;
            }

            id = R.id.comment_body;
            RecyclerView commentBody = ViewBindings.findChildViewById(rootView, id);
            if (commentBody == null) {
                break missingId;
            }

            id = R.id.comment_menu;
            ImageView commentMenu = ViewBindings.findChildViewById(rootView, id);
            if (commentMenu == null) {
                break missingId;
            }

            id = R.id.comment_reactions;
            ChipGroup commentReactions = ViewBindings.findChildViewById(rootView, id);
            if (commentReactions == null) {
                break missingId;
            }

            id = R.id.comment_reactions_container;
            LinearLayout commentReactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentReactionsContainer == null) {
                break missingId;
            }

            id = R.id.comment_time;
            TextView commentTime = ViewBindings.findChildViewById(rootView, id);
            if (commentTime == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The root cast fails with
            // ClassCastException if the layout's top element is not a ListItemLayout.
            return new ItemTimelineCommentBinding((ListItemLayout) rootView, card,
                    commentAddReaction, commentAttachments, commentAuthor, commentAvatar,
                    commentBody, commentMenu, commentReactions, commentReactionsContainer,
                    commentTime);
        }
        // If, say, the layout lacks comment_menu, the first six lookups succeed and the seventh
        // breaks with id equal to R.id.comment_menu. getResourceName then turns it into the full
        // resource name reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
