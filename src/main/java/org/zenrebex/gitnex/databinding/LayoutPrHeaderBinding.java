/*
 * Wraps the inflated layout_pr_header tree in an object whose public fields point straight at its
 * required child views, so callers do not repeat ID lookups. Both inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind looks up each child by ID in a fixed
 * order and either returns a fully populated binding or throws, naming the first ID it could not
 * find. Four of the rows are exposed as nested ItemPrMetaRowBinding objects rather than raw views.
 * Every field is final, so a binding never changes after it is built.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import org.zenrebex.gitnex.R;

/** View binding for {@code layout_pr_header.xml}. */
public final class LayoutPrHeaderBinding implements ViewBinding {
    /**
     * Root of the bound tree, handed out only through getRoot; typed as ConstraintLayout because
     * bind casts the root view to that class before calling the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addReactionButton;

    @NonNull
    public final TextView authorAndTime;

    @NonNull
    public final ShapeableImageView authorAvatar;

    @NonNull
    public final LinearLayout authorRow;

    @NonNull
    public final TextView branchInfo;

    @NonNull
    public final LinearLayout branchRow;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final LinearLayout frameLabels;

    @NonNull
    public final LinearLayout frameLabelsDots;

    @NonNull
    public final LinearLayout labelsContainer;

    @NonNull
    public final HorizontalScrollView labelsScrollViewDots;

    @NonNull
    public final HorizontalScrollView labelsScrollViewWithText;

    @NonNull
    public final ImageView lockedIcon;

    @NonNull
    public final LinearLayout metaContainer;

    @NonNull
    public final ImageView prStateIcon;

    @NonNull
    public final TextView prTitle;

    @NonNull
    public final ChipGroup reactionsChipGroup;

    @NonNull
    public final LinearLayout reactionsContainer;

    /**
     * Nested binding rather than a view: the assignee, due date, milestone and reviewer rows all
     * share the ItemPrMetaRowBinding type, so code that fills one of them can fill any of them.
     */
    @NonNull
    public final ItemPrMetaRowBinding rowAssignees;

    @NonNull
    public final ItemPrMetaRowBinding rowDueDate;

    @NonNull
    public final ItemPrMetaRowBinding rowMilestone;

    @NonNull
    public final ItemPrMetaRowBinding rowReviewers;

