/*
 * Binds the team-members fragment layout of an organization. It exposes a loader, an empty-state
 * section, a refresh wrapper, the main member list, a search view and a second list for search
 * results. inflate creates the tree and passes it to bind, or bind is called on an existing tree.
 * bind resolves the ids in a fixed order, wraps the included empty-state view in
 * LayoutEmptyStateBinding, and either returns a full instance or throws naming the first id it
 * could not find.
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

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.R;

public final class FragmentOrganizationTeamDetailsMembersBinding implements ViewBinding {
    /**
     * Exposed by getRoot, typed to match the CoordinatorLayout cast in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    /**
     * A nested binding rather than a View, so the included layout's own views are reached through
     * its fields.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * There are two RecyclerView fields. This one has the recyclerView id and the other has
     * search_results_recycler, so each needs its own adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView searchResultsRecycler;

    @NonNull
    public final SearchView searchView;

    /**
     * Private. The order of the two RecyclerView parameters must match bind's call, since swapping
     * them would still compile.
     */
    private FragmentOrganizationTeamDetailsMembersBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
            @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
        this.rootView = rootView;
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

    @NonNull
    public static FragmentOrganizationTeamDetailsMembersBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrganizationTeamDetailsMembersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToRoot stays false so the new root is
        // returned, and a manual addView follows when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_organization_team_details_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrganizationTeamDetailsMembersBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Checked in this order. The first missing id ends the search and is the only one
            // reported.
            id = R.id.expressive_loader;
            LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (expressiveLoader == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // The included layout's root is found as a plain View and then passed to the nested
            // binding.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an error from the nested binding appears ahead
            // of checks on the lists or the search view.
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

            // The results list is required separately from recyclerView. A layout with only one
            // list fails here.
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

            // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
            return new FragmentOrganizationTeamDetailsMembersBinding((CoordinatorLayout) rootView,
                    expressiveLoader, binding_layoutEmpty, pullToRefresh, recyclerView,
                    searchResultsRecycler, searchView);
        }
        // Gives a package:type/entry name, for example one ending in :id/search_view when the
        // search view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, raised while binding instead of on
        // the first later use of a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
