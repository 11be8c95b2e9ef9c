/*
 * Gives an activity typed handles to the nine views of the activity_repo_watchers_stargazers
 * layout. inflate builds the hierarchy and hands its root to bind, which looks each view up by ID
 * and builds the binding only if all are present. The layout_empty child is wrapped in a
 * LayoutEmptyStateBinding, so its inner views are reached through layoutEmpty. An absent ID ends
 * in a NullPointerException naming it, so a returned instance has no null field.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.R;

public final class ActivityRepoWatchersStargazersBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final DockedToolbarLayout dockedToolbar;

    @NonNull
    public final OverflowLinearLayout dockedToolbarChild;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    /**
     * A binding over the included empty-state view rather than the view itself.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    /**
     * Two RecyclerViews are held; they are told apart only by their IDs, recyclerView and
     * search_results_recycler.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView searchResultsRecycler;

    @NonNull
    public final SearchView searchView;

    /**
     * Private; bind is its only caller and passes it views already checked against null.
     */
    private ActivityRepoWatchersStargazersBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnBack, @NonNull MaterialButton btnSearch,
            @NonNull DockedToolbarLayout dockedToolbar,
            @NonNull OverflowLinearLayout dockedToolbarChild,
            @NonNull LoadingIndicator expressiveLoader,
            @NonNull LayoutEmptyStateBinding layoutEmpty,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.dockedToolbar = dockedToolbar;
        this.dockedToolbarChild = dockedToolbarChild;
        this.expressiveLoader = expressiveLoader;
        this.layoutEmpty = layoutEmpty;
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
     * No parent: the root is inflated detached, and any layout params it declares for a container
     * are not applied.
     */
    @NonNull
    public static ActivityRepoWatchersStargazersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater for layout params only; addView attaches afterwards when
     * requested, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityRepoWatchersStargazersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repo_watchers_stargazers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order and gives up at the first one absent, reporting only
     * that ID. The cast to CoordinatorLayout is the last step and throws ClassCastException for
     * any other root type.
     */
    @NonNull
    public static ActivityRepoWatchersStargazersBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btn_back;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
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
            // The included empty-state view is first found as a plain View, then passed to
            // LayoutEmptyStateBinding.bind and kept as that binding.
            LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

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

            // Arguments follow the constructor's order; the two RecyclerViews share a type, so
            // swapping them would compile yet bind each field to the other list.
            return new ActivityRepoWatchersStargazersBinding((CoordinatorLayout) rootView, btnBack,
                    btnSearch, dockedToolbar, dockedToolbarChild, expressiveLoader,
                    binding_layoutEmpty, recyclerView, searchResultsRecycler, searchView);
        }
        // getResourceName produces a package:id/entry name; for example, if layout_empty is absent
        // after the first five lookups pass, id is R.id.layout_empty, LayoutEmptyStateBinding.bind
        // is never reached and the message ends in id/layout_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
