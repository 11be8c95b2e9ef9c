/*
 * Shows one kind of user for a repository in a paged list, with a search over what has already
 * loaded. The first page comes from load(), which passes kind(), the owner, the name and the page
 * size to the view model. The view model's users, loading and error data come back through
 * RepoWatchersCallback observers. Later pages come from the scroll listener. The search copies the
 * main adapter's items into a second adapter and filters them there, so typing never sends a
 * request.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.zenrebex.gitnex.databinding.ActivityRepoWatchersStargazersBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.ActivityStoreProvider;
import unnamed.BaseActivity;
import unnamed.EditorActionHandler;
import unnamed.EndlessScrollListener;
import unnamed.RepoWatchersCallback;
import unnamed.WatchersAdapter;
import unnamed.WatchersViewModel;

/**
 * A repository's watchers (intent extra "repository"), from its menu; the search finds among them
 * by name. RepoStargazersActivity and RepoForksActivity show the stargazers and forks this way.
 */
public class RepoWatchersActivity extends BaseActivity {

	public static int CLASS_INIT;

	public ActivityRepoWatchersStargazersBinding binding;
	public RepositoryContext repository;
	public WatchersViewModel viewModel;
	/**
	 * Holds every loaded page; the search list is refilled from its items and the empty state
	 * reads them.
	 */
	public WatchersAdapter adapter;
	/**
	 * Shows the filtered copy in the second list, so the main list keeps its items while a search
	 * runs.
	 */
	public WatchersAdapter searchAdapter;
	/** The page size. */
	public int session;

	/** "watchers", "stargazers" or "forks". */
	protected String kind() {
		return "watchers";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRepoWatchersStargazersBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		repository = (RepositoryContext) getIntent().getSerializableExtra("repository");
		// Comes from ViewModelProvider, so the same view model and its data outlive a
		// configuration change of this activity.
		viewModel = new ViewModelProvider(this).get(WatchersViewModel.class);
		adapter = new WatchersAdapter(ctx);
		searchAdapter = new WatchersAdapter(ctx);
		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		// The kind byte follows the runtime class: forks give 3, stargazers 4, and watchers (no
		// subclass) 5.
		binding.recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager,
				this instanceof RepoForksActivity ? (byte) 3 : this instanceof RepoStargazersActivity ? (byte) 4 : (byte) 5));
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(searchAdapter);
		// The search view starts hidden; only the search button shows it.
		binding.searchView.setVisible(false);
		// What is typed filters the loaded list; the search key puts the keyboard away.
		binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Refills from the full loaded list on every change before filtering, so deleting
				// characters widens the result again. For example, typing "ab" and then deleting
				// back to "a" filters all items by "a", not the earlier "ab" result.
				searchAdapter.updateList(adapter.items);
				searchAdapter.filter(s.toString().trim());
			}
		});
		binding.searchView.getEditText().setOnEditorActionListener(
				new EditorActionHandler(this, this instanceof RepoStargazersActivity ? (byte) 7 : (byte) 8));
		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnSearch.setOnClickListener(v -> binding.searchView.show());
		viewModel.users.observe(this, new RepoWatchersCallback(this, (byte) 0));
		viewModel.isLoading.observe(this, new RepoWatchersCallback(this, (byte) 1));
		viewModel.error.observe(this, new RepoWatchersCallback(this, (byte) 2));
		// This must be set before load(), which passes it as the page size.
		session = ActivityStoreProvider.resultLimit(ctx);
		load();
	}

	/** The first page of the list. */
	protected void load() {
		// Always asks for page 1; later pages are the scroll listener's task.
		viewModel.loadUsers(1, context, session, kind(), repository.getOwner(), repository.getName(), null, true);
	}

	/** The empty state shows when nothing is listed. */
	public void updateEmptyState() {
		// Reads the main adapter, not the search results, so an empty search result does not show
		// the empty state.
		binding.layoutEmpty.getRoot().setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
