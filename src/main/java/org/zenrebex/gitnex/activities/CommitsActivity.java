/*
 * Shows a paged list of a repository's commits, with a search over the commits already loaded.
 * Binding collects the views by id from activity_commits. Two CommitsAdapter instances split the
 * work: adapter holds the loaded pages, and searchAdapter holds the matches that search() rebuilds
 * from them. CommitsViewModel supplies commits and error, and PageLoadListener fetches further
 * pages on scroll. CommitsClickListener and EditorActionHandler handle the close, search and
 * editor-action events by byte code.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.ActivityStoreProvider;
import unnamed.BaseActivity;
import unnamed.Commit;
import unnamed.CommitsAdapter;
import unnamed.CommitsClickListener;
import unnamed.CommitsViewModel;
import unnamed.EditorActionHandler;
import unnamed.PageLoadListener;
import unnamed.ViewBase;

/**
 * The commits of a repository's branch (intent extra "repository"), from the repository menu; the
 * search finds commits of the loaded ones by message, SHA or author.
 */
public class CommitsActivity extends BaseActivity {

	public static int initMarker;
	public static int CLASS_INIT;

	/** The screen's views. */
	public static final class Binding {
		public final ImageView close;
		public final MaterialButton btnSearch;
		public final LinearProgressIndicator progressBar;
		public final TextView noData;
		public final SwipeRefreshLayout pullToRefresh;
		public final RecyclerView recyclerView;
		public final SearchView searchView;
		public final RecyclerView searchResults;

		/**
		 * Binding looks each view up once, so it must be built after setContentView; before that,
		 * every field would be null.
		 */
		Binding(CommitsActivity activity) {
			close = activity.findViewById(R.id.close);
			btnSearch = activity.findViewById(R.id.btn_search);
			progressBar = activity.findViewById(R.id.progress_bar);
			noData = activity.findViewById(R.id.noDataCommits);
			pullToRefresh = activity.findViewById(R.id.pullToRefresh);
			recyclerView = activity.findViewById(R.id.recyclerView);
			searchView = activity.findViewById(R.id.search_view);
			searchResults = activity.findViewById(R.id.search_results_recycler);
		}
	}

	public Binding binding;
	public RepositoryContext repository;
	public CommitsViewModel viewModel;
	public CommitsAdapter adapter;
	public CommitsAdapter searchAdapter;
	public int resultLimit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commits);
		binding = new Binding(this);
		repository = (RepositoryContext) getIntent().getSerializableExtra("repository");
		resultLimit = ActivityStoreProvider.resultLimit(ctx);
		viewModel = new ViewModelProvider(this).get(CommitsViewModel.class);
		adapter = new CommitsAdapter(ctx, repository);
		searchAdapter = new CommitsAdapter(ctx, repository);
		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		PageLoadListener scrollListener = new PageLoadListener(this, layoutManager, (byte) 7);
		binding.recyclerView.addOnScrollListener(scrollListener);
		binding.searchResults.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResults.setAdapter(searchAdapter);
		binding.searchView.setVisible(false);

		binding.close.setOnClickListener(new CommitsClickListener(this, (byte) 0));
		binding.btnSearch.setOnClickListener(new CommitsClickListener(this, (byte) 1));
		binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				search(s.toString());
			}
		});
		binding.searchView.getEditText().setOnEditorActionListener(new EditorActionHandler(this, (byte) 4));
		// Refresh resets paging and reloads page 1. Unlike the other lists, the spinner keeps
		// turning until the commits or error observer stops it.
		binding.pullToRefresh.setOnRefreshListener(() -> {
			scrollListener.reset();
			viewModel.loadMoreCommits(context, repository, 1, resultLimit, true);
		});
		// Every list the view model emits, from a refresh or a further page, stops the spinner and
		// progress bar and replaces the adapter's items; noData shows for an empty list.
		viewModel.commits.observe(this, commits -> {
			binding.pullToRefresh.setRefreshing(false);
			binding.progressBar.setVisibility(View.GONE);
			binding.noData.setVisibility(commits.isEmpty() ? View.VISIBLE : View.GONE);
			adapter.updateList(commits);
		});
		viewModel.error.observe(this, message -> {
			binding.pullToRefresh.setRefreshing(false);
			binding.progressBar.setVisibility(View.GONE);
			ViewBase.showMessage(ctx, message);
		});
		viewModel.loadMoreCommits(context, repository, 1, resultLimit, true);
	}

	/** The loaded commits whose message, SHA or author has the text. */
	public void search(String query) {
		// The text is trimmed and lowered with Locale.ROOT. Message and author match anywhere,
		// ignoring case, while the SHA must start with the text as it stands.
		String text = query.trim().toLowerCase(Locale.ROOT);
		List<Commit> found = new ArrayList<>();
		// Only commits already loaded into adapter are searched; pages not yet fetched are left
		// out.
		for (Commit commit : adapter.items) {
			String author = commit.getCommit().getAuthor().getName();
			// An empty query matches nothing, so clearing the field empties the results. For
			// example, "a1b" finds a commit whose SHA starts with a1b, and "fix" finds one whose
			// message is "Fix crash".
			if (!text.isEmpty() && (commit.getCommit().getMessage().toLowerCase(Locale.ROOT).contains(text)
					|| commit.getSha().startsWith(text) || author.toLowerCase(Locale.ROOT).contains(text))) {
				found.add(commit);
			}
		}
		searchAdapter.updateList(found);
	}
}
