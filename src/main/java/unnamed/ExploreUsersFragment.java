/*
 * Lists users through UsersViewModel. search resets paging and loads page 1 for searchQuery, the
 * scroll listener asks for later pages, and the users LiveData feeds one adapter. searchQuery and
 * searchMode are public, so the helpers built with this fragment (SearchTextWatcher kind 13,
 * EditorActionHandler kind 9) can read and set them. execute opens the search view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * The explore screen's users: those whose login or full name holds the search (all at first); the
 * search view asks the server as the search is typed. A tap opens the user's profile.
 */
public class ExploreUsersFragment extends Fragment implements Executable {

    public RecyclerFragmentBinding binding;
    public UsersViewModel viewModel;
    public UserOrgAdapter adapter;
    public PageLoadListener scrollListener;
    public String searchQuery = "";
    /** Whether a search is in force. */
    public boolean searchMode = false;
    public int resultLimit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateProfileFollowers(inflater, container);
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        viewModel = new ViewModelProvider(this).get(UsersViewModel.class);
        adapter = new UserOrgAdapter(requireContext(), new ArrayList<>(), (byte) 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The main list and the search results share one adapter, so results show in whichever
        // list is on screen.
        binding.searchResultsRecycler.setAdapter(adapter);
        scrollListener = new PageLoadListener(this, layoutManager, (byte) 11);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The refresh spinner stops at once, and the expressive loader shows progress instead,
            // only while the list is empty.
            binding.pullToRefresh.setRefreshing(false);
            search();
        });
        // What is typed searches; the search key puts the keyboard away.
        binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 13));
        binding.searchView.getEditText().setOnEditorActionListener(new EditorActionHandler(this, (byte) 9));
        viewModel.users.observe(getViewLifecycleOwner(), users -> {
            adapter.updateItems(users);
            // Fresh data ends the page wait, so the scroll listener may ask for the next page.
            scrollListener.setLoading(false);
            binding.layoutEmpty.getRoot().setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // The loader appears only for a load into an empty list; a later page loads under the rows
        // already shown.
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> binding.expressiveLoader.setVisibility(loading && adapter.items.isEmpty() ? View.VISIBLE : View.GONE));
        viewModel.error.observe(getViewLifecycleOwner(), error -> ViewBase.showMessage(requireContext(), error));
        search();
        return binding.rootView;
    }

    /** Searches again from the first page. */
    public void search() {
        // The listener and the view model's paging are both reset before page 1, so page counting
        // starts over for the new query.
        scrollListener.reset();
        viewModel.resetPagination();
        viewModel.loadUsers(1, resultLimit, requireContext(), "explore", null, null, searchQuery, true);
    }

    @Override
    public void execute() {
        binding.searchView.show();
    }
}
