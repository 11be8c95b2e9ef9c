/*
 * Gives an activity typed handles to the views of the activity_pull_request_details layout.
 * inflate builds that hierarchy from the layout resource and hands its root to bind, which finds
 * each required child by ID and passes them all to the private constructor. Five of the children
 * (the checks, comment reply, description, header and timeline sections) are wrapped in their own
 * binding classes, so their inner views are reached through nested fields. bind checks every
 * lookup for null before it constructs anything, so an instance never holds a null field; an
 * absent ID ends in a NullPointerException that names it.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;

import org.zenrebex.gitnex.R;

public final class ActivityPullRequestDetailsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnMenu;

    @NonNull
    public final MaterialButton btnReply;

    /**
     * Holds the binding built from the included checks view, not the View itself, so callers reach
     * that section's children through it.
     */
    @NonNull
    public final LayoutPrChecksBinding checksCard;

    @NonNull
    public final LayoutCommentReplyBinding commentReply;

    @NonNull
    public final LayoutPrDescriptionBinding descriptionCard;

    @NonNull
    public final DockedToolbarLayout dockedToolbar;

    @NonNull
    public final OverflowLinearLayout dockedToolbarChild;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    @NonNull
    public final View headerDescDivider;

    @NonNull
    public final LayoutPrHeaderBinding headerSection;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final View scrollSpacer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LayoutPrTimelineBinding timelineSection;

    /**
     * Private, so instances come only from bind, which has already rejected null for each
     * argument.
     */
    private ActivityPullRequestDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnBack, @NonNull MaterialButton btnMenu,
            @NonNull MaterialButton btnReply, @NonNull LayoutPrChecksBinding checksCard,
            @NonNull LayoutCommentReplyBinding commentReply,
            @NonNull LayoutPrDescriptionBinding descriptionCard,
            @NonNull DockedToolbarLayout dockedToolbar,
            @NonNull OverflowLinearLayout dockedToolbarChild,
            @NonNull LoadingIndicator expressiveLoader, @NonNull View headerDescDivider,
            @NonNull LayoutPrHeaderBinding headerSection,
            @NonNull SwipeRefreshLayout pullToRefresh, @NonNull View scrollSpacer,
            @NonNull NestedScrollView scrollView,
            @NonNull LayoutPrTimelineBinding timelineSection) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.btnReply = btnReply;
        this.checksCard = checksCard;
        this.commentReply = commentReply;
        this.descriptionCard = descriptionCard;
        this.dockedToolbar = dockedToolbar;
        this.dockedToolbarChild = dockedToolbarChild;
        this.expressiveLoader = expressiveLoader;
        this.headerDescDivider = headerDescDivider;
        this.headerSection = headerSection;
        this.pullToRefresh = pullToRefresh;
        this.scrollSpacer = scrollSpacer;
        this.scrollView = scrollView;
        this.timelineSection = timelineSection;
    }

    /**
     * Satisfies ViewBinding by returning the top of the hierarchy, the view that every field was
     * found beneath.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container, which suits a caller that sets it as the whole content view.
     */
    @NonNull
    public static ActivityPullRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout params are built for it, and
     * attaching is done by hand afterwards. When attachToParent is true, parent must not be null,
     * because addView is called on it.
     */
    @NonNull
    public static ActivityPullRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pull_request_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is absent the exception is thrown
        // with the root already attached to parent.
        return bind(root);
    }

    /**
     * Looks up the required views one by one in a fixed order and stops at the first absent one,
     * so the exception names only that ID even if later ones are absent too. A root that is not a
     * CoordinatorLayout passes every lookup and then fails the final cast with ClassCastException.
     */
    @NonNull
    public static ActivityPullRequestDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        // Labeled block: a break skips the return and falls through to the throw below; reaching
        // the return means all fifteen views were found.
        missingId: {
            id = R.id.btn_back;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_menu;
            MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btn_reply;
            MaterialButton btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            id = R.id.checks_card;
            View checksCard = ViewBindings.findChildViewById(rootView, id);
            if (checksCard == null) {
                break missingId;
            }
            // The included section is found as a plain View and then passed to
            // LayoutPrChecksBinding.bind; the other four sections below follow the same two-step
            // pattern.
            LayoutPrChecksBinding binding_checksCard = LayoutPrChecksBinding.bind(checksCard);

            id = R.id.comment_reply;
            View commentReply = ViewBindings.findChildViewById(rootView, id);
            if (commentReply == null) {
                break missingId;
            }
            LayoutCommentReplyBinding binding_commentReply = LayoutCommentReplyBinding.bind(commentReply);

            id = R.id.description_card;
            View descriptionCard = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCard == null) {
                break missingId;
            }
            LayoutPrDescriptionBinding binding_descriptionCard = LayoutPrDescriptionBinding.bind(descriptionCard);

            id = R.id.docked_toolbar;
            DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (dockedToolbar == null) {
                break missingId;
            }

            id = R.id.docked_toolbar_child;
            OverflowLinearLayout dockedToolbarChild = ViewBindings.findChildViewById(rootView, id);
            if (dockedToolbarChild == null) {
                break missingId;
            }

            id = R.id.expressive_loader;
            LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (expressiveLoader == null) {
                break missingId;
            }

            id = R.id.header_desc_divider;
            View headerDescDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDescDivider == null) {
                break missingId;
            }

            id = R.id.header_section;
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            LayoutPrHeaderBinding binding_headerSection = LayoutPrHeaderBinding.bind(headerSection);

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.scroll_spacer;
            View scrollSpacer = ViewBindings.findChildViewById(rootView, id);
            if (scrollSpacer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.timeline_section;
            View timelineSection = ViewBindings.findChildViewById(rootView, id);
            if (timelineSection == null) {
                break missingId;
            }
            LayoutPrTimelineBinding binding_timelineSection = LayoutPrTimelineBinding.bind(timelineSection);

            // Arguments go in the constructor's parameter order; swapping two of the same type,
            // such as the three MaterialButtons, would still compile but leave fields pointing at
            // the wrong views.
            return new ActivityPullRequestDetailsBinding((CoordinatorLayout) rootView, btnBack,
                    btnMenu, btnReply, binding_checksCard, binding_commentReply,
                    binding_descriptionCard, dockedToolbar, dockedToolbarChild, expressiveLoader,
                    headerDescDivider, binding_headerSection, pullToRefresh, scrollSpacer,
                    scrollView, binding_timelineSection);
        }
        // getResourceName turns the integer ID into a readable name of the form package:id/entry;
        // for example, if btn_back and btn_menu are found but btn_reply is not, id still equals
        // R.id.btn_reply and the message ends in id/btn_reply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
