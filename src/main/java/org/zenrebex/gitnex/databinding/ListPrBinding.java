/*
 * Binds the sixteen public view fields of one list_pr row: a state icon, title, created time,
 * comment count and comment icon, assignee avatar, two label scroll views with their frames, and
 * several section frames. inflate produces the row root, and bind resolves each child by id in
 * declaration order before the private constructor stores them in final fields.
 * relativeLayoutFrame is the root LinearLayout itself, so it is the same object as rootView. A
 * layout without any one of the required ids makes bind throw, so no field of a returned binding
 * is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/** Pull requests list */
public final class ListPrBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; relativeLayoutFrame is the public field for the
     * same view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView assigneeAvatar;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final LinearLayout frameCommentsCount;

    @NonNull
    public final LinearLayout frameLabels;

    @NonNull
    public final LinearLayout frameLabelsDots;

    @NonNull
    public final LinearLayout framePrNameStatus;

    @NonNull
    public final LinearLayout issueInfoFrame;

    @NonNull
    public final ImageView issuePrState;

    /**
     * Both label scroll views are required: bind fails if either of their ids is absent from
     * list_pr.
     */
    @NonNull
    public final HorizontalScrollView labelsScrollViewDots;

    @NonNull
    public final HorizontalScrollView labelsScrollViewWithText;

    @NonNull
    public final TextView prCommentsCount;

    @NonNull
    public final TextView prCreatedTime;

    @NonNull
    public final TextView prTitle;

    /**
     * Holds the root LinearLayout, the same object as rootView; bind casts the root rather than
     * looking it up.
     */
    @NonNull
    public final LinearLayout relativeLayoutFrame;

    @NonNull
    public final LinearLayout titleLabelsSection;

    @NonNull
    public final LinearLayout titleStateSection;

    /**
     * Private, so an instance can only come from bind, which passes only views it has found.
     */
    private ListPrBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView assigneeAvatar,
            @NonNull ImageView commentIcon,
            @NonNull LinearLayout frameCommentsCount,
            @NonNull LinearLayout frameLabels,
            @NonNull LinearLayout frameLabelsDots,
            @NonNull LinearLayout framePrNameStatus,
            @NonNull LinearLayout issueInfoFrame,
            @NonNull ImageView issuePrState,
            @NonNull HorizontalScrollView labelsScrollViewDots,
            @NonNull HorizontalScrollView labelsScrollViewWithText,
            @NonNull TextView prCommentsCount,
            @NonNull TextView prCreatedTime,
            @NonNull TextView prTitle,
            @NonNull LinearLayout relativeLayoutFrame,
            @NonNull LinearLayout titleLabelsSection,
            @NonNull LinearLayout titleStateSection) {
        this.rootView = rootView;
        this.assigneeAvatar = assigneeAvatar;
        this.commentIcon = commentIcon;
        this.frameCommentsCount = frameCommentsCount;
        this.frameLabels = frameLabels;
        this.frameLabelsDots = frameLabelsDots;
        this.framePrNameStatus = framePrNameStatus;
        this.issueInfoFrame = issueInfoFrame;
        this.issuePrState = issuePrState;
        this.labelsScrollViewDots = labelsScrollViewDots;
        this.labelsScrollViewWithText = labelsScrollViewWithText;
        this.prCommentsCount = prCommentsCount;
        this.prCreatedTime = prCreatedTime;
        this.prTitle = prTitle;
        this.relativeLayoutFrame = relativeLayoutFrame;
        this.titleLabelsSection = titleLabelsSection;
        this.titleStateSection = titleStateSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPrBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the row root rather than the parent. The parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.list_pr, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id tracks the lookup in progress, so every break below leaves it holding the id that
            // was not found.
            id = R.id.assigneeAvatar;
            ImageView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (assigneeAvatar == null) {
                break missingId;
            }

            // The id here is comment_icon while the field is commentIcon, so searching the layout
            // for the field name will not find this view.
            id = R.id.comment_icon;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.frameCommentsCount;
            LinearLayout frameCommentsCount = ViewBindings.findChildViewById(rootView, id);
            if (frameCommentsCount == null) {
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

            id = R.id.framePrNameStatus;
            LinearLayout framePrNameStatus = ViewBindings.findChildViewById(rootView, id);
            if (framePrNameStatus == null) {
                break missingId;
            }

            id = R.id.issueInfoFrame;
            LinearLayout issueInfoFrame = ViewBindings.findChildViewById(rootView, id);
            if (issueInfoFrame == null) {
                break missingId;
            }

            id = R.id.issuePrState;
            ImageView issuePrState = ViewBindings.findChildViewById(rootView, id);
            if (issuePrState == null) {
                break missingId;
            }

            // Each lookup is cast to the type of its target variable, so a view with this id of a
            // different class raises ClassCastException rather than the missing-view error.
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

            id = R.id.prCommentsCount;
            TextView prCommentsCount = ViewBindings.findChildViewById(rootView, id);
            if (prCommentsCount == null) {
                break missingId;
            }

            id = R.id.prCreatedTime;
            TextView prCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (prCreatedTime == null) {
                break missingId;
            }

            id = R.id.prTitle;
            TextView prTitle = ViewBindings.findChildViewById(rootView, id);
            if (prTitle == null) {
                break missingId;
            }

            // id is not reassigned for this cast, so a root that is not a LinearLayout fails with
            // ClassCastException and no resource name.
            LinearLayout relativeLayoutFrame = (LinearLayout) rootView;

            id = R.id.titleLabelsSection;
            LinearLayout titleLabelsSection = ViewBindings.findChildViewById(rootView, id);
            if (titleLabelsSection == null) {
                break missingId;
            }

            id = R.id.titleStateSection;
            LinearLayout titleStateSection = ViewBindings.findChildViewById(rootView, id);
            if (titleStateSection == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share the LinearLayout
            // or ImageView type, so a swapped pair would still compile but put views in the wrong
            // fields.
            return new ListPrBinding((LinearLayout) rootView, assigneeAvatar, commentIcon,
                    frameCommentsCount, frameLabels, frameLabelsDots, framePrNameStatus,
                    issueInfoFrame, issuePrState, labelsScrollViewDots, labelsScrollViewWithText,
                    prCommentsCount, prCreatedTime, prTitle, relativeLayoutFrame,
                    titleLabelsSection, titleStateSection);
        }
        // Example: with prCreatedTime absent, the checks pass prCommentsCount, break at
        // prCreatedTime and report that id's resource name; the checks after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
