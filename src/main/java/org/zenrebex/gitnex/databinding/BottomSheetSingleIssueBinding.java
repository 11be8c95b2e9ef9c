/*
 * Wraps a view tree inflated from bottom_sheet_single_issue, whose root must be a LinearLayout,
 * and exposes 23 of its descendants as final fields: eighteen TextViews, two LinearLayouts, two
 * FlexboxLayouts and one plain View. inflate builds the tree and always ends in bind, which can
 * also be called directly on an existing tree. bind checks each of the 23 ids in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. Field names are camelCase forms of the ids, including the ids
 * written with underscores.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetSingleIssueBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a LinearLayout; the cast in bind is what guarantees
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by the constructor from a lookup that bind has checked, as is each public field
     * below, so none needs a null test.
     */
    @NonNull
    public final TextView addRemoveAssignees;

    @NonNull
    public final TextView bottomSheetHeader;

    @NonNull
    public final LinearLayout bottomSheetHeaderFrame;

    @NonNull
    public final TextView closeIssue;

    @NonNull
    public final LinearLayout commentReactionButtons;

    @NonNull
    public final TextView copyIssueUrl;

    @NonNull
    public final TextView deletePrHeadBranch;

    @NonNull
    public final TextView editIssue;

    @NonNull
    public final TextView editLabels;

    /**
     * Declared as a plain View, so bind accepts any widget class under this id; a caller needing a
     * more specific type must cast it.
     */
    @NonNull
    public final View issuePrDivider;

    @NonNull
    public final FlexboxLayout issuePrShareSection;

    @NonNull
    public final FlexboxLayout issuePrtSection;

    @NonNull
    public final TextView manageDependencies;

    @NonNull
    public final TextView mergePullRequest;

    @NonNull
    public final TextView open;

    @NonNull
    public final TextView openFilesDiff;

    /**
     * Bound from the id pin_issue; the field name turns the underscore form into camelCase, as
     * trackedTime and unpinIssue also do.
     */
    @NonNull
    public final TextView pinIssue;

    @NonNull
    public final TextView shareIssue;

    @NonNull
    public final TextView subscribeIssue;

    @NonNull
    public final TextView trackedTime;

    @NonNull
    public final TextView unpinIssue;

    @NonNull
    public final TextView unsubscribeIssue;

    @NonNull
    public final TextView updatePullRequest;

    /**
     * Reachable only through bind, which passes the 23 views in the same order as the fields are
     * declared.
     */
    private BottomSheetSingleIssueBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addRemoveAssignees, @NonNull TextView bottomSheetHeader,
            @NonNull LinearLayout bottomSheetHeaderFrame, @NonNull TextView closeIssue,
            @NonNull LinearLayout commentReactionButtons, @NonNull TextView copyIssueUrl,
            @NonNull TextView deletePrHeadBranch, @NonNull TextView editIssue,
            @NonNull TextView editLabels, @NonNull View issuePrDivider,
            @NonNull FlexboxLayout issuePrShareSection, @NonNull FlexboxLayout issuePrtSection,
            @NonNull TextView manageDependencies, @NonNull TextView mergePullRequest,
            @NonNull TextView open, @NonNull TextView openFilesDiff, @NonNull TextView pinIssue,
            @NonNull TextView shareIssue, @NonNull TextView subscribeIssue,
            @NonNull TextView trackedTime, @NonNull TextView unpinIssue,
            @NonNull TextView unsubscribeIssue, @NonNull TextView updatePullRequest) {
        this.rootView = rootView;
        this.addRemoveAssignees = addRemoveAssignees;
        this.bottomSheetHeader = bottomSheetHeader;
        this.bottomSheetHeaderFrame = bottomSheetHeaderFrame;
        this.closeIssue = closeIssue;
        this.commentReactionButtons = commentReactionButtons;
        this.copyIssueUrl = copyIssueUrl;
        this.deletePrHeadBranch = deletePrHeadBranch;
        this.editIssue = editIssue;
        this.editLabels = editLabels;
        this.issuePrDivider = issuePrDivider;
        this.issuePrShareSection = issuePrShareSection;
        this.issuePrtSection = issuePrtSection;
        this.manageDependencies = manageDependencies;
        this.mergePullRequest = mergePullRequest;
        this.open = open;
        this.openFilesDiff = openFilesDiff;
        this.pinIssue = pinIssue;
        this.shareIssue = shareIssue;
        this.subscribeIssue = subscribeIssue;
        this.trackedTime = trackedTime;
        this.unpinIssue = unpinIssue;
        this.unsubscribeIssue = unsubscribeIssue;
        this.updatePullRequest = updatePullRequest;
    }

    /**
     * Returns the root given to bind, which after inflate with attachToParent true is a child of
     * parent, not parent itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the root gets no layout params from a
     * container at inflation time.
     */
    @NonNull
    public static BottomSheetSingleIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSingleIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, so the call returns the layout's own root; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.bottom_sheet_single_issue, parent, false);
        // Attaching by hand keeps the returned root correct; a true flag with a null parent throws
        // a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that already holds this layout; rootView must be a LinearLayout, or the
     * final cast throws a ClassCastException.
     */
    @NonNull
    public static BottomSheetSingleIssueBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after an early break it identifies the view that
        // was not found.
        int id;
        // Leaving this block by break skips the constructor call and falls through to the
        // exception below.
        missingId: {
            id = R.id.addRemoveAssignees;
            TextView addRemoveAssignees = ViewBindings.findChildViewById(rootView, id);
            if (addRemoveAssignees == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderFrame;
            LinearLayout bottomSheetHeaderFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderFrame == null) {
                break missingId;
            }

            id = R.id.closeIssue;
            TextView closeIssue = ViewBindings.findChildViewById(rootView, id);
            if (closeIssue == null) {
                break missingId;
            }

            id = R.id.commentReactionButtons;
            LinearLayout commentReactionButtons = ViewBindings.findChildViewById(rootView, id);
            if (commentReactionButtons == null) {
                break missingId;
            }

            id = R.id.copyIssueUrl;
            TextView copyIssueUrl = ViewBindings.findChildViewById(rootView, id);
            if (copyIssueUrl == null) {
                break missingId;
            }

            id = R.id.deletePrHeadBranch;
            TextView deletePrHeadBranch = ViewBindings.findChildViewById(rootView, id);
            if (deletePrHeadBranch == null) {
                break missingId;
            }

            id = R.id.editIssue;
            TextView editIssue = ViewBindings.findChildViewById(rootView, id);
            if (editIssue == null) {
                break missingId;
            }

            id = R.id.editLabels;
            TextView editLabels = ViewBindings.findChildViewById(rootView, id);
            if (editLabels == null) {
                break missingId;
            }

            // A missing divider fails the bind just as a missing action row would, since every id
            // here is required.
            id = R.id.issuePrDivider;
            View issuePrDivider = ViewBindings.findChildViewById(rootView, id);
            if (issuePrDivider == null) {
                break missingId;
            }

            id = R.id.issuePrShareSection;
            FlexboxLayout issuePrShareSection = ViewBindings.findChildViewById(rootView, id);
            if (issuePrShareSection == null) {
                break missingId;
            }

            id = R.id.issuePrtSection;
            FlexboxLayout issuePrtSection = ViewBindings.findChildViewById(rootView, id);
            if (issuePrtSection == null) {
                break missingId;
            }

            id = R.id.manageDependencies;
            TextView manageDependencies = ViewBindings.findChildViewById(rootView, id);
            if (manageDependencies == null) {
                break missingId;
            }

            id = R.id.mergePullRequest;
            TextView mergePullRequest = ViewBindings.findChildViewById(rootView, id);
            if (mergePullRequest == null) {
                break missingId;
            }

            id = R.id.open;
            TextView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.openFilesDiff;
            TextView openFilesDiff = ViewBindings.findChildViewById(rootView, id);
            if (openFilesDiff == null) {
                break missingId;
            }

            id = R.id.pin_issue;
            TextView pinIssue = ViewBindings.findChildViewById(rootView, id);
            if (pinIssue == null) {
                break missingId;
            }

            id = R.id.shareIssue;
            TextView shareIssue = ViewBindings.findChildViewById(rootView, id);
            if (shareIssue == null) {
                break missingId;
            }

            id = R.id.subscribeIssue;
            TextView subscribeIssue = ViewBindings.findChildViewById(rootView, id);
            if (subscribeIssue == null) {
                break missingId;
            }

            id = R.id.tracked_time;
            TextView trackedTime = ViewBindings.findChildViewById(rootView, id);
            if (trackedTime == null) {
                break missingId;
            }

            id = R.id.unpin_issue;
            TextView unpinIssue = ViewBindings.findChildViewById(rootView, id);
            if (unpinIssue == null) {
                break missingId;
            }

            id = R.id.unsubscribeIssue;
            TextView unsubscribeIssue = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeIssue == null) {
                break missingId;
            }

            id = R.id.updatePullRequest;
            TextView updatePullRequest = ViewBindings.findChildViewById(rootView, id);
            if (updatePullRequest == null) {
                break missingId;
            }

            // Reached only after all 23 lookups returned views; the root cast to LinearLayout
            // happens here.
            return new BottomSheetSingleIssueBinding((LinearLayout) rootView, addRemoveAssignees,
                    bottomSheetHeader, bottomSheetHeaderFrame, closeIssue, commentReactionButtons,
                    copyIssueUrl, deletePrHeadBranch, editIssue, editLabels, issuePrDivider,
                    issuePrShareSection, issuePrtSection, manageDependencies, mergePullRequest,
                    open, openFilesDiff, pinIssue, shareIssue, subscribeIssue, trackedTime,
                    unpinIssue, unsubscribeIssue, updatePullRequest);
        }
        // id still holds the failed lookup's value, so the name resolved here belongs to the first
        // missing view in lookup order; for the pin lookup it ends in id/pin_issue rather than
        // pinIssue.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends the bind with one message per failure, and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
