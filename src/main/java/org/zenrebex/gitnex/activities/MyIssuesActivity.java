/*
 * Lists the signed-in user's issues from every repository in one scrolling list, with a second
 * list for search results. `onCreate` wires the views and observes the view model's issues,
 * loading and error values, then starts the first load. `loadData` and `searchIssues` always ask
 * for page 1 with a reset, and the scroll listener asks for the pages after it. The fields
 * `loadParam`, `issueState`, `searchQuery` and `mentionedFilter` hold the current filter and go
 * with every request. A subclass changes `pageKind` and `open` to list pull requests on the same
 * screen.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityMyIssuesBinding;
import org.zenrebex.gitnex.databinding.BottomSheetMyIssuesFilterBinding;
import org.zenrebex.gitnex.databinding.ListIssuesBinding;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.ActivityStoreProvider;
import unnamed.BaseActivity;
import unnamed.EditorActionHandler;
import unnamed.Issue;
import unnamed.MyIssuesViewModel;
import unnamed.PageLoadListener;
import unnamed.TaggedRunnable;
import unnamed.ViewBase;

/**
 * The signed-in user's issues across repositories, from the home screen's card: created by them
 * (the first filter), assigned to them, or mentioning them (neither chosen); open or closed; found
 * by text; a tap opens one.
 */
public class MyIssuesActivity extends BaseActivity {

	public static int CLASS_INIT;

	public ActivityMyIssuesBinding binding;
	public MyIssuesViewModel viewModel;
	public String loadParam = "created_by_me";
	public String filterType = "created_by_me";
	public String issueState = "open";
	public String searchQuery = "";
	public String mentionedFilter;
	/**
	 * Page size passed with every request, read once in `onCreate` from `ActivityStoreProvider`.
	 */
	public int resultLimit;
	public PageLoadListener scrollListener;
	/** PageLoadListener's kind that pages the list: 19 the issues, 20 the pull requests. */
	protected byte pageKind = 19;
	/**
	 * The rows both recyclers show, replaced as a whole each time the view model's issues change.
	 */
	public final List<Issue> issues = new ArrayList<>();
	/**
	 * One adapter serves both `recyclerView` and `searchResultsRecycler`, so a search's results
	 * and the main list are always the same rows.
	 */
	public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(ListIssuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			// Each bind re-binds the row's views from the holder's item view, because the holder
			// keeps no binding of its own.
			ListIssuesBinding row = ListIssuesBinding.bind(holder.itemView);
			Issue issue = issues.get(position);
			// An issue with no repository shows its title without a repository name, for example "
			// #12 Fix crash" instead of "owner/repo #12 Fix crash".
			String repository = issue.getRepository() == null ? "" : issue.getRepository().getFullName();
			row.issueTitle.setText(repository + " #" + issue.getNumber() + " " + issue.getTitle());
			row.issueCreatedTime.setText(issue.getCreatedAt() == null ? "" : DateUtils.getRelativeTimeSpanString(issue.getCreatedAt().getTime()));
			// A null comment count shows as 0.
			row.issueCommentsCount.setText(getString(R.string.commentsCount, issue.getComments() == null ? 0 : issue.getComments()));
			// A row's click is set again on every bind, so a recycled row opens the issue it now
			// shows and not the one it showed before.
			holder.itemView.setOnClickListener(v -> startActivity(open(issue)));
		}

		@Override
		public int getItemCount() {
			return issues.size();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMyIssuesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		resultLimit = ActivityStoreProvider.resultLimit(ctx);
		viewModel = new ViewModelProvider(this).get(MyIssuesViewModel.class);

		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		// The listener is built after `pageKind` is set, so a subclass's field initializer has
		// already changed the kind when this line runs.
		scrollListener = new PageLoadListener(this, layoutManager, pageKind);
		binding.recyclerView.addOnScrollListener(scrollListener);
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(adapter);
		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnSearch.setOnClickListener(v -> binding.searchView.show());
		binding.btnMore.setOnClickListener(v -> showFilter());
		// The refresh is posted to the swipe layout rather than run inside the callback;
		// `TaggedRunnable` carries out the work.
		binding.pullToRefresh.setOnRefreshListener(() -> binding.pullToRefresh.post(new TaggedRunnable(this, (byte) 24)));
		binding.searchView.getEditText().setOnEditorActionListener(new EditorActionHandler(this, (byte) 5));

		// The whole list is swapped and redrawn, and then the loader and empty state are worked
		// out again from the new size.
		viewModel.issues.observe(this, list -> {
			issues.clear();
			issues.addAll(list);
			adapter.notifyDataSetChanged();
			updateViewState();
		});
		// A change in loading alone can change which of the loader and empty state shows, so
		// `updateViewState` runs on it as well.
		viewModel.loading.observe(this, loading -> updateViewState());
		viewModel.error.observe(this, error -> {
			if (error != null) {
				ViewBase.showMessage(ctx, error);
			}
		});
		// This is the first load; a subclass that overrides `loadData` gets its own first load
		// here.
		loadData(loadParam);
	}

