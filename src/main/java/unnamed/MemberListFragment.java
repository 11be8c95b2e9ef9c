/*
 * Shows a team's members in a paged list with search and pull-to-refresh, backed by a
 * UsersViewModel. onCreateView binds the layout and shares one adapter between the main and
 * search-result lists. It also subscribes MemberListListener instances to the view model's users,
 * loading and hasMore data, and those listeners call back into this fragment. The first fetch runs
 * once, from onResume or onHiddenChanged, through loadMembersIfEmpty. The TaskControl methods open
 * search, report readiness and open the add-member sheet for the team.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;

public class MemberListFragment extends Fragment implements TaskControl {

	/**
	 * Non-null only between onCreateView and onDestroyView, so any method touching it needs the
	 * view to exist.
	 */
	public RecyclerFragmentBinding binding;
	public Team team;
	public UsersViewModel viewModel;
	public UserOrgAdapter adapter;
	/**
	 * Page size read from the activity store in onCreateView and passed to every loadUsers call.
	 */
	public int resultLimit;

	public PageLoadListener scrollListener;
	/**
	 * isReady returns the inverse of this flag.
	 */
	public boolean loading = false;
	/**
	 * Cleared by loadMembersIfEmpty, so the automatic first fetch is tried once per fragment
	 * instance.
	 */
	public boolean firstLoad = true;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// Without arguments team stays null. stop then does nothing, but loadMembers reads
			// team with no check.
			team = (Team) getArguments().getSerializable("team");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inf, ViewGroup c, Bundle savedInstanceState) {
		View v = inf.inflate(org.zenrebex.gitnex.R.layout.fragment_organization_team_details_members, c, false);
		// id always holds the view currently being looked up, so the exception at the end names
		// the first required view that is missing.
		int id = org.zenrebex.gitnex.R.id.expressive_loader;
		LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(v, org.zenrebex.gitnex.R.id.expressive_loader);
		if (loadingIndicator != null) {
			id = org.zenrebex.gitnex.R.id.layout_empty;
			View emptyView = ViewBindings.findChildViewById(v, org.zenrebex.gitnex.R.id.layout_empty);
			if (emptyView != null) {
				LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
				id = org.zenrebex.gitnex.R.id.pullToRefresh;
				SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, org.zenrebex.gitnex.R.id.pullToRefresh);
				if (pullToRefresh != null) {
					id = org.zenrebex.gitnex.R.id.recyclerView;
					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, org.zenrebex.gitnex.R.id.recyclerView);
					if (recyclerView != null) {
						id = org.zenrebex.gitnex.R.id.search_results_recycler;
						RecyclerView searchResultsRecycler = (RecyclerView) ViewBindings.findChildViewById(v, org.zenrebex.gitnex.R.id.search_results_recycler);
						if (searchResultsRecycler != null) {
							id = org.zenrebex.gitnex.R.id.search_view;
							SearchView searchView = (SearchView) ViewBindings.findChildViewById(v, org.zenrebex.gitnex.R.id.search_view);
							if (searchView != null) {
								binding = new RecyclerFragmentBinding((CoordinatorLayout) v, loadingIndicator, emptyState, pullToRefresh, recyclerView, searchResultsRecycler, searchView);

								ViewModelProvider holder = new ViewModelProvider(this);

								String name = UsersViewModel.class.getCanonicalName();
								if (name != null) {
									// The key follows the form that ViewModelProvider uses by
									// default for a class, so this returns the same instance as an
									// unkeyed get would; a class with no canonical name is
									// rejected below.
									viewModel = holder.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, UsersViewModel.class);

									resultLimit = ActivityStoreProvider.resultLimit(requireContext());

									// One adapter backs both recycler views, so the search results
									// show the same item list as the main list.
									adapter = new UserOrgAdapter(requireContext(), new ArrayList<>(), (byte) 1);
									LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
									binding.recyclerView.setLayoutManager(layoutManager);
									binding.recyclerView.setAdapter(adapter);
									binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
									binding.searchResultsRecycler.setAdapter(adapter);

									// Only the main list gets the paging listener, and loadMembers
									// resets it before fetching page 1.
									scrollListener = new PageLoadListener(this, layoutManager, (byte) 26);
									binding.recyclerView.addOnScrollListener(scrollListener);
									binding.searchView.setVisible(false);

									binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 18));

									binding.searchView.addTransitionListener(new SearchClearListener(this, (byte) 11));

									// Observers are bound to the view lifecycle, so they stop
									// firing once the view is destroyed and binding is null.
									viewModel.users.observe(getViewLifecycleOwner(), new MemberListListener(this, (byte) 2));
									viewModel.loading.observe(getViewLifecycleOwner(), new MemberListListener(this, (byte) 3));
									viewModel.hasMore.observe(getViewLifecycleOwner(), new MemberListListener(this, (byte) 4));

									binding.pullToRefresh.setOnRefreshListener(new MemberListListener(this, (byte) 1));
									return binding.rootView;
								} else {
									throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
								}
							}
						}
					}
				}
			}
		}
		// Reached whenever any required child view lookup returned null.
		throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public final void onHiddenChanged(boolean isVisibleToUser) {
		// Fragment passes true here when the fragment becomes hidden, so the first load runs when
		// it is shown again.
		if (!isVisibleToUser && firstLoad) {
			loadMembersIfEmpty();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// A hidden fragment defers its first load to onHiddenChanged.
		if (isHidden()) {
			return;
		}

		if (firstLoad) {
			loadMembersIfEmpty();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		View toolbar = requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);

		DiffDecorator.applyInsets(view, toolbar, binding.recyclerView, binding.pullToRefresh, null);

		// Results posted under "member_changed" to the child fragment manager, the same manager
		// stop uses for the add-member sheet, are handled by the kind-0 listener.
		getChildFragmentManager().setFragmentResultListener("member_changed", this, new MemberListListener(this, (byte) 0));
	}

	@Override
	public final void start() {
		binding.searchView.show();
	}

	@Override
	public final boolean isReady() {
		return !loading;
	}

	@Override
	public final void stop() {
		// Without a team there is no id to hand to the sheet, so nothing opens.
		if (team == null) {
			return;
		}

		long teamId = team.getTeamId();

		AddTeamMemberFragment bottomSheet = new AddTeamMemberFragment();

		Bundle args = new Bundle();
		args.putLong("teamId", teamId);
		bottomSheet.setArguments(args);

		bottomSheet.show(getChildFragmentManager(), "AddTeamMemberBottomSheet");
	}

	public final void loadMembersIfEmpty() {
		firstLoad = false;

		List items = (List) viewModel.users.getValue();
		// The fetch is skipped when the view model already holds users, for instance when the
		// ViewModel outlived a recreated view.
		if (items == null || items.isEmpty()) {
			loadMembers();
		}
	}

	public final void loadMembers() {
		// The scroll listener and the view-model pagination are both reset so that paging starts
		// again from page 1.
		if (scrollListener != null) scrollListener.reset();
		viewModel.resetPagination();
		viewModel.loadUsers(1, resultLimit, requireContext(), "team_members", null, String.valueOf(team.getTeamId()), null, true);
	}

	public final void updateEmptyState(boolean isLoading) {
		int itemCount = adapter.items.size();
		// Example: loading with 0 items shows the loader. Not loading with 0 items, with loaded
		// TRUE, shows the empty layout and hides pull-to-refresh. Any items hide both the loader
		// and the empty layout.
		boolean showLoading = isLoading && itemCount == 0;
		boolean showEmpty = !isLoading && itemCount == 0;
		// Anything other than Boolean.TRUE, including null, keeps the empty layout hidden and
		// pull-to-refresh visible, even when the list is empty and not loading.
		boolean hasEmptyFlag = Boolean.TRUE.equals(viewModel.loaded.getValue());

		binding.expressiveLoader.setVisibility(showLoading ? View.VISIBLE : View.GONE);

		boolean isEmpty = showEmpty && hasEmptyFlag;
		((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		binding.pullToRefresh.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
	}
}
