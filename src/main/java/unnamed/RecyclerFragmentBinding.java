/*
 * Binds the views of four fragment layouts that share one view hierarchy (a loader, an empty-state
 * include, pull-to-refresh, two recycler lists and a search view) into a single holder. Each
 * static inflate method inflates its layout without attaching it to the parent. It then looks up
 * the six required children in a fixed order and builds the holder only when every one is present.
 * If any child is absent, it throws NullPointerException naming the resource id it failed on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;

public final class RecyclerFragmentBinding {
    /**
     * This is the inflated layout's root, the view a fragment should return as its content.
     */
    public final CoordinatorLayout rootView;
    public final LoadingIndicator expressiveLoader;
    /**
     * This holds a nested binding for the included empty-state layout, not a plain View.
     */
    public final LayoutEmptyStateBinding layoutEmpty;
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView recyclerView;
    /**
     * This is a second list kept apart from recyclerView, so search results can be shown without
     * replacing the main list's contents.
     */
    public final RecyclerView searchResultsRecycler;
    public final SearchView searchView;

    /**
     * The constructor only stores references; it checks nothing, so callers outside the inflate
     * methods must pass non-null views themselves.
     */
    public RecyclerFragmentBinding(CoordinatorLayout rootView, LoadingIndicator expressiveLoader, LayoutEmptyStateBinding layoutEmpty, SwipeRefreshLayout pullToRefresh, RecyclerView recyclerView, RecyclerView searchResultsRecycler, SearchView searchView) {
        this.rootView = rootView;
        this.expressiveLoader = expressiveLoader;
        this.layoutEmpty = layoutEmpty;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.searchResultsRecycler = searchResultsRecycler;
        this.searchView = searchView;
    }

    /**
     * Inflates fragment_labels and binds its children into a new holder.
     */
    public static RecyclerFragmentBinding inflateLabels(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent while leaving it detached; the caller or the fragment system attaches it
        // later.
        View root = inflater.inflate(R.layout.fragment_labels, parent, false);
        // i always holds the id currently being looked up. When a lookup fails, the throw after
        // the nested ifs names exactly that id.
        int i = R.id.expressive_loader;
        // findChildViewById searches root's descendants for the id and returns null when it is
        // absent, which drives the chain of checks.
        LoadingIndicator loader = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.expressive_loader);
        if (loader != null) {
            i = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(root, R.id.layout_empty);
            if (emptyView != null) {
                // The include is bound through its own binding class, which performs its own child
                // lookups for the empty-state layout.
                LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
                i = R.id.pullToRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.pullToRefresh);
                if (refreshLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            i = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, R.id.search_view);
                            if (searchView != null) {
                                // The root is cast to CoordinatorLayout, so each of these layouts
                                // must have that as its top element or a ClassCastException
                                // follows.
                                return new RecyclerFragmentBinding((CoordinatorLayout) root, loader, emptyState, refreshLayout, recyclerView, searchResultsRecycler, searchView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the loader, empty state and pullToRefresh are found but recyclerView is
        // missing, i was last set to R.id.recyclerView, and the message carries that id's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    /**
     * Inflates fragment_organizations and binds the same six children in the same order as the
     * labels variant.
     */
    public static RecyclerFragmentBinding inflateOrganizations(LayoutInflater inflater, ViewGroup parent) {
        // The lookups below use the same ids as the other layouts, so renaming an id in one layout
        // file breaks only that layout's method at runtime, not at compile time.
        View root = inflater.inflate(R.layout.fragment_organizations, parent, false);
        int i = R.id.expressive_loader;
        LoadingIndicator loader = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.expressive_loader);
        // The checks are ordered, so when several views are missing, only the first one in this
        // order is reported. For example, a missing loader is named even if the search view is
        // also gone.
        if (loader != null) {
            i = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(root, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
                i = R.id.pullToRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.pullToRefresh);
                if (refreshLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            i = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, R.id.search_view);
                            if (searchView != null) {
                                // The same constructor serves every layout, so the holder gives no
                                // record of which layout it came from.
                                return new RecyclerFragmentBinding((CoordinatorLayout) root, loader, emptyState, refreshLayout, recyclerView, searchResultsRecycler, searchView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    /**
     * Inflates the profile followers/following layout with the same lookup chain as the methods
     * above.
     */
    public static RecyclerFragmentBinding inflateProfileFollowers(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_profile_followers_following, parent, false);
        int i = R.id.expressive_loader;
        LoadingIndicator loader = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.expressive_loader);
        // Each nested check sets i before its lookup, so a failure at any depth reports the right
        // id without extra state.
        if (loader != null) {
            i = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(root, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
                i = R.id.pullToRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.pullToRefresh);
                if (refreshLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            i = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, R.id.search_view);
                            if (searchView != null) {
                                // Reaching this point means all six lookups returned non-null
                                // views.
                                return new RecyclerFragmentBinding((CoordinatorLayout) root, loader, emptyState, refreshLayout, recyclerView, searchResultsRecycler, searchView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    /**
     * Inflates fragment_repositories with the identical lookup chain and failure reporting.
     */
    public static RecyclerFragmentBinding inflateRepositories(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_repositories, parent, false);
        int i = R.id.expressive_loader;
        LoadingIndicator loader = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.expressive_loader);
        // The lookup order here must stay the same as in the other methods so that error messages
        // read the same way across layouts.
        if (loader != null) {
            i = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(root, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
                i = R.id.pullToRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.pullToRefresh);
                if (refreshLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            i = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, R.id.search_view);
                            if (searchView != null) {
                                return new RecyclerFragmentBinding((CoordinatorLayout) root, loader, emptyState, refreshLayout, recyclerView, searchResultsRecycler, searchView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the numeric id back to its package-qualified name, which makes
        // the message readable.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }
}