	/** The screen a row opens: the issue's. */
	protected android.content.Intent open(Issue issue) {
		return new IssueContext(issue, new RepositoryContext(issue.getRepository().getOwner(), issue.getRepository().getName(), ctx))
			.getIntent(ctx, IssueDetailActivity.class);
	}

	/** Loads the first page for the filter: "created_by_me", "assignedToMe" or "mentioned". */
	public void loadData(String param) {
		// `loadParam` and `filterType` always carry the same value here, and the filter sheet
		// reads `loadParam` to check its chips.
		loadParam = param;
		filterType = param;
		// Only the "mentioned" filter sends "true"; the other two filters send null.
		mentionedFilter = "mentioned".equals(param) ? "true" : null;
		// The scroll listener is reset before page 1 is asked for, so the pages after it are
		// counted again from the start.
		scrollListener.reset();
		viewModel.loadMoreIssues(ctx, filterType, issueState, searchQuery, mentionedFilter, 1, resultLimit, true);
	}

	/** The issues of the filter whose title or text has the query. */
	public void searchIssues(String query) {
		// A search keeps the current filter and state, and only the text changes.
		searchQuery = query;
		loadData(loadParam);
	}

	/** The loader while the first page loads, then the list or the empty state. */
	public void updateViewState() {
		boolean empty = issues.isEmpty();
		boolean loading = Boolean.TRUE.equals(viewModel.loading.getValue());
		// The loader shows only while a load runs and the list is still empty, so loading a later
		// page under rows already shown does not cover them.
		binding.expressiveLoader.setVisibility(loading && empty ? View.VISIBLE : View.GONE);
		// The empty state waits until loading ends, so it does not flash before the first page
		// arrives.
		binding.layoutEmpty.getRoot().setVisibility(empty && !loading ? View.VISIBLE : View.GONE);
	}

	/** Who the issues are of (created by, assigned to or mentioning the user) and their state. */
	public void showFilter() {
		BottomSheetDialog sheet = new BottomSheetDialog(ctx);
		BottomSheetMyIssuesFilterBinding filter = BottomSheetMyIssuesFilterBinding.inflate(getLayoutInflater());
		// The sheet has no chip for "mentioned", so when that filter is on, neither of these two
		// chips is checked.
		filter.chipCreatedByMe.setChecked("created_by_me".equals(loadParam));
		filter.chipAssignedToMe.setChecked("assignedToMe".equals(loadParam));
		filter.chipOpen.setChecked("open".equals(issueState));
		filter.chipClosed.setChecked("closed".equals(issueState));
		View.OnClickListener choose = v -> {
			// Any state other than a checked closed chip counts as open.
			issueState = filter.chipClosed.isChecked() ? "closed" : "open";
			// With neither of the two chips checked, the filter falls back to "mentioned"; for
			// example, unchecking created-by-me while assigned-to-me is also off loads mentions.
			loadData(filter.chipCreatedByMe.isChecked() ? "created_by_me" : filter.chipAssignedToMe.isChecked() ? "assignedToMe" : "mentioned");
			sheet.dismiss();
		};
		// Every chip applies the whole sheet at once and closes it, so one tap reloads page 1 with
		// both the filter and the state.
		for (View chip : new View[] {filter.chipCreatedByMe, filter.chipAssignedToMe, filter.chipOpen, filter.chipClosed}) {
			chip.setOnClickListener(choose);
		}
		sheet.setContentView(filter.getRoot());
		sheet.show();
	}
}
