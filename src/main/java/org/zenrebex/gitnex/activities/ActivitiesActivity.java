/*
 * Shows a paged activity feed. onCreate builds the RecyclerView with ActivitiesAdapter, attaches a
 * PageLoadListener that fetches further pages on scroll, and asks ActivitiesViewModel for page 1.
 * The view model's LiveData then drives the screen: each new activities list replaces the
 * adapter's items, and both list and loading changes call updateViewState so the loader and empty
 * state follow. Errors that are not null are shown as a message.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityActivitiesBinding;

import unnamed.ActivitiesAdapter;
import unnamed.ActivitiesViewModel;
import unnamed.ActivityStoreProvider;
import unnamed.BaseActivity;
import unnamed.PageLoadListener;
import unnamed.ViewBase;

/** The signed-in user's activity feed, opened from the home screen's activities card. */
public class ActivitiesActivity extends BaseActivity {

	public ActivityActivitiesBinding binding;
	public ActivitiesViewModel viewModel;
	public ActivitiesAdapter adapter;
	public int resultLimit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityActivitiesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// One page of the most the server gives at once.
		resultLimit = ActivityStoreProvider.resultLimit(ctx);
		viewModel = new ViewModelProvider(this).get(ActivitiesViewModel.class);
		adapter = new ActivitiesAdapter(this);

		binding.title.setText(R.string.activities);
		binding.btnBack.setOnClickListener(v -> finish());
		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		PageLoadListener scrollListener = new PageLoadListener(this, layoutManager, (byte) 2);
		binding.recyclerView.addOnScrollListener(scrollListener);
		// Pull-to-refresh hides its own spinner at once, resets the scroll listener so paging
		// starts over, and reloads from page 1.
		binding.pullToRefresh.setOnRefreshListener(() -> {
			binding.pullToRefresh.setRefreshing(false);
			scrollListener.reset();
			viewModel.loadMoreActivities(ctx, resultLimit, 1, true);
		});

		viewModel.activities.observe(this, list -> {
			adapter.updateList(list);
			updateViewState();
		});
		viewModel.loading.observe(this, loading -> updateViewState());
		viewModel.error.observe(this, message -> {
			if (message != null) {
				ViewBase.showMessage(ctx, message);
			}
		});
		viewModel.loadMoreActivities(ctx, resultLimit, 1, true);
	}

	/** The loader while the first page loads, the empty state when the feed is empty. */
	public void updateViewState() {
		// Boolean.TRUE.equals treats a loading value not yet set (null) as false.
		boolean loading = Boolean.TRUE.equals(viewModel.loading.getValue());
		boolean empty = adapter.items.isEmpty();
		// For example, loading with 0 items shows the loader, and finished with 0 items shows the
		// empty layout; any items at all hide both.
		binding.expressiveLoader.setVisibility(loading && empty ? View.VISIBLE : View.GONE);
		binding.layoutEmpty.getRoot().setVisibility(!loading && empty ? View.VISIBLE : View.GONE);
	}
}
