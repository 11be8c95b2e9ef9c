/*
 * Shows one organization's repositories in a list that loads more pages as it scrolls, with a
 * search view and pull-to-refresh. onCreateView wires the views and observers, then load asks
 * RepositoriesViewModel for page 1. The fragment observes the view model's loading flag and
 * repository list, and both redraw the screen through updateLoading, which chooses between the
 * loader, the list and the empty state. openSearch, canCreate and showCreateDialog implement
 * TeamListHost. A repository made in the create dialog sends back "repo_created", which runs load
 * again. The binding exists only from onCreateView to onDestroyView.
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

import org.zenrebex.gitnex.activities.OrganizationDetailActivity;

/** An organization's repositories (the tab of its screen): search in them, open one. */
public class OrganizationReposFragment extends Fragment implements TeamListHost {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it must not be read outside the view's
     * lifetime.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so it survives configuration changes
     * while the views are rebuilt.
     */
    public RepositoriesViewModel viewModel;
    /**
     * One adapter serves both the main list and the search results list, so both show the same
     * items.
     */
    public RepoListAdapter adapter;
    public String orgName;
    public int resultLimit;
    /**
     * Last value seen from the view model's loading flag; kept so the empty state can be judged
     * again when the list arrives later.
     */
    public boolean isLoading;
    /** Whether a search is in force. */
    public boolean searchMode;
    /**
     * Loads further pages as the main list scrolls; load resets it so paging starts again from
     * page 1.
     */
    public PageLoadListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateRepositories(inflater, container);
        // requireArguments throws if the fragment was created without arguments, so the creator
        // must pass "orgName".
        orgName = requireArguments().getString("orgName");
        // Page size for every request made by this screen.
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        viewModel = new ViewModelProvider(this).get(RepositoriesViewModel.class);
        // The adapter starts empty, so updateLoading sees an empty list until the first page
        // arrives.
        adapter = new RepoListAdapter(requireContext(), new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new PageLoadListener(this, layoutManager, (byte) 23);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchResultsRecycler.setAdapter(adapter);
        // The search view stays hidden until openSearch shows it.
        binding.searchView.setVisible(false);
        binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 11));
        // The swipe spinner is dismissed at once; while the list is empty, updateLoading shows the
        // loader instead.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
            load();
        });
        viewModel.loading.observe(getViewLifecycleOwner(), this::updateLoading);
        // The empty test in updateLoading uses adapter.items, so it is run again after the list is
        // swapped in. The loading flag may already have turned false before the repositories
        // arrived, and without this call the empty state would not match the new list.
        viewModel.repos.observe(getViewLifecycleOwner(), repos -> {
            adapter.updateList(repos);
            updateLoading(isLoading);
        });
        load();
        return binding.rootView;
    }

    public void load() {
        // Reset before asking for page 1, so the scroll listener counts pages from the start again
        // instead of continuing from the old list.
        scrollListener.reset();
        // Asks for page 1 with resultLimit items per page, passing "org" and orgName to select
        // this organization's repositories.
        viewModel.loadMoreRepos(1, resultLimit, requireContext(), "org", orgName, null, null, true);
    }

    /** The loader while the first page loads, then the list or the empty state. */
    public void updateLoading(boolean loading) {
        // Stored so the repository observer can pass the same flag back in when the list changes.
        isLoading = loading;
        // Emptiness is taken from the adapter, not from the view model. Loading with no items
        // shows the loader; not loading with no items shows the empty layout; any items show the
        // list whatever the flag.
        boolean empty = adapter.items.isEmpty();
        binding.expressiveLoader.setVisibility(isLoading && empty ? View.VISIBLE : View.GONE);
        binding.layoutEmpty.getRoot().setVisibility(!isLoading && empty ? View.VISIBLE : View.GONE);
        binding.pullToRefresh.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openSearch() {
        binding.searchView.show();
    }

    @Override
    public boolean canCreate() {
        // The cast requires the host to be OrganizationDetailActivity. Before the permissions have
        // loaded the value is null, and that counts as not allowed.
        OrganizationPermissions permissions = ((OrganizationDetailActivity) requireActivity()).viewModel.permissions.getValue();
        // Boolean.TRUE.equals treats a null getCanCreateRepository like false.
        return permissions != null && Boolean.TRUE.equals(permissions.getCanCreateRepository());
    }

    /** A new repository of the organization; the list is read again when one is made. */
    @Override
    public void showCreateDialog() {
        // Registered on the child manager that the dialog is shown in, before the dialog opens, so
        // its result reaches this listener. It is tied to the view's lifecycle and is dropped when
        // the view goes.
        getChildFragmentManager().setFragmentResultListener("repo_created", getViewLifecycleOwner(), (key, result) -> load());
        RepoCreateFragment.newInstance(orgName, false).show(getChildFragmentManager(), "create_repo");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. The observers are bound to the view lifecycle, so they stop before
        // this point and do not reach the null binding.
        binding = null;
    }
}
