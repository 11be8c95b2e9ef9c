package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a team's members with paging, search and pull-to-refresh.
 */
public class MemberListFragment extends BaseFragment implements TaskControl {

	public RecyclerFragmentBinding binding;
	public Team team;
	public UsersViewModel viewModel;
	public UserOrgAdapter adapter;
	public int ownerId;

	public PageLoadListener scrollListener;
	public boolean loading = false;
	public boolean firstLoad = true;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (arguments != null) {
			// team stays null without arguments. stop() then does nothing, and loadMembers needs
			// it set.
			team = (Team) LongComparator.getParcelable(arguments, "team", Team.class);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inf, ViewGroup c) {
		View v = inf.inflate(org.zenrebex.gitnex.R.layout.fragment_organization_team_details_members, c, false);
		// id follows the view looked up last, so the error below names the first missing one.
		int id = org.zenrebex.gitnex.R.id.expressive_loader;
		LoadingIndicator loadingIndicator = (LoadingIndicator) ViewFinder.findChildViewById(v, org.zenrebex.gitnex.R.id.expressive_loader);
		if (loadingIndicator != null) {
			id = org.zenrebex.gitnex.R.id.layout_empty;
			View emptyView = ViewFinder.findChildViewById(v, org.zenrebex.gitnex.R.id.layout_empty);
			if (emptyView != null) {
				EmptyLayoutBinding emptyState = EmptyLayoutBinding.bind(emptyView);
				id = org.zenrebex.gitnex.R.id.pullToRefresh;
				SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(v, org.zenrebex.gitnex.R.id.pullToRefresh);
				if (pullToRefresh != null) {
					id = org.zenrebex.gitnex.R.id.recyclerView;
					RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(v, org.zenrebex.gitnex.R.id.recyclerView);
					if (recyclerView != null) {
						id = org.zenrebex.gitnex.R.id.search_results_recycler;
						RecyclerView searchResultsRecycler = (RecyclerView) ViewFinder.findChildViewById(v, org.zenrebex.gitnex.R.id.search_results_recycler);
						if (searchResultsRecycler != null) {
							id = org.zenrebex.gitnex.R.id.search_view;
							SearchView searchView = (SearchView) ViewFinder.findChildViewById(v, org.zenrebex.gitnex.R.id.search_view);
							if (searchView != null) {
								binding = new RecyclerFragmentBinding((CoordinatorLayout) v, loadingIndicator, emptyState, pullToRefresh, recyclerView, searchResultsRecycler, searchView);

								ViewModelStore store = getViewModelStore();
								CreationExtras2 factory = ActivityStoreProvider.defaultFactory(this);
								CreationExtras extras = ActivityStoreProvider.defaultExtras(this);

								TypedHolder holder = new TypedHolder(store, factory, extras);

								ModelState reference = ReflectionHelper.createKotlinClass(UsersViewModel.class);
								String name = reference.getQualifiedName();
								// Local and anonymous classes have no qualified name, hence the
								// error in the else branch.
								if (name != null) {
									// The key uses the ViewModelProvider default-key format, so
									// this store hands back the same instance a default lookup
									// would.
									viewModel = (UsersViewModel) holder.getViewModel(reference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);

									ownerId = ActivityStoreProvider.resultLimit(requireContext());

									adapter = new UserOrgAdapter(requireContext(), new ArrayList<>(), (byte) 1);
									LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
									binding.recyclerView.setLayoutManager(layoutManager);
									binding.recyclerView.setAdapter(adapter);
									// Both recyclers share one adapter, so search results and the
									// list show the same items.
									binding.searchResultsRecycler.setAdapter(adapter);

									scrollListener = new PageLoadListener(this, layoutManager, (byte) 26);
									// The scroll listener requests further pages as the list
									// scrolls.
									binding.recyclerView.g(scrollListener);

									binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 18));

									binding.searchView.e(new SearchClearListener(this, (byte) 11));

									viewModel.users.observe(getViewLifecycleOwner(), new MemberListListener(this, (byte) 2));
									viewModel.isLoading.observe(getViewLifecycleOwner(), new MemberListListener(this, (byte) 3));
									viewModel.hasMore.observe(getViewLifecycleOwner(), new MemberListListener(this, (byte) 4));

									binding.pullToRefresh.setOnRefreshListener(new MemberListListener(this, (byte) 1));
									return binding.root;
								} else {
									Preconditions.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
									return null;
								}
							}
						}
					}
				}
			}
		}
		ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
		return null;
	}

	@Override
	public final void onDestroyView() {
		called = true;
		// Binding is cleared with the view. Anything that touches binding must not run after this.
		binding = null;
	}

	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		// firstLoad makes the initial load happen at most once, whichever of this or onResume
		// reaches it first.
		if (!isVisibleToUser && firstLoad) {
			loadMembersIfEmpty();
		}
	}

	@Override
	public final void onResume() {
		called = true;

		// A hidden fragment does not start loading.
		if (isHidden()) {
			return;
		}

		if (firstLoad) {
			loadMembersIfEmpty();
		}
	}

	@Override
	public final void onViewCreated(View view) {
		View toolbar = requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);

		DiffDecorator.setupScrollBehavior(view, toolbar, binding.recyclerView, binding.pullToRefresh, null);

		getChildFragmentManager().setFragmentResultListener("member_changed", this, new MemberListListener(this, (byte) 0));
	}

	@Override
	public final void start() {
		binding.searchView.m();
	}

	@Override
	public final boolean isReady() {
		// Ready only while no load is in flight.
		return !loading;
	}

	@Override
	public final void stop() {
		// Without a team there is no id to pass, so no add sheet is shown.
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
		// Cleared before the check, so the first-load attempt is made only once even when the list
		// is already filled.
		firstLoad = false;

		List items = (List) viewModel.users.getValue();
		if (items == null || items.isEmpty()) {
			loadMembers();
		}
	}

	public final void loadMembers() {
		// Paging state resets before page 1 is requested, so later pages count from the start
		// again.
		if (scrollListener != null) scrollListener.reset();
		viewModel.resetPagination();
		viewModel.loadUsers(1, ownerId, requireContext(), "team_members", null, String.valueOf(team.getTeamId()), null, true);
	}

	public final void updateEmptyState(boolean isLoading) {
		int itemCount = adapter.items.size();
		boolean showLoading = isLoading && itemCount == 0;
		// The empty view needs loading to be finished, the list to be empty and hasLoaded to be
		// true. Until the first result arrives, nothing claims the list is empty.
		boolean showEmpty = !isLoading && itemCount == 0;
		boolean hasEmptyFlag = Boolean.TRUE.equals(viewModel.hasLoaded.getValue());

		binding.loadingIndicator.setVisibility(showLoading ? View.VISIBLE : View.GONE);

		boolean isEmpty = showEmpty && hasEmptyFlag;
		((LinearLayout) binding.emptyState.target).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		// Pull-to-refresh is hidden exactly when the empty view shows.
		binding.pullToRefresh.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
	}
}
