/*
 * Lists the signed-in user's organizations page by page and keeps the screen's three states in
 * step. onCreate gives one adapter to both the main list and the search results, ties the buttons,
 * pull-to-refresh and the create sheet's result to fetchData, and observes the view model. Every
 * change of the organizations or of the loading flag runs updateViewState. fetchData always starts
 * again from page 1 after resetting the scroll listener, so later pages are asked for again as the
 * user scrolls.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.zenrebex.gitnex.databinding.ActivityOrganizationsBinding;

import unnamed.ActivityStoreProvider;
import unnamed.BaseActivity;
import unnamed.EditorActionHandler;
import unnamed.OrganizationSearchWatcher;
import unnamed.OrganizationsClickListener;
import unnamed.OrganizationsViewModel;
import unnamed.PageLoadListener;
import unnamed.UserOrgAdapter;
import unnamed.ViewBase;

/**
 * The signed-in user's organizations, from the home screen's card: search in the loaded list,
 * create one, open one.
 */
public class OrganizationsActivity extends BaseActivity {

	public static int CLASS_INIT;

	public ActivityOrganizationsBinding binding;
	public OrganizationsViewModel viewModel;
	public UserOrgAdapter adapter;
	public int resultLimit;
	public PageLoadListener scrollListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityOrganizationsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// One page of the most the server gives at once.
		resultLimit = ActivityStoreProvider.resultLimit(ctx);
		viewModel = new ViewModelProvider(this).get(OrganizationsViewModel.class);
		// The adapter starts empty, and both lists below share it, so the search list holds the
		// same items as the main one.
		adapter = new UserOrgAdapter(ctx, new ArrayList<>(), (byte) 0);

		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		scrollListener = new PageLoadListener(this, layoutManager, (byte) 28);
		binding.recyclerView.addOnScrollListener(scrollListener);
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(adapter);
		binding.searchView.setVisible(false);
		binding.searchView.getEditText().addTextChangedListener(new OrganizationSearchWatcher(this, adapter));
		binding.searchView.getEditText().setOnEditorActionListener(new EditorActionHandler(this, (byte) 6));

		binding.btnBack.setOnClickListener(new OrganizationsClickListener(this, (byte) 0));
		binding.btnNewOrg.setOnClickListener(new OrganizationsClickListener(this, (byte) 1));
		binding.btnSearch.setOnClickListener(new OrganizationsClickListener(this, (byte) 2));
		// The pull's spinner is stopped at once; while the list is empty, the expressive loader
		// stands for the load instead.
		binding.pullToRefresh.setOnRefreshListener(() -> {
			binding.pullToRefresh.setRefreshing(false);
			fetchData();
		});
		// The create sheet answers with refresh = true once the organization is made.
		getSupportFragmentManager().setFragmentResultListener("create_org", this, (key, result) -> {
			if (result.getBoolean("refresh")) {
				fetchData();
			}
		});

		viewModel.organizations.observe(this, list -> {
			// The adapter gets its own copy of the list, so later changes to the view model's list
			// don't reach it.
			adapter.updateItems(new ArrayList<>(list));
			updateViewState();
		});
		viewModel.loading.observe(this, loading -> updateViewState());
		viewModel.error.observe(this, error -> {
			if (error != null) {
				ViewBase.showMessage(ctx, error);
			}
		});
		fetchData();
	}

	/** Loads the first page again. */
	public void fetchData() {
		// The listener is reset before page 1 is asked for, so its count of pages starts over
		// along with the list.
		scrollListener.reset();
		viewModel.loadMoreOrganizations(ctx, 1, resultLimit, true);
	}

	/** The loader while the first page loads, then the list or the empty state. */
	public void updateViewState() {
		// Loading with no items shows only the loader, and not loading with no items shows the
		// empty layout. Any items show the list, even while a later page loads. A loading value
		// not yet set (null) counts as not loading.
		boolean empty = adapter.items.isEmpty();
		boolean loading = Boolean.TRUE.equals(viewModel.loading.getValue());
		binding.expressiveLoader.setVisibility(loading && empty ? View.VISIBLE : View.GONE);
		binding.layoutEmpty.getRoot().setVisibility(empty && !loading ? View.VISIBLE : View.GONE);
		binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
	}
}
