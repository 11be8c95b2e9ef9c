/*
 * Gives an activity typed handles to the ten views of the activity_pull_request_diff layout, among
 * them a FrameLayout, a SearchView and two kinds of MaterialButton-driven controls. inflate builds
 * the hierarchy and passes its root to bind, which finds each child by ID in a fixed order and
 * constructs the binding only when all are present. Every field here is a plain view, so there is
 * no nested binding to build. A missing ID ends in a NullPointerException naming it, so a returned
 * instance never holds a null field.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.R;

public final class ActivityPullRequestDiffBinding implements ViewBinding {
    /**
     * The top view of the hierarchy, the same object passed to bind; bind's cast requires it to be
     * a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnNavCommits;

    @NonNull
    public final MaterialButton btnNavFiles;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final View dividerSearch;

    @NonNull
    public final DockedToolbarLayout dockedToolbar;

    @NonNull
    public final OverflowLinearLayout dockedToolbarChild;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RecyclerView searchResultsRecycler;

    @NonNull
    public final SearchView searchView;

    /**
     * Private; only bind calls it, after each argument has been checked against null.
     */
    private ActivityPullRequestDiffBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNavCommits,
            @NonNull MaterialButton btnNavFiles, @NonNull MaterialButton btnSearch,
            @NonNull View dividerSearch, @NonNull DockedToolbarLayout dockedToolbar,
            @NonNull OverflowLinearLayout dockedToolbarChild,
            @NonNull FrameLayout fragmentContainer,
            @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNavCommits = btnNavCommits;
        this.btnNavFiles = btnNavFiles;
        this.btnSearch = btnSearch;
        this.dividerSearch = dividerSearch;
        this.dockedToolbar = dockedToolbar;
        this.dockedToolbarChild = dockedToolbarChild;
        this.fragmentContainer = fragmentContainer;
        this.searchResultsRecycler = searchResultsRecycler;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is created detached and without layout params from any
     * container.
     */
    @NonNull
    public static ActivityPullRequestDiffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to build the root's layout params, then attaches manually if
     * asked; with attachToParent true a null parent fails at addView, and a lookup failure in bind
     * happens after the root is already attached.
     */
    @NonNull
    public static ActivityPullRequestDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pull_request_diff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the views in declaration order and stops at the first absent one, so only that ID
     * appears in the error. The final cast throws ClassCastException if rootView is some other
     * view type, but only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityPullRequestDiffBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once the block is left by break, it identifies the
        // view that could not be found.
        int id;
        // Any break leaves this block and reaches the throw; the block cannot be left normally
        // because it ends in a return.
        missingId: {
            id = R.id.btn_back;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_nav_commits;
            MaterialButton btnNavCommits = ViewBindings.findChildViewById(rootView, id);
            if (btnNavCommits == null) {
                break missingId;
            }

            id = R.id.btn_nav_files;
            MaterialButton btnNavFiles = ViewBindings.findChildViewById(rootView, id);
            if (btnNavFiles == null) {
                break missingId;
            }

            id = R.id.btn_search;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.divider_search;
            View dividerSearch = ViewBindings.findChildViewById(rootView, id);
            if (dividerSearch == null) {
                break missingId;
            }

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

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.search_results_recycler;
            RecyclerView searchResultsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsRecycler == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // All ten lookups succeeded here; arguments must follow the constructor's parameter
            // order, since the four MaterialButtons share a type and a swap would not be caught by
            // the compiler.
            return new ActivityPullRequestDiffBinding((CoordinatorLayout) rootView, btnBack,
                    btnNavCommits, btnNavFiles, btnSearch, dividerSearch, dockedToolbar,
                    dockedToolbarChild, fragmentContainer, searchResultsRecycler, searchView);
        }
        // getResourceName gives a package:id/entry string; for example, if only search_view is
        // absent, every earlier lookup passes, id is R.id.search_view and the message ends in
        // id/search_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
