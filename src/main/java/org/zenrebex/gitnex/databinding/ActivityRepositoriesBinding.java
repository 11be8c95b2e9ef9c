/*
 * Gives an activity typed handles to the twelve views of the activity_repositories layout: four
 * buttons, a loading indicator, a swipe-to-refresh wrapper, two RecyclerViews, a SearchView and an
 * included empty-state section. inflate builds the hierarchy and passes its root to bind, which
 * looks each view up by ID and constructs the binding only when all twelve are found. The
 * empty-state section is kept as a LayoutEmptyStateBinding so its inner views are reached through
 * layoutEmpty. Any absent ID ends in a NullPointerException that names it, so no field of a
 * returned instance is null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.R;

public final class ActivityRepositoriesBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind stores the view it received here after
     * casting it to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnMore;

    @NonNull
    public final MaterialButton btnNewRepository;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final DockedToolbarLayout dockedToolbar;

    @NonNull
    public final OverflowLinearLayout dockedToolbarChild;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    /**
     * Binding over the included empty-state view, not the raw View.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView searchResultsRecycler;

    @NonNull
    public final SearchView searchView;

    /**
     * Private, so the only way to obtain an instance is bind or inflate, and inflate itself goes
     * through bind, which checks every view first.
     */
    private ActivityRepositoriesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnBack, @NonNull MaterialButton btnMore,
            @NonNull MaterialButton btnNewRepository, @NonNull MaterialButton btnSearch,
            @NonNull DockedToolbarLayout dockedToolbar,
            @NonNull OverflowLinearLayout dockedToolbarChild,
            @NonNull LoadingIndicator expressiveLoader,
            @NonNull LayoutEmptyStateBinding layoutEmpty,
            @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.btnNewRepository = btnNewRepository;
        this.btnSearch = btnSearch;
        this.dockedToolbar = dockedToolbar;
        this.dockedToolbarChild = dockedToolbarChild;
        this.expressiveLoader = expressiveLoader;
        this.layoutEmpty = layoutEmpty;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.searchResultsRecycler = searchResultsRecycler;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor sized by a container's layout
     * params.
     */
    @NonNull
    public static ActivityRepositoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build the root's layout params; attaching is a separate
     * addView, which needs a non-null parent when attachToParent is true and happens before bind
     * can throw.
     */
    @NonNull
    public static ActivityRepositoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repositories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first absent one, so with two absent IDs
     * only the earlier is reported. A root that is not a CoordinatorLayout gets through all twelve
     * lookups and then fails the cast.
     */
    @NonNull
    public static ActivityRepositoriesBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so a break leaves it naming the ID that failed.
        int id;
        // A break jumps past the return to the throw below; since the block ends in a return,
        // control reaches the throw only by a break.
        missingId: {
            id = R.id.btn_back;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_more;
            MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_new_repository;
            MaterialButton btnNewRepository = ViewBindings.findChildViewById(rootView, id);
            if (btnNewRepository == null) {
                break missingId;
            }

            id = R.id.btn_search;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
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

            id = R.id.expressive_loader;
            LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (expressiveLoader == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The included view is found as a plain View and then wrapped by
            // LayoutEmptyStateBinding.bind before the remaining lookups run.
            LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // Arguments must keep the constructor's order: four MaterialButtons and two
            // RecyclerViews share types, so a swap would compile but bind fields to the wrong
            // views.
            return new ActivityRepositoriesBinding((CoordinatorLayout) rootView, btnBack, btnMore,
                    btnNewRepository, btnSearch, dockedToolbar, dockedToolbarChild,
                    expressiveLoader, binding_layoutEmpty, pullToRefresh, recyclerView,
                    searchResultsRecycler, searchView);
        }
        // getResourceName renders the ID as package:id/entry; for example, if the first eight
        // lookups pass and pullToRefresh is absent, id is R.id.pullToRefresh and the message ends
        // in id/pullToRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
