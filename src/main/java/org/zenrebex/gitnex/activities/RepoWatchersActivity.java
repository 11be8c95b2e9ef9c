package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.zenrebex.gitnex.databinding.ActivityRepoWatchersStargazersBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;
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
	public WatchersAdapter adapter;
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
		viewModel = new ViewModelProvider(this).get(WatchersViewModel.class);
		adapter = new WatchersAdapter(ctx);
		searchAdapter = new WatchersAdapter(ctx);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		binding.recyclerView.setAdapter(adapter);
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(searchAdapter);
		binding.searchView.setVisible(false);
		binding.searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
			searchAdapter.updateList(adapter.items);
			searchAdapter.filter(v.getText().toString().trim());
			return true;
		});
		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnSearch.setOnClickListener(v -> binding.searchView.show());
		viewModel.users.observe(this, new RepoWatchersCallback(this, (byte) 0));
		viewModel.isLoading.observe(this, new RepoWatchersCallback(this, (byte) 1));
		viewModel.error.observe(this, new RepoWatchersCallback(this, (byte) 2));
		session = OrganizationDetailActivity.resultLimit(ctx);
		load();
	}

	/** The first page of the list. */
	protected void load() {
		viewModel.loadUsers(1, context, session, kind(), repository.getOwner(), repository.getName(), null, true);
	}

	/** The empty state shows when nothing is listed. */
	public void updateEmptyState() {
		binding.layoutEmpty.getRoot().setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
