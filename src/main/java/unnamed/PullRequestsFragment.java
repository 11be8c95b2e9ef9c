/*
 * Shows a repository's pull requests in a paged list backed by an activity-scoped view model, and
 * supplies repository menu entries for search, state filter, creation, bookmarking and sharing.
 * onCreateView binds the views by hand and wires up the adapter, scroll paging, pull-to-refresh
 * and the live-data observers. The first load runs once, whenever the fragment is first resumed or
 * unhidden while not hidden, and firstLoad guards it. refreshList resets paging and asks the view
 * model for page one using the current owner, name and pull-request state, so state changes and
 * newly created pull requests both go through it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

public class PullRequestsFragment extends Fragment implements RepositoryMenuProvider {

    /**
     * Set to null in onDestroyView, so any method that uses it must run while the view exists.
     */
    public RecyclerFragmentBinding binding;
    public RecyclerAdapter adapter;
    /**
     * Cleared by loadPulls, so the resume and unhide hooks start a load only once.
     */
    public boolean firstLoad = true;
    public RepositoryContext repositoryContext;
    public PullRequestsViewModel viewModel;
    public PageLoadListener scrollListener;
    /**
     * Holds the value of ActivityStoreProvider.resultLimit and is passed to loadPullRequests right
     * after the page number.
     */
    public int repoId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_requests, container, false);
        // The id is updated before each lookup, so the exception at the end names the first view
        // that is missing.
        int id = R.id.expressive_loader;
        LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, R.id.expressive_loader);
        if (loadingIndicator != null) {
            id = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(view, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyView);
                id = R.id.pullToRefresh;
                SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.pullToRefresh);
                if (pullToRefresh != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            id = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.search_view);
                            if (searchView != null) {
                                binding = new RecyclerFragmentBinding((CoordinatorLayout) view, loadingIndicator, emptyState,
                                        pullToRefresh, recyclerView, searchResultsRecycler, searchView);

                                FragmentActivity activity = requireActivity();
                                // Scoping the provider to the activity keeps the view model and
                                // its loaded list alive across recreations of this fragment's
                                // view.
                                ViewModelProvider provider = new ViewModelProvider(activity);
                                // The key mirrors the default ViewModelProvider key. A null
                                // canonical name, as for local or anonymous classes, ends in the
                                // IllegalArgumentException below.
                                String modelName = PullRequestsViewModel.class.getCanonicalName();
                                if (modelName != null) {
                                    viewModel = provider.get(
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), PullRequestsViewModel.class);

                                    repositoryContext = RepositoryContext.fromBundle(requireArguments());
                                    repoId = ActivityStoreProvider.resultLimit(requireContext());

                                    adapter = new RecyclerAdapter(requireContext(), new ArrayList<>(), new ListRefreshObserver(this, (byte) 0), (byte) 10);

                                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    binding.recyclerView.setHasFixedSize(true);
                                    binding.recyclerView.setAdapter(adapter);

                                    LinearLayoutManager searchLayoutManager = new LinearLayoutManager(requireContext());
                                    binding.searchResultsRecycler.setLayoutManager(searchLayoutManager);
                                    // The search results list shares the main list's adapter, so
                                    // both show the same items.
                                    binding.searchResultsRecycler.setAdapter(adapter);

                                    // Only the main list pages on scroll. refreshList resets this
                                    // listener.
                                    scrollListener = new PageLoadListener(this, layoutManager, (byte) 10);
                                    binding.recyclerView.addOnScrollListener(scrollListener);

                                    binding.pullToRefresh.setOnRefreshListener(new ListRefreshObserver(this, (byte) 1));

                                    // Each observer is told apart by its type byte: 2 for the
                                    // list, 3 for loading state, 4 for errors and 5 for action
                                    // status.
                                    viewModel.pullRequests.observe(getViewLifecycleOwner(), new ListRefreshObserver(this, (byte) 2));
                                    viewModel.loadingState.observe(getViewLifecycleOwner(), new ListRefreshObserver(this, (byte) 3));
                                    viewModel.errorMessage.observe(getViewLifecycleOwner(), new ListRefreshObserver(this, (byte) 4));
                                    viewModel.actionStatus.observe(getViewLifecycleOwner(), new ListRefreshObserver(this, (byte) 5));

                                    // The search view stays hidden until the PR_SEARCH menu entry
                                    // shows it.
                                    binding.searchView.setVisible(false);
                                    return binding.rootView;
                                }
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops the view references once the view is gone.
        binding = null;
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        // Covers a fragment that is switched to by hiding and showing, where onResume may not run
        // again.
        if (!hidden && firstLoad) {
            loadPulls();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden() && firstLoad) {
            loadPulls();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View bottomBar = requireActivity().findViewById(R.id.docked_toolbar);

        // Adjusts padding for the docked toolbar at the bottom of the activity.
        DiffDecorator.applyInsets(view, bottomBar, binding.recyclerView, binding.pullToRefresh, null);

        binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 24));
        binding.searchView.addTransitionListener(new SearchClearListener(this, (byte) 15));
    }

    public final void loadPulls() {
        firstLoad = false;

        // A cached list with more than one item is shown again without a network call. A list with
        // one item or none, or no list at all, triggers a fresh load.
        List currentList = (List) viewModel.pullRequests.getValue();
        if (currentList != null && currentList.size() > 1) {
            binding.expressiveLoader.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            refreshList();
        }
    }

    public final void refreshList() {
        // Scroll and view-model paging are reset before page 1 is requested, so later scroll loads
        // continue from page 2 rather than from the old position.
        scrollListener.reset();
        viewModel.resetPagination();
        ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
        binding.expressiveLoader.setVisibility(View.VISIBLE);
        viewModel.loadPullRequests(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), repositoryContext.getPrState().toString(), 1, repoId, true);
    }

    @Override
    public ArrayList<RepositoryMenuItemModel> getMenuItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();

        // The bookmark state is read on every call, so the label below reflects the latest toggle.
        boolean isMarked = Marker.isBookmarked(requireContext(), "repo", repositoryContext.getOwner(), repositoryContext.getName(), "pulls", null);

        items.add(new RepositoryMenuItemModel("PR_SEARCH", R.string.search, R.drawable.ic_search, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));

        boolean isOpen = repositoryContext.getPrState() == RepositoryContext.State.OPEN;
        // The toggle is labelled with the state it switches to: closed while the open list is
        // shown, and open otherwise.
        int stateTitle = isOpen ? R.string.isClosed : R.string.isOpen;
        int bgColor = isOpen ? R.attr.colorTertiaryContainer : R.attr.colorSurfaceVariant;
        int textColor = isOpen ? R.attr.colorOnTertiaryContainer : R.attr.colorOnSurfaceVariant;
        items.add(new RepositoryMenuItemModel("PR_STATE_TOGGLE", stateTitle, R.drawable.ic_filter, bgColor, textColor));

        // The create entry appears only when the user can push and the repository is not archived.
        if (repositoryContext.getRepository().canPush() && !repositoryContext.getRepository().isArchived()) {
            items.add(new RepositoryMenuItemModel("PR_CREATE_NEW", R.string.create_pr, R.drawable.ic_add, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        }
        int bookmarkTitle = isMarked ? R.string.bookmark_remove : R.string.bookmark_add;
        int bookmarkIcon = isMarked ? R.drawable.ic_bookmark_remove : R.drawable.ic_bookmark_add;
        int bookmarkBg = isMarked ? R.attr.colorErrorContainer : R.attr.colorPrimarySurface;
        int bookmarkText = isMarked ? R.attr.colorOnErrorContainer : R.attr.colorOnPrimarySurface;
        items.add(new RepositoryMenuItemModel("BOOKMARK_TAB", bookmarkTitle, bookmarkIcon, bookmarkBg, bookmarkText));

        items.add(new RepositoryMenuItemModel("CONTEXT_SHARE", R.string.share_location, R.drawable.ic_share, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));

        return items;
    }

    @Override
    public void onMenuItemSelected(String actionKey) {
        // Keys that match no case are ignored.
        switch (actionKey) {
            case "PR_SEARCH":
                binding.searchView.setVisible(true);
                binding.searchView.show();
                break;
            case "PR_STATE_TOGGLE":
                // The state flips between OPEN and CLOSED, and the list reloads from page 1 under
                // the new filter.
                RepositoryContext.State newState = (repositoryContext.getPrState() == RepositoryContext.State.OPEN)
                        ? RepositoryContext.State.CLOSED
                        : RepositoryContext.State.OPEN;
                repositoryContext.setPrState(newState);
                refreshList();
                break;
            case "PR_CREATE_NEW":
                // The list shows the new pull request once the form has made it.
                getParentFragmentManager().setFragmentResultListener("pull_saved", getViewLifecycleOwner(), (key, result) -> refreshList());
                // The listener is registered before the dialog is shown, so a result from it is
                // not missed.
                CreatePullRequestFragment.newInstance(repositoryContext, null, null, null, null, null)
                        .show(getParentFragmentManager(), "CREATE_PULL_REQUEST");
                break;
            case "BOOKMARK_TAB":
                // Adds or removes the repository's pulls bookmark, using the tab title and the web
                // URL built for the pulls path.
                Marker.toggleBookmark(requireContext(), "repo", repositoryContext.getOwner(), repositoryContext.getName(), "pulls", null, null, getString(R.string.tabPullRequests),
                        EnumConverters.buildUrl(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), "pulls"));
                break;
            case "CONTEXT_SHARE":
                // Shares the same URL that the bookmark stores.
                String currentUrl = EnumConverters.buildUrl(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), "pulls");
                ClipboardUtil.shareText(requireContext(), currentUrl);
                break;
        }
    }
}
