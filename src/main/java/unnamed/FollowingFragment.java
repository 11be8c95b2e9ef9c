/*
 * Fragment that lists the users a profile follows, or its followers when the instance is a
 * FollowersFragment. onCreate reads the username argument. onCreateView wires the binding, the
 * shared UsersViewModel, one adapter used by both the main list and the search results, a paging
 * scroll listener, pull-to-refresh, a search text watcher and three LiveData observers.
 * onViewCreated sets isViewCreated. Only after that can onResume or onHiddenChanged start the
 * first load, which shouldLoad limits to a single run. updateEmptyState turns the loading flag and
 * the adapter's item count into the visibility of the spinner, the empty view and the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a profile's user follows (a profile's tab), searchable; FollowersFragment, the same
 * list of those who follow the user.
 */
public class FollowingFragment
        extends Fragment
        implements Executable {

    public String username;

    /**
     * Page size read from ActivityStoreProvider in onCreateView and passed as the limit to every
     * loadUsers call.
     */
    public int resultLimit;

    public UsersViewModel viewModel;

    public UserOrgAdapter adapter;

    public RecyclerFragmentBinding binding;

    public PageLoadListener scrollListener;

    public SearchView searchView;

    public boolean isLoading      = false;
    public boolean searchMode     = false;
    /**
     * Cleared by loadIfNeeded, so the automatic first load runs at most once per fragment
     * instance.
     */
    public boolean shouldLoad     = true;
    /**
     * Set in onViewCreated; until then the binding and view model may not exist, so resume and
     * unhide do not load.
     */
    public boolean isViewCreated = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            this.username = this.getArguments().getString("username");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = RecyclerFragmentBinding.inflateProfileFollowers(
                inflater, container
        );

        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // This key is the one ViewModelProvider.get(Class) builds itself, so fetching
        // UsersViewModel by class from this fragment returns the same instance. A local or
        // anonymous class has no canonical name and so cannot form a key.
        String qualifiedName = UsersViewModel.class.getCanonicalName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                UsersViewModel.class
        );

        // One adapter is shared by the main list and the search results list, so both show the
        // same items.
        adapter = new UserOrgAdapter(requireContext(), new ArrayList<>(), (byte) 1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The byte passed to PageLoadListener differs by subclass: 12 for FollowersFragment, 13
        // otherwise.
        scrollListener = new PageLoadListener(this, layoutManager, this instanceof FollowersFragment ? (byte) 12 : (byte) 13);
        binding.recyclerView.addOnScrollListener(scrollListener);

        // FollowingCallback mode 0 handles pull-to-refresh; modes 1 to 3 below observe users,
        // loaded and error.
        binding.pullToRefresh.setOnRefreshListener(new FollowingCallback(this, (byte) 0));

        // Setup SearchView
        searchView = binding.searchView;
        RecyclerView searchResultsView = binding.searchResultsRecycler;
        searchResultsView.setLayoutManager(new LinearLayoutManager(requireContext()));

        searchResultsView.setAdapter(adapter);

        searchView.getEditText().addTextChangedListener(
                new SearchTextWatcher(this, (byte) 7)
        );

        searchView.addTransitionListener(new SearchClearListener(this, (byte) 4));

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.users.observe(getViewLifecycleOwner(), new FollowingCallback(this, (byte) 1));
        viewModel.loaded.observe(getViewLifecycleOwner(), new FollowingCallback(this, (byte) 2));
        viewModel.error.observe(getViewLifecycleOwner(), new FollowingCallback(this, (byte) 3));

        return binding.rootView;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Covers fragments shown and hidden in place rather than resumed; the first load runs when
        // the fragment becomes visible.
        if (!hidden && shouldLoad && isViewCreated) {
            loadIfNeeded();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips the load if the fragment's state has already been saved.
        if (!isStateSaved() && shouldLoad && isViewCreated) {
            loadIfNeeded();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View dockedToolbar = requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);
        DiffDecorator.applyInsets(view, dockedToolbar,
                binding.recyclerView,
                binding.pullToRefresh,
                null);
        isViewCreated = true;
    }

    public final void loadIfNeeded() {
        // Cleared before the check, so later resumes never retry even when users were already
        // present.
        shouldLoad = false;
        // Loads only when there is no list or it is empty. For example, users still held by the
        // view model after the view is recreated are reused without a request.
        if (viewModel.users.getValue() == null || ((List) viewModel.users.getValue()).isEmpty()) {
            loadFollowing();
        }
    }

    public final void loadFollowing() {
        // Both are assigned in onCreateView; a call before that does nothing.
        if (scrollListener != null && viewModel != null) {
            // Paging state in the listener and in the view model is reset together so the fetch of
            // page 1 starts a fresh sequence.
            scrollListener.reset();
            viewModel.resetPagination();

            viewModel.loadUsers(1, resultLimit, requireContext(), listType(), username, null, null, true);
        }
    }

    /**
     * The spinner shows only while loading with no items. The empty view shows only when not
     * loading, with no items and hasMore false. A null hasMore counts as false.
     */
    public final void updateEmptyState(boolean isLoading) {
        boolean hasItems = adapter.items.size() > 0;
        boolean hasMore = Boolean.TRUE.equals(viewModel.hasMore.getValue());

        binding.expressiveLoader.setVisibility(isLoading && !hasItems ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(!isLoading && !hasItems && !hasMore ? View.VISIBLE : View.GONE);
        // Trace: not loading, 0 items, hasMore null. The spinner is GONE, the empty view is
        // VISIBLE and the list is GONE. With 3 items all three flip, and only the list shows.
        binding.pullToRefresh.setVisibility(hasItems || isLoading || hasMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void execute() {
        // searchView is null until onCreateView runs, so execute does nothing before then.
        if (searchView != null) {
            searchView.show();
        }
    }

    /** Which list this is: "following", or "followers" for FollowersFragment. */
    public String listType() {
        // Passed to loadUsers to pick which list is fetched.
        return this instanceof FollowersFragment ? "followers" : "following";
    }
}
