/*
 * Lists the current account's most-opened repositories from the local database, filtered by search
 * text. loadData observes the DAO's LiveData for the account saved under currentActiveAccountId,
 * and keeps only rows whose "owner/name" contains the text, ignoring case. It passes that list to
 * one adapter shared by the main list and the search results. Resetting one counter or all
 * counters writes through the DAO, and the LiveData then emits again, so the list refreshes
 * without a manual reload. Tapping a row saves it as a RepositoryContext and opens
 * RepoDetailActivity.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.dao.RepositoriesDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Repository;
import org.zenrebex.gitnex.databinding.ActivityMostVisitedReposBinding;
import org.zenrebex.gitnex.databinding.ListMostVisitedReposBinding;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;
import unnamed.TaggedRunnable;

/**
 * The repositories of the account in use that were opened most often, with their counts; a
 * count can be reset one by one or all at once. loadParam is the search text.
 */
public class MostVisitedReposActivity extends BaseActivity {

	public ActivityMostVisitedReposBinding binding;
	public String loadParam = "";
	private RepositoriesDao dao;
	private int accountId;
	private LiveData<List<Repository>> mostVisited;
	/**
	 * The single adapter is attached to both lists below, so filtered rows show in whichever list
	 * is visible.
	 */
	private final Adapter adapter = new Adapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMostVisitedReposBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		dao = GitnexDatabase.getDatabaseInstance(ctx).repositoriesDao();
		accountId = new TinyDB(ctx).getInt("currentActiveAccountId");

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		binding.recyclerView.setAdapter(adapter);
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(adapter);
		// Hidden until the search button shows it.
		binding.searchView.setVisible(false);
		binding.close.setOnClickListener(v -> finish());
		binding.actionSearchDock.setOnClickListener(v -> binding.searchView.show());
		binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Surrounding spaces are dropped before filtering, so "  abc " searches for "abc".
				loadParam = s.toString().trim();
				loadData(loadParam);
			}
		});
		// All counters of this account are reset only after the dialog is confirmed, and the
		// observed LiveData then redraws the list.
		binding.deleteAll.setOnClickListener(v -> new MaterialAlertDialogBuilder(ctx)
				.setTitle(R.string.resetMostVisited)
				.setMessage(R.string.resetMostVisitedMessage)
				.setPositiveButton(R.string.reset, (dialog, which) -> dao.resetAllRepositoryMostVisited(accountId))
				.setNegativeButton(R.string.cancelButton, null)
				.show());
		// A pull only posts a task; loadData turns the spinner off as soon as it runs.
		binding.pullToRefresh.setOnRefreshListener(() -> binding.pullToRefresh.post(new TaggedRunnable(this, (byte) 23)));
		loadData(loadParam);
	}

	/** Shows the most visited repositories whose full name holds the text, ignoring case. */
	public void loadData(String param) {
		binding.pullToRefresh.setRefreshing(false);
		// The old observer is removed first; otherwise every search would leave another observer
		// writing to the same adapter.
		if (mostVisited != null) {
			mostVisited.removeObservers(this);
		}
		// An empty query matches every row, because contains("") is always true.
		String query = param.toLowerCase(Locale.ROOT);
		mostVisited = dao.fetchAllMostVisited(accountId);
		mostVisited.observe(this, list -> {
			List<Repository> shown = new ArrayList<>();
			for (Repository repo : list) {
				// Example: with the query "g/r", the owner "Org" and name "Repo" give "org/repo",
				// which contains "g/r", so the row is kept.
				if ((repo.getRepositoryOwner() + "/" + repo.getRepositoryName()).toLowerCase(Locale.ROOT).contains(query)) {
					shown.add(repo);
				}
			}
			// The whole list is swapped and rebound rather than changed item by item.
			adapter.items = shown;
			adapter.notifyDataSetChanged();
			// The empty-state view shows whenever the filter leaves nothing, whether the database
			// has no rows or the search matches none.
			binding.layoutEmpty.getRoot().setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
		});
	}

	private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		List<Repository> items = new ArrayList<>();

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(ListMostVisitedReposBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			Repository repo = items.get(position);
			// Binds to the row's existing view on every call instead of keeping the binding in the
			// holder.
			ListMostVisitedReposBinding row = ListMostVisitedReposBinding.bind(holder.itemView);
			row.orgName.setText(repo.getRepositoryOwner());
			row.repoName.setText(repo.getRepositoryName());
			row.mostVisited.setText(getString(R.string.mostVisitedCount, repo.getMostVisited()));
			// Zeroes one repository's count by its id; the observed LiveData then updates the row.
			row.resetCounter.setOnClickListener(v -> dao.updateRepositoryMostVisited(0, repo.getRepositoryId()));
			row.getRoot().setOnClickListener(v -> {
				RepositoryContext repository = new RepositoryContext(repo.getRepositoryOwner(), repo.getRepositoryName(), ctx);
				// Saved before the intent is built, so the repository is in the database when the
				// detail screen opens.
				repository.saveToDB(ctx);
				startActivity(repository.getIntent(ctx, RepoDetailActivity.class));
			});
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}
}
