/*
 * Shows one user's starred repositories through RepositoriesViewModel and loads further pages as
 * the list scrolls. onCreate reads the username. onCreateView wires the lists, the search view and
 * four observers, all FeedRefreshCallback objects told apart by their kind byte, then calls
 * reloadData for page 1. refreshViews keeps the loader, the empty view and the scroll listener in
 * step with the view model's loading state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;

/** A profile's starred tab: the repositories the user starred, searchable (FeedRefreshCallback shows them). */
public class FeedFragment extends Fragment implements Executable {

    public RecyclerFragmentBinding binding;
    public RepositoriesViewModel viewModel;
    public RepoListAdapter adapter;
    public EndlessScrollListener scrollListener;
    public SearchView searchView;
    public String username;
    public int resultLimit;
    public boolean pendingRefresh = false;
    public boolean searchMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were given, so whoever creates this fragment
        // must pass "username".
        username = requireArguments().getString("username");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateRepositories(inflater, container);
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        viewModel = new ViewModelProvider(this).get(RepositoriesViewModel.class);
        adapter = new RepoListAdapter(requireContext(), new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(this, layoutManager, (byte) 12);
        binding.recyclerView.addOnScrollListener(scrollListener);
        // The same callback class with kind 0 handles both a pull-to-refresh and the repos
        // observer below.
        binding.pullToRefresh.setOnRefreshListener(new FeedRefreshCallback(this, (byte) 0));

        searchView = binding.searchView;
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The search results share the main adapter, so filtered and full lists come from the same
        // items.
        binding.searchResultsRecycler.setAdapter(adapter);
        searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 9));
        // Search closing goes through SearchClearListener with kind 6.
        searchView.addTransitionListener(new SearchClearListener(this, (byte) 6));

        viewModel.repos.observe(getViewLifecycleOwner(), new FeedRefreshCallback(this, (byte) 0));
        viewModel.loaded.observe(getViewLifecycleOwner(), new FeedRefreshCallback(this, (byte) 1));
        viewModel.loading.observe(getViewLifecycleOwner(), new FeedRefreshCallback(this, (byte) 2));
        viewModel.error.observe(getViewLifecycleOwner(), new FeedRefreshCallback(this, (byte) 3));
        reloadData();
        return binding.rootView;
    }

    /** Loads the list again from its first page. */
    public void reloadData() {
        scrollListener.reset();
        // Page 1 for this user, with at most resultLimit repositories, under the "starredRepos"
        // kind.
        viewModel.loadMoreRepos(1, resultLimit, requireContext(), "starredRepos", username, null, null, true);
    }

    /** The loader shows while the first page loads, the empty view goes once rows came; loading over, the next page may be asked for. */
    public void refreshViews() {
        boolean loading = Boolean.TRUE.equals(viewModel.loading.getValue());
        // The loader shows only while loading with no rows, so loading a later page never covers
        // the list.
        binding.expressiveLoader.setVisibility(loading && adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        // This method only hides the empty view once rows exist; it never shows it.
        if (!adapter.items.isEmpty()) {
            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
        }
        // The scroll listener is released only after loading ends, which keeps one page request at
        // a time.
        if (!loading) {
            scrollListener.setLoading(false);
        }
    }

    @Override
    public void execute() {
        searchView.show();
    }
}
