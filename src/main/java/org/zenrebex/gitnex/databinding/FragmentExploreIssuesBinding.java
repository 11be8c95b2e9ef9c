/*
 * Binds the explore-issues fragment layout, exposing its loader, refresh wrapper, list and an
 * empty-state section. The empty-state section is wrapped in its own nested binding. inflate
 * builds the tree and passes it to bind, or bind is called on an existing tree. bind checks each
 * id in order, binds the included empty-state view through LayoutEmptyStateBinding, and returns an
 * instance or throws naming the first missing id.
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

import org.zenrebex.gitnex.R;

public final class FragmentExploreIssuesBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed to match the CoordinatorLayout cast in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    /**
     * Holds the nested binding, not the raw View, so callers reach the empty-state views through
     * its fields.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentExploreIssuesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
            @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.expressiveLoader = expressiveLoader;
        this.layoutEmpty = layoutEmpty;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExploreIssuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreIssuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the created root, not the parent, is what gets bound. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_explore_issues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreIssuesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Lookups go in this fixed order, and only the first absent id is reported.
            id = R.id.expressive_loader;
            LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (expressiveLoader == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // Found as a plain View because it is the root of an included layout, then handed to
            // the nested binding below.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Any error it raises for its own
            // views surfaces before checks on pullToRefresh or recyclerView.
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

            // Requires the layout root to be a CoordinatorLayout. Any other type throws
            // ClassCastException here.
            return new FragmentExploreIssuesBinding((CoordinatorLayout) rootView, expressiveLoader,
                    binding_layoutEmpty, pullToRefresh, recyclerView);
        }
        // Produces a package:type/entry name, for example one ending in :id/recyclerView when the
        // list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
