package unnamed;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

public class RepoListFragment extends BaseFragment implements Executable {
    
	public RecyclerFragmentBinding binding;
	public RepoListViewModel viewModel;
	public EndlessScrollListener scrollListener;
	public RepoListAdapter adapter;
    public SearchView searchView;
    public String username;
    public int accountId;
    public boolean pendingRefresh = false;
	public boolean firstLoad = true;
	public boolean viewCreated = false;
    
	public RepoListFragment() {
		super();
	}
    
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = this.arguments;
		if (bundle != null) {
			username = bundle.getString("username");
		}

    }
    
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        binding = RecyclerFragmentBinding.inflateRepositories(inflater, container);

        accountId = ActivityStoreProvider.getAccountId(requireContext());
		ModelStore store = getViewModelStore();
		ModelFactory factory = ActivityStoreProvider.getDefaultFactory(this);
		ModelExtras extras = ActivityStoreProvider.getDefaultExtras(this);
		ModelProvider provider = new ModelProvider(store, factory, extras);
		ClassReference k = ReflectionHelper.createKotlinClass(RepoListViewModel.class);
		String qualifiedName = k.getQualifiedName();
		// The lookup key is the default-key prefix plus the qualified class name. A local or
		// anonymous class has no such name, so no key can be formed.
		if (qualifiedName == null) {
			Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
			return null;
		}
		viewModel = (RepoListViewModel) provider.getViewModel(k, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
		// Create an adapter to bind the repos to the list UI
		List<Repository> data = new ArrayList<>();
		this.adapter = new RepoListAdapter(requireContext(), data);
		this.adapter.enabled = true;

		// Enable pagination
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
		binding.recyclerView.setLayoutManager(layoutManager);

		binding.recyclerView.setAdapter(this.adapter);

		// Needed for pagination
		this.scrollListener = new EndlessScrollListener(this, layoutManager);
		// Registers the pagination listener that loads further pages as the list scrolls.
		binding.recyclerView.g(this.scrollListener);

		binding.pullToRefresh.setOnRefreshListener(() -> {
			// loadRepos does nothing until the view model and scroll listener exist.
			this.loadRepos();
			this.pendingRefresh = true;
		});
		
		//setup search view
        this.searchView = binding.searchView;
        RecyclerView srvResults = binding.searchResultsRecycler;
        srvResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Search results share the main list's adapter, so both lists show the same items.
        srvResults.setAdapter(adapter);
        
        searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this));
        
        searchView.e(new SearchClearListener(this));
        
        viewModel.repositories.e(getViewLifecycleOwner(), success -> {
			// The spinner stops on every emission, including non-Success ones.
			binding.pullToRefresh.setRefreshing(false);
			if (success instanceof Success) {
				this.adapter.update(((Success<List<Repository>>)success).data);
				this.updateEmptyView();
			}
		});
		viewModel.loadError.e(getViewLifecycleOwner(), error -> {
			this.updateEmptyView();

			Pair<String, Object[]> contents = ((Error)error).contents;
			String message = TextUtils.parseError(requireContext(), contents.first, contents.second);
			Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
		});
		viewModel.loading.e(getViewLifecycleOwner(), loading -> {
			((LinearLayout) binding.emptyState.container).setVisibility(View.GONE);
			// The loading flag is cleared only once the state is no longer Loading, so the next
			// page can be requested.
			if (this.scrollListener != null && !(loading instanceof Loading) && viewModel != null) {
				this.scrollListener.setLoading(false);
			}
		});
        
        return binding.root;
    }
    
    // Load the repo list the first time this tab is shown
	@Override
	public final void onHiddenChanged(final boolean hidden) {
		// Together with onResume, this loads the list once, on first visibility. viewCreated
		// blocks a load before onViewCreated has run.
		if (!hidden && this.firstLoad && this.viewCreated) {
			this.firstLoad = false;
			this.loadRepos();
		}
	}
    
	@Override
	public final void onResume() {
		super.onResume();

		// This covers a tab that is already visible when resumed and so never gets a hidden
		// change.
		if (!isHidden() && this.firstLoad && this.viewCreated) {
			this.firstLoad = false;
			this.loadRepos();
		}
	}

	@Override
	public final void onViewCreated(View view) {
		View dToolbar = requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);
		DiffDecorator.decorate(view, dToolbar, binding.recyclerView, binding.pullToRefresh, null);
		// This is set last, so the first-load checks pass only after the view is decorated.
		this.viewCreated = true;
	}

	@Override
	public final void execute() {
        if (searchView != null) searchView.m();
    }
    
	public final void loadRepos() {
		// Check that the list was already initialized (`this.viewModel` and
		// `this.scrollListener`).
		if (this.scrollListener == null || this.viewModel == null) {
            return;
        }

		// Both are reset before requesting page 1, so pagination restarts from the top.
		this.scrollListener.reset();
		this.viewModel.reset();
		// Without a username the state is still reset, but nothing is requested.
		if (username != null) {
			viewModel.requestRepos(1, accountId, requireContext(), "userRepos", username, null, null, true);
        }
    }
    
	public final void updateEmptyView() {
		boolean isEmpty = this.adapter.items.size() == 0;
		boolean isLoading = Boolean.TRUE.equals(this.viewModel.loading.d());

		((LinearLayout) binding.emptyState.container).setVisibility(isLoading && isEmpty ? View.VISIBLE : View.GONE);
	}

}
