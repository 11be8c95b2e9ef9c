/*
 * Shows a user's repositories in a paged, pull-to-refresh list, with a search view that shares the
 * same adapter. The username comes from the arguments, and onCreateView wires the RecyclerView,
 * scroll listener, search listeners and the LiveData observers of RepositoriesViewModel. The first
 * load waits until the view exists and the fragment is visible, through onResume or
 * onHiddenChanged, and loadRepos resets paging before it fetches page one. The observers update
 * the adapter, the empty view and the scroll listener's loading flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

/** A profile's repositories tab: the user's repositories, searchable. */
public class RepoListFragment extends Fragment implements Executable {
    
	public RecyclerFragmentBinding binding;
	public RepositoriesViewModel viewModel;
	public EndlessScrollListener scrollListener;
	public RepoListAdapter adapter;
    public SearchView searchView;
    public String username;
    public int resultLimit;
    /**
     * Set after a pull-to-refresh load starts, and cleared when the view model reports that
     * loading has finished.
     */
    public boolean pendingRefresh = false;
	/**
	 * Ensures the automatic load runs only once; pull-to-refresh loads are not gated by it.
	 */
	public boolean firstLoad = true;
	/**
	 * Set in onViewCreated so the first load is not attempted before the view and its listeners
	 * exist.
	 */
	public boolean viewCreated = false;
    
	public RepoListFragment() {
		super();
	}
    
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			username = bundle.getString("username");
		}

    }
    
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = RecyclerFragmentBinding.inflateRepositories(inflater, container);

        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
		ViewModelProvider provider = new ViewModelProvider(this);
		String qualifiedName = RepositoriesViewModel.class.getCanonicalName();
		if (qualifiedName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// Gets the view model under a key built from the class's canonical name; getCanonicalName
		// is null for local and anonymous classes, hence the check above.
		viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), RepositoriesViewModel.class);
		// Create an adapter to bind the repos to the list UI
		List<Repository2> data = new ArrayList<>();
		this.adapter = new RepoListAdapter(requireContext(), data);

		// Enable pagination
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
		binding.recyclerView.setLayoutManager(layoutManager);

		binding.recyclerView.setAdapter(this.adapter);

		// Needed for pagination
		this.scrollListener = new EndlessScrollListener(this, layoutManager, (byte) 6);
		binding.recyclerView.addOnScrollListener(this.scrollListener);

		binding.pullToRefresh.setOnRefreshListener(() -> {
			this.loadRepos();
			this.pendingRefresh = true;
		});
		
		//setup search view
        this.searchView = binding.searchView;
        RecyclerView srvResults = binding.searchResultsRecycler;
        srvResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The search results list reuses the main adapter, so both lists show the same items.
        srvResults.setAdapter(adapter);
        
        searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 8));
        
        searchView.addTransitionListener(new SearchClearListener(this, (byte) 5));
        
        viewModel.repos.observe(getViewLifecycleOwner(), success -> {
			// The spinner stops on every emission.
			binding.pullToRefresh.setRefreshing(false);
			this.adapter.updateList(success);
			this.updateEmptyView();
		});
		viewModel.error.observe(getViewLifecycleOwner(), error -> {
			this.updateEmptyView();

			if (error != null) {
				Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show();
			}
		});
		viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
			((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
			// The loading flag is cleared only once loading is over, so the next page can be
			// requested.
			if (this.scrollListener != null && !loading && viewModel != null) {
				this.pendingRefresh = false;
				this.scrollListener.setLoading(false);
			}
		});
        
        return binding.rootView;
    }
    
    // Load the repo list the first time this tab is shown
	@Override
	public final void onHiddenChanged(final boolean hidden) {
		// Either this method or onResume triggers the first load, whichever sees the fragment
		// visible after onViewCreated; clearing firstLoad first keeps the other one from loading
		// again.
		if (!hidden && this.firstLoad && this.viewCreated) {
			this.firstLoad = false;
			this.loadRepos();
		}
	}
    
	@Override
	public final void onResume() {
		super.onResume();

		if (!isHidden() && this.firstLoad && this.viewCreated) {
			this.firstLoad = false;
			this.loadRepos();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Passes the activity's docked toolbar so that insets account for it on the list and the
		// refresh layout.
		View dToolbar = requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);
		DiffDecorator.applyInsets(view, dToolbar, binding.recyclerView, binding.pullToRefresh, null);
		this.viewCreated = true;
	}

	@Override
	public final void execute() {
        // Opens the search view when this fragment is executed; does nothing before onCreateView
        // has set it.
        if (searchView != null) searchView.show();
    }
    
	public final void loadRepos() {
		// Check that the list was already initialized (`this.viewModel` and
		// `this.scrollListener`).
		if (this.scrollListener == null || this.viewModel == null) {
            return;
        }

		// Both paging states restart so the next fetch is page one; with no username the state is
		// still cleared but nothing is requested.
		this.scrollListener.reset();
		this.viewModel.reset();
		if (username != null) {
			viewModel.loadMoreRepos(1, resultLimit, requireContext(), "userRepos", username, null, null, true);
        }
    }
    
	public final void updateEmptyView() {
		boolean isEmpty = this.adapter.items.size() == 0;
		// A null loading value counts as not loading, so the empty view shows only when loading is
		// known to be over and the adapter has no items.
		boolean isLoading = Boolean.TRUE.equals(this.viewModel.loading.getValue());

		((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(!isLoading && isEmpty ? View.VISIBLE : View.GONE);
	}

}
