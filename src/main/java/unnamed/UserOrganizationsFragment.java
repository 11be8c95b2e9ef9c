/*
 * Builds the organizations tab and wires the list, search and refresh to an OrganizationsViewModel
 * scoped to this fragment. The screen redraws from that model's LiveData, and the first page is
 * requested as the view is made. The search view is opened from outside through execute.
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

/** A profile's organizations tab: those the user is a member of, searchable; a tap opens one. */
public class UserOrganizationsFragment extends Fragment implements Executable {

    public RecyclerFragmentBinding binding;
    public OrganizationsViewModel viewModel;
    public UserOrgAdapter adapter;
    public boolean searchMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateOrganizations(inflater, container);
        viewModel = new ViewModelProvider(this).get(OrganizationsViewModel.class);
        // The "username" argument is required; requireArguments throws when the fragment has no
        // arguments.
        viewModel.username = requireArguments().getString("username");
        adapter = new UserOrgAdapter(requireContext(), new ArrayList<>(), (byte) 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The main list and the search results use the same adapter, so both show the same items.
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchResultsRecycler.setAdapter(adapter);
        binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 10));
        binding.searchView.addTransitionListener(new SearchClearListener(this, (byte) 7));
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; progress is shown instead by the expressive loader,
            // which follows viewModel.loading.
            binding.pullToRefresh.setRefreshing(false);
            load();
        });
        viewModel.organizations.observe(getViewLifecycleOwner(), organizations -> {
            adapter.updateItems(organizations);
            // The empty layout shows only when the loaded list has no entries.
            binding.layoutEmpty.getRoot().setVisibility(organizations.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> binding.expressiveLoader.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.error.observe(getViewLifecycleOwner(), error -> ViewBase.showMessage(requireContext(), error));
        load();
        return binding.rootView;
    }

    /** The user's organizations, as many as one answer gives. */
    public void load() {
        // Always asks for page 1 with the configured result limit, so a refresh reloads from the
        // start.
        viewModel.loadMoreOrganizations(requireContext(), 1, ActivityStoreProvider.resultLimit(requireContext()), true);
    }

    @Override
    public void execute() {
        binding.searchView.show();
    }
}