    @NonNull
    public final ImageView statusBadgeImg;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, and bind calls
     * this only after every lookup has returned non-null.
     */
    private LayoutPrHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addReactionButton,
                                  @NonNull TextView authorAndTime, @NonNull ShapeableImageView authorAvatar,
                                  @NonNull LinearLayout authorRow, @NonNull TextView branchInfo,
                                  @NonNull LinearLayout branchRow, @NonNull ImageView btnEdit,
                                  @NonNull LinearLayout frameLabels, @NonNull LinearLayout frameLabelsDots,
                                  @NonNull LinearLayout labelsContainer,
                                  @NonNull HorizontalScrollView labelsScrollViewDots,
                                  @NonNull HorizontalScrollView labelsScrollViewWithText,
                                  @NonNull ImageView lockedIcon, @NonNull LinearLayout metaContainer,
                                  @NonNull ImageView prStateIcon, @NonNull TextView prTitle,
                                  @NonNull ChipGroup reactionsChipGroup, @NonNull LinearLayout reactionsContainer,
                                  @NonNull ItemPrMetaRowBinding rowAssignees,
                                  @NonNull ItemPrMetaRowBinding rowDueDate,
                                  @NonNull ItemPrMetaRowBinding rowMilestone,
                                  @NonNull ItemPrMetaRowBinding rowReviewers, @NonNull ImageView statusBadgeImg) {
        this.rootView = rootView;
        this.addReactionButton = addReactionButton;
        this.authorAndTime = authorAndTime;
        this.authorAvatar = authorAvatar;
        this.authorRow = authorRow;
        this.branchInfo = branchInfo;
        this.branchRow = branchRow;
        this.btnEdit = btnEdit;
        this.frameLabels = frameLabels;
        this.frameLabelsDots = frameLabelsDots;
        this.labelsContainer = labelsContainer;
        this.labelsScrollViewDots = labelsScrollViewDots;
        this.labelsScrollViewWithText = labelsScrollViewWithText;
        this.lockedIcon = lockedIcon;
        this.metaContainer = metaContainer;
        this.prStateIcon = prStateIcon;
        this.prTitle = prTitle;
        this.reactionsChipGroup = reactionsChipGroup;
        this.reactionsContainer = reactionsContainer;
        this.rowAssignees = rowAssignees;
        this.rowDueDate = rowDueDate;
        this.rowMilestone = rowMilestone;
        this.rowReviewers = rowReviewers;
        this.statusBadgeImg = statusBadgeImg;
    }

    /**
     * Returns the same root instance that was passed to bind, not a copy or a fresh inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to generate the root's layout parameters from,
     * and nothing is attached.
     */
    @NonNull
    public static LayoutPrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always passes false and attaches by hand below; the parent is still passed so the
        // inflater can generate layout parameters suited to that parent for the root. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_pr_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; it is read after the labeled block to name the
        // missing view, so it must be set before each lookup.
        int id;
        // Each failed lookup breaks out of this block, which skips the constructor call and lands
        // on the error path below. For example, if author_avatar is absent, id was last set to
        // R.id.author_avatar, the break fires there, the exception names that resource, and no
        // later ID is checked.
        missingId: {
        id = R.id.add_reaction_button;
        // findChildViewById is generic, so its result is cast to the declared type on assignment;
        // a view of an unrelated class with this ID would throw ClassCastException instead of
        // taking the null branch.
        ImageView addReactionButton = ViewBindings.findChildViewById(rootView, id);
        if (addReactionButton == null) {
            break missingId;
        }

        id = R.id.author_and_time;
        TextView authorAndTime = ViewBindings.findChildViewById(rootView, id);
        if (authorAndTime == null) {
            break missingId;
        }

        id = R.id.author_avatar;
        ShapeableImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
        if (authorAvatar == null) {
            break missingId;
        }

        id = R.id.author_row;
        LinearLayout authorRow = ViewBindings.findChildViewById(rootView, id);
        if (authorRow == null) {
            break missingId;
        }

        id = R.id.branch_info;
        TextView branchInfo = ViewBindings.findChildViewById(rootView, id);
        if (branchInfo == null) {
            break missingId;
        }

        id = R.id.branch_row;
        LinearLayout branchRow = ViewBindings.findChildViewById(rootView, id);
        if (branchRow == null) {
            break missingId;
        }

        id = R.id.btn_edit;
        ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) {
            break missingId;
        }

        id = R.id.frameLabels;
        LinearLayout frameLabels = ViewBindings.findChildViewById(rootView, id);
        if (frameLabels == null) {
            break missingId;
        }

        id = R.id.frameLabelsDots;
        LinearLayout frameLabelsDots = ViewBindings.findChildViewById(rootView, id);
        if (frameLabelsDots == null) {
            break missingId;
        }

        id = R.id.labels_container;
        LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
        if (labelsContainer == null) {
            break missingId;
        }

        id = R.id.labelsScrollViewDots;
        HorizontalScrollView labelsScrollViewDots = ViewBindings.findChildViewById(rootView, id);
        if (labelsScrollViewDots == null) {
            break missingId;
        }

        id = R.id.labelsScrollViewWithText;
        HorizontalScrollView labelsScrollViewWithText = ViewBindings.findChildViewById(rootView, id);
        if (labelsScrollViewWithText == null) {
            break missingId;
        }

        id = R.id.locked_icon;
        ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
        if (lockedIcon == null) {
            break missingId;
        }

        id = R.id.meta_container;
        LinearLayout metaContainer = ViewBindings.findChildViewById(rootView, id);
        if (metaContainer == null) {
            break missingId;
        }

        id = R.id.prStateIcon;
        ImageView prStateIcon = ViewBindings.findChildViewById(rootView, id);
        if (prStateIcon == null) {
            break missingId;
        }

        id = R.id.pr_title;
        TextView prTitle = ViewBindings.findChildViewById(rootView, id);
        if (prTitle == null) {
            break missingId;
        }

        id = R.id.reactions_chip_group;
        ChipGroup reactionsChipGroup = ViewBindings.findChildViewById(rootView, id);
        if (reactionsChipGroup == null) {
            break missingId;
        }

        id = R.id.reactions_container;
        LinearLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
        if (reactionsContainer == null) {
            break missingId;
        }

        id = R.id.row_assignees;
        // Looked up as a plain View because only the nested binding needs the row's concrete type;
        // ItemPrMetaRowBinding.bind then resolves the row's own children.
        View rowAssignees = ViewBindings.findChildViewById(rootView, id);
        if (rowAssignees == null) {
            break missingId;
        }
        // Runs right after the null check, so a missing row never reaches the nested bind;
        // anything the nested bind raises happens before the remaining header IDs are checked.
        ItemPrMetaRowBinding binding_rowAssignees = ItemPrMetaRowBinding.bind(rowAssignees);

        id = R.id.row_due_date;
        View rowDueDate = ViewBindings.findChildViewById(rootView, id);
        if (rowDueDate == null) {
            break missingId;
        }
        // The due date, milestone and reviewer rows follow the same steps as the assignee row:
        // find, null-check, then wrap in a nested binding.
        ItemPrMetaRowBinding binding_rowDueDate = ItemPrMetaRowBinding.bind(rowDueDate);

        id = R.id.row_milestone;
        View rowMilestone = ViewBindings.findChildViewById(rootView, id);
        if (rowMilestone == null) {
            break missingId;
        }
        ItemPrMetaRowBinding binding_rowMilestone = ItemPrMetaRowBinding.bind(rowMilestone);

        id = R.id.row_reviewers;
        View rowReviewers = ViewBindings.findChildViewById(rootView, id);
        if (rowReviewers == null) {
            break missingId;
        }
        ItemPrMetaRowBinding binding_rowReviewers = ItemPrMetaRowBinding.bind(rowReviewers);

        // Last of the 23 child lookups, so any missing view in the header has already been
        // reported by the time this one runs.
        id = R.id.status_badge_img;
        ImageView statusBadgeImg = ViewBindings.findChildViewById(rootView, id);
        if (statusBadgeImg == null) {
            break missingId;
        }

        // Reached only when all 23 lookups succeeded. The root is cast to ConstraintLayout only
        // here, after the children, so a root of another type fails with ClassCastException rather
        // than the missing-ID message.
        return new LayoutPrHeaderBinding((ConstraintLayout) rootView, addReactionButton, authorAndTime,
                authorAvatar, authorRow, branchInfo, branchRow, btnEdit, frameLabels, frameLabelsDots,
                labelsContainer, labelsScrollViewDots, labelsScrollViewWithText, lockedIcon, metaContainer,
                prStateIcon, prTitle, reactionsChipGroup, reactionsContainer, binding_rowAssignees,
                binding_rowDueDate, binding_rowMilestone, binding_rowReviewers, statusBadgeImg);
        }
        // Reached only through a break; id still holds the first ID that was not found, and
        // getResourceName expands it to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists on this path, so a caller never receives one with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
