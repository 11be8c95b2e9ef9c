/*
 * Lists the instance's users in pages for a site admin, reusing the organizations layout. The main
 * RecyclerView and the search results RecyclerView share one AdminUsersAdapter, so typed text goes
 * through that adapter's Filter over the loaded items. The buttons go to AdminUsersClickHandler
 * and the search field's editor action to EditorActionHandler, each with a byte code.
 * AdminUsersViewModel supplies users and loading, and onCreate asks it for page 1.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityOrganizationsBinding;

import unnamed.ActivityStoreProvider;
import unnamed.AdminUsersAdapter;
import unnamed.AdminUsersClickHandler;
import unnamed.AdminUsersViewModel;
import unnamed.BaseActivity;
import unnamed.EditorActionHandler;
import unnamed.PageLoadListener;

/**
 * The instance's users, for a site admin (from the administration screen): list, search in the
 * loaded list, add a user. Shaped as the organizations list: back, new, search.
 */
public class AdminGetUsersActivity extends BaseActivity {

	public static int CLASS_INIT;
	public static int REQUEST_CODE;

	public ActivityOrganizationsBinding binding;
	public AdminUsersViewModel viewModel;
	public AdminUsersAdapter adapter;
	/** The add-user sheet, while one was opened. */
	public BottomSheetDialog addUserSheet;
	public int resultLimit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityOrganizationsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// One page of the most the server gives at once.
		resultLimit = ActivityStoreProvider.resultLimit(ctx);
		viewModel = new ViewModelProvider(this).get(AdminUsersViewModel.class);
		adapter = new AdminUsersAdapter(ctx, new ArrayList<>());

		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		PageLoadListener scrollListener = new PageLoadListener(this, layoutManager, (byte) 3);
		binding.recyclerView.addOnScrollListener(scrollListener);
		// Search results share the list's adapter, filtered by the typed text.
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(adapter);
		binding.searchView.setVisible(false);
		binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// The adapter's filter runs on every edit with the trimmed text, so "  ann " and
				// "ann" give the same result.
				adapter.getFilter().filter(s.toString().trim());
			}
		});
		binding.searchView.getEditText().setOnEditorActionListener(new EditorActionHandler(this, (byte) 2));

		binding.btnBack.setOnClickListener(new AdminUsersClickHandler(this, (byte) 1));
		binding.btnSearch.setOnClickListener(new AdminUsersClickHandler(this, (byte) 2));
		binding.btnNewOrg.setOnClickListener(new AdminUsersClickHandler(this, (byte) 3));
		// Refresh stops the spinner at once, resets paging in the scroll listener and reloads page
		// 1. loadMoreUsers takes the page number before the limit, the reverse order of the
		// activities feed's call.
		binding.pullToRefresh.setOnRefreshListener(() -> {
			binding.pullToRefresh.setRefreshing(false);
			scrollListener.reset();
			viewModel.loadMoreUsers(ctx, 1, resultLimit, true);
		});

		// The loader shows only while loading with nothing listed yet, so pages fetched on scroll
		// don't cover an existing list.
		viewModel.loading.observe(this, loading ->
				binding.expressiveLoader.setVisibility(loading && adapter.items.isEmpty() ? View.VISIBLE : View.GONE));
		viewModel.users.observe(this, users -> {
			adapter.updateList(users);
			// The empty state needs both an empty list and loading finished, so it does not show
			// while the first page is still on its way.
			binding.layoutEmpty.getRoot().setVisibility(users.isEmpty() && !viewModel.loading.getValue() ? View.VISIBLE : View.GONE);
		});
		viewModel.loadMoreUsers(ctx, 1, resultLimit, true);
	}
}
