/*
 * Shows the members of one organization in a paged list. onCreate reads the organization name from
 * the arguments. onCreateView binds the views, wires one adapter to both the main and search
 * lists, obtains the view models and registers callbacks for refresh, search text and the members,
 * loading and error data. The first load runs once, from onResume or when the fragment is shown.
 * updateVisibility chooses between loader, empty state and list from the loading flag, the item
 * count and the loaded flag.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;

public class OrganizationMembersFragment extends Fragment implements TeamListHost {

    public RecyclerFragmentBinding binding;

    /**
     * Set from the "org_name" argument; it stays null without arguments and is passed as is to the
     * members request.
     */
    public String orgName;

    public UsersViewModel membersViewModel;

    public DataSource2 orgViewModel;

    public UserOrgAdapter adapter;

    public PageLoadListener scrollListener;

    /**
     * Read from ActivityStoreProvider.resultLimit in onCreateView and passed as the second
     * argument of every members request.
     */
    public int columnCount;

    public boolean searchMode = false;

    /**
     * Cleared by loadIfNeeded, so the automatic first load is tried at most once per fragment
     * instance.
     */
    public boolean initialLoadPending = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            orgName = arguments.getString("org_name");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_members, container, false);
        // id always names the view being looked up, so the exception at the end reports the first
        // missing child; a missing pullToRefresh, for example, leaves id at R.id.pullToRefresh.
        int id = R.id.expressive_loader;
        LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, R.id.expressive_loader);
        if (loadingIndicator != null) {
            id = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(view, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
                id = R.id.pullToRefresh;
                SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.pullToRefresh);
                if (pullToRefresh != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler =
                                (RecyclerView) ViewBindings.findChildViewById(view, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            id = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.search_view);
                            if (searchView != null) {
                                binding = new RecyclerFragmentBinding(
                                        (CoordinatorLayout) view,
                                        loadingIndicator,
                                        emptyState,
                                        pullToRefresh,
                                        recyclerView,
                                        searchResultsRecycler,
                                        searchView);

                                ViewModelProvider provider = new ViewModelProvider(this);
                                // The key matches the one ViewModelProvider builds for the class
                                // by default, so this returns the same instance as
                                // provider.get(Class). getCanonicalName is null for local and
                                // anonymous classes, which is the case the
                                // IllegalArgumentException below covers.
                                String membersTypeName = UsersViewModel.class.getCanonicalName();
                                if (membersTypeName != null) {
                                    membersViewModel = provider.get(
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(membersTypeName),
                                            UsersViewModel.class);

                                    FragmentActivity activity = requireActivity();
                                    // Scoped to the activity, so the organization view model is
                                    // shared with the activity's other fragments, unlike the
                                    // fragment-scoped members view model.
                                    ViewModelProvider activityProvider = new ViewModelProvider(activity);
                                    String orgTypeName = DataSource2.class.getCanonicalName();
                                    if (orgTypeName != null) {
                                        orgViewModel = activityProvider.get(
                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(orgTypeName),
                                                DataSource2.class);

                                        columnCount = ActivityStoreProvider.resultLimit(requireContext());

                                        // Kept in a local because the scroll listener needs the
                                        // main list's layout manager; the search list gets its
                                        // own, since a layout manager attaches to only one
                                        // RecyclerView.
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                                        binding.recyclerView.setLayoutManager(layoutManager);
                                        adapter = new UserOrgAdapter(requireContext(), new ArrayList<>(), (byte) 1);
                                        binding.recyclerView.setAdapter(adapter);
                                        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        // Both lists share one adapter, so filtering it changes
                                        // what either list shows.
                                        binding.searchResultsRecycler.setAdapter(adapter);

                                        scrollListener = new PageLoadListener(this, layoutManager, (byte) 24);
                                        binding.recyclerView.addOnScrollListener(scrollListener);
                                        binding.searchView.setVisible(false);

                                        binding.searchView
                                                .getEditText()
                                                .addTextChangedListener(new SearchTextWatcher(this, (byte) 16));

                                        binding.pullToRefresh.setOnRefreshListener(new RefreshCallback(this, (byte) 0));

                                        // These observers are tied to the view's lifecycle, so
                                        // they stop with the view and are registered again on each
                                        // onCreateView.
                                        membersViewModel.users.observe(
                                                getViewLifecycleOwner(), new RefreshCallback(this, (byte) 1));
                                        membersViewModel.loading.observe(
                                                getViewLifecycleOwner(), new RefreshCallback(this, (byte) 2));
                                        membersViewModel.error.observe(
                                                getViewLifecycleOwner(), new RefreshCallback(this, (byte) 3));

                                        return binding.rootView;
                                    }
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released with the view; methods that touch binding must only run between onCreateView
        // and onDestroyView.
        binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean userVisible) {
        // The argument is the fragment's hidden flag, so a pending load starts when the flag
        // becomes false, that is, when the fragment is shown.
        if (!userVisible && initialLoadPending) {
            loadIfNeeded();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Covers a fragment that resumes already visible, since onHiddenChanged fires only when
        // the hidden state changes.
        if (!isHidden() && initialLoadPending) {
            loadIfNeeded();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        DiffDecorator.applyInsets(
                view, null, binding.recyclerView, binding.pullToRefresh, null);
    }

    @Override
    public final void showCreateDialog() {}

    @Override
    public final void openSearch() {
        binding.searchView.show();
    }

    @Override
    public final boolean canCreate() {
        // Nothing is added from the members tab (showCreateDialog shows nothing), so the dock has no Add here.
        return false;
    }

    public final void loadIfNeeded() {
        // Cleared before the check, so no further automatic load is tried even when data is
        // already present.
        initialLoadPending = false;
        List members = (List) membersViewModel.users.getValue();
        // The members view model outlives the view, so a list kept from before, for example after
        // rotation, is not fetched again; only a null or empty list triggers a load.
        if (members == null || members.isEmpty()) {
            loadMembersPage();
        }
    }

    public final void loadMembersPage() {
        // Resets the scroll listener and the view model's paging before requesting, so later
        // scrolling continues from this request and not from an earlier one.
        scrollListener.reset();
        membersViewModel.resetPagination();
        membersViewModel.loadUsers(
                1, columnCount, requireContext(), "org_members", orgName, null, null, true);
    }

    public final void updateVisibility(boolean isLoading) {
        // A null adapter counts as empty, and a null loaded value counts as not at the list end.
        boolean hasItems = adapter != null && adapter.items.size() > 0;
        Boolean le = (Boolean) membersViewModel.loaded.getValue();
        boolean listEnd = le != null ? le : false;

        // The loader shows only while loading with nothing on screen, so loading further pages
        // keeps the list visible without it.
        binding.expressiveLoader.setVisibility(isLoading && !hasItems ? View.VISIBLE : View.GONE);

        // The empty state needs all three conditions: not loading, loaded true and no items.
        // Example: isLoading false, loaded true and 0 items shows the empty view and hides
        // pullToRefresh; with loaded null the list stays shown.
        boolean showEmpty = !isLoading && listEnd && !hasItems;

        ((LinearLayout) binding.layoutEmpty.getRoot())
                .setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        binding.pullToRefresh.setVisibility(showEmpty ? View.GONE : View.VISIBLE);

        if (showEmpty) {
            ((LinearLayout) binding.layoutEmpty.getRoot()).bringToFront();
        }
    }
}
