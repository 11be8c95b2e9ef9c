/*
 * Lists repositories for the account that is active in TinyDB, one page at a time, with a search
 * that filters only the rows already loaded. `onCreate` reads the account's name and page size,
 * picks a scroll listener for `type`, and wires the buttons, a refresh listener, a result listener
 * for a created repository, and the view model's observers, all through tagged callback objects.
 * `fetchData` reads the stored sort and reloads page 1. `SortBottomSheet` writes the sort to
 * TinyDB and calls its listener to reload.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.ActivityRepositoriesBinding;
import org.zenrebex.gitnex.databinding.BottomSheetRepositoriesSortBinding;
import org.zenrebex.gitnex.helpers.TinyDB;

import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.LoadingHandler;
import unnamed.MyReposClickListener;
import unnamed.PageLoadListener;
import unnamed.RepoListAdapter;
import unnamed.RepoListCallback;
import unnamed.RepositoriesViewModel;

/**
 * The signed-in user's repositories (type "myRepos"), opened from the home screen's card: search
 * in the loaded list, sort, create one, open one. The starred and watched lists are this screen
 * with another type.
 */
public class MyReposActivity extends BaseActivity {

	/** TinyDB key of the chosen sort. */
	public static final String SORT_KEY = "repositoriesSort";
	/**
	 * Not read anywhere in this class.
	 */
	public static int state;

	public ActivityRepositoriesBinding binding;
	public RepositoriesViewModel viewModel;
	public RepoListAdapter adapter;
	/**
	 * Decides which scroll listener `onCreate` builds and whether the new-repository button stays
	 * in the dock.
	 */
	public String type = "myRepos";
	public String username;
	public String searchQuery;
	public int resultLimit;
	public LoadingHandler scrollListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRepositoriesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Looks up the account by the id kept under "currentActiveAccountId", so the list follows
		// whichever account is active when the screen opens.
		UserAccount account = BaseApi.getInstance(ctx, UserAccountsApi.class)
				.getAccountById(new TinyDB(ctx).getInt("currentActiveAccountId"));
		username = account.getUserName();
		// One page of the most the server gives at once.
		resultLimit = account.getMaxResponseItems();
		viewModel = new ViewModelProvider(this).get(RepositoriesViewModel.class);
		adapter = new RepoListAdapter(ctx, new ArrayList<>());

		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		// Starred and watched lists page with `EndlessScrollListener` and kinds 11 and 14; every
		// other type uses `PageLoadListener` with kind 21.
		scrollListener = "starredRepos".equals(type) ? new EndlessScrollListener(this, layoutManager, (byte) 11)
				: "watched".equals(type) ? new EndlessScrollListener(this, layoutManager, (byte) 14) : new PageLoadListener(this, layoutManager, (byte) 21);
		binding.recyclerView.addOnScrollListener(scrollListener);
		// Search results share the list's adapter, filtered by the typed text.
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(adapter);
		// Hidden until the search button shows it.
		binding.searchView.setVisible(false);
		binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed before filtering, so "  app " filters the same as "app".
				searchQuery = s.toString().trim();
				adapter.getFilter().filter(searchQuery);
			}
		});

		binding.btnBack.setOnClickListener(new MyReposClickListener(this, (byte) 0));
		binding.btnSearch.setOnClickListener(new MyReposClickListener(this, (byte) 1));
		binding.btnNewRepository.setOnClickListener(new MyReposClickListener(this, (byte) 2));
		// The dock shows every child it holds, whatever its visibility; new repositories are made from the user's own list.
		if (!"myRepos".equals(type)) binding.dockedToolbarChild.removeView(binding.btnNewRepository);
		binding.btnMore.setOnClickListener(new MyReposClickListener(this, (byte) 3));
		binding.pullToRefresh.setOnRefreshListener(new RepoListCallback(this, (byte) 3));
		getSupportFragmentManager().setFragmentResultListener("repo_created", this, new RepoListCallback(this, (byte) 6));

		viewModel.loading.observe(this, new RepoListCallback(this, (byte) 0));
		viewModel.error.observe(this, new RepoListCallback(this, (byte) 1));
		viewModel.repos.observe(this, new RepoListCallback(this, (byte) 4));
		fetchData();
	}

	/** Loads the first page again, in the chosen sort. */
	public void fetchData() {
		// The sort is read again on every fetch, so a choice saved by the sort sheet applies on
		// the next reload.
		viewModel.sort = new TinyDB(ctx).getString(SORT_KEY);
		// The scroll listener is reset before page 1, so paging starts again after a refresh or a
		// new sort.
		scrollListener.reset();
		viewModel.loadMoreRepos(1, resultLimit, ctx, type, username, null, searchQuery, true);
	}

	/** Shows the list, or the empty state when a finished load gave nothing. */
	public void updateViewState() {
		// Whether the list is empty is judged by the adapter's items, not by the view model's
		// value.
		boolean empty = adapter.items.isEmpty();
		boolean loading = Boolean.TRUE.equals(viewModel.loading.getValue());
		binding.layoutEmpty.getRoot().setVisibility(empty && !loading ? View.VISIBLE : View.GONE);
		// The list is hidden whenever it has no rows, even while a load runs.
		binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	/** The sort choices; the chosen one is kept in TinyDB and sortListener reloads the list. */
	public static class SortBottomSheet extends BottomSheetDialogFragment {

		public RepoListCallback sortListener;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			BottomSheetRepositoriesSortBinding binding = BottomSheetRepositoriesSortBinding.inflate(inflater, container, false);
			TinyDB tinyDB = new TinyDB(requireContext());
			// The sort names and chip ids pair up by position; for example, index 1 stores
			// "created" when `R.id.sortCreated` is tapped.
			String[] sorts = {"alpha", "created", "updated"};
			int[] chips = {R.id.sortAlpha, R.id.sortCreated, R.id.sortUpdated};
			for (int i = 0; i < sorts.length; i++) {
				String sort = sorts[i];
				Chip chip = binding.sortChipGroup.findViewById(chips[i]);
				// Only the chip matching the stored sort is checked; a stored value that matches
				// none of the three leaves all three unchecked.
				chip.setChecked(sort.equals(tinyDB.getString(SORT_KEY)));
				// Each click captures its own loop value `sort`, so every chip saves its own name.
				chip.setOnClickListener(v -> {
					tinyDB.putString(SORT_KEY, sort);
					// A sheet the system brought back after a restart has no listener.
					if (sortListener != null) {
						sortListener.onRefresh();
					}
					// The sheet closes after the choice is saved, whether or not a reload was
					// started.
					dismiss();
				});
			}
			return binding.getRoot();
		}
	}
}
