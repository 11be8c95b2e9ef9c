/*
 * Shows a repository's wiki page list. It binds its views by hand and shares a WikiViewModel
 * scoped to the host activity. Paging comes from an EndlessScrollListener on the RecyclerView, and
 * pull-to-refresh and seven LiveData sources each get their own WikiFragmentListener. The first
 * load of the list is put off until the fragment is both resumed and not hidden, and it runs once
 * per fragment instance through reloadWikiPages. It also builds the repository menu entries from
 * push permission, archive state and bookmark state, and handles their selection.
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

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

public class WikiFragment extends Fragment implements RepositoryMenuProvider {

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that reads it must run only while the
     * view exists.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with anything else
     * that asks the same activity for it.
     */
    public WikiViewModel viewModel;
    /**
     * May be null. updateEmptyState then treats the list as having no items.
     */
    public RecyclerAdapter adapter;
    public RepositoryContext repositoryContext;
    /**
     * Number of items requested per page when the list is reloaded.
     */
    public int pageSize;
    public EndlessScrollListener scrollListener;
    /**
     * Cleared by whichever of onResume or onHiddenChanged triggers the first load. It is not reset
     * when the view is destroyed, so a recreated view does not reload by itself.
     */
    public boolean firstLoad = true;
    /**
     * Holds the page's sub-URL when editing and its title when viewing. isEditing records which
     * one.
     */
    public String selectedPage = null;
    public boolean isEditing = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        repositoryContext = RepositoryContext.fromBundle(requireArguments());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_wiki, container, false);

        // Binds the child views by hand and reports the first one that is missing.
        int missingId = R.id.expressive_loader;
        LoadingIndicator loadingIndicator =
                (LoadingIndicator) ViewBindings.findChildViewById(view, R.id.expressive_loader);
        if (loadingIndicator != null) {
            // missingId is moved to the next view just before each lookup, so the exception at the
            // end names the first view that was not found.
            missingId = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(view, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding layoutEmpty = LayoutEmptyStateBinding.bind(emptyView);
                missingId = R.id.pullToRefresh;
                SwipeRefreshLayout refreshLayout =
                        (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.pullToRefresh);
                if (refreshLayout != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView =
                            (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        // The last two binding slots are left null for this layout.
                        binding =
                                new RecyclerFragmentBinding(
                                        (CoordinatorLayout) view,
                                        loadingIndicator,
                                        layoutEmpty,
                                        refreshLayout,
                                        recyclerView, null, null);

                        FragmentActivity activity = requireActivity();
                        ViewModelProvider provider = new ViewModelProvider(activity);
                        // getCanonicalName is null for local and anonymous classes, which is the
                        // case reported by the exception below.
                        String qualifiedName = WikiViewModel.class.getCanonicalName();
                        if (qualifiedName != null) {
                            // The key follows ViewModelProvider's default-key format, so this
                            // returns the same instance as a plain
                            // provider.get(WikiViewModel.class) on this activity.
                            viewModel =
                                            provider.get(
                                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                            .concat(qualifiedName),
                                                    WikiViewModel.class);
                            pageSize = ActivityStoreProvider.resultLimit(requireContext());

                            LinearLayoutManager linearLayoutManager =
                                    new LinearLayoutManager(requireContext());
                            binding.recyclerView.setLayoutManager(linearLayoutManager);

                            // Kept in a field so that reloadWikiPages can reset its paging
                            // position.
                            scrollListener =
                                    new EndlessScrollListener(this, linearLayoutManager, (byte) 15);
                            binding.recyclerView.addOnScrollListener(scrollListener);

                            // Each listener here is a separate WikiFragmentListener built with its
                            // own byte code, one per event source.
                            binding.pullToRefresh.setOnRefreshListener(
                                    new WikiFragmentListener(this, (byte) 7));

                            // Observing with the view's lifecycle owner detaches these observers
                            // when the view is destroyed, before binding is nulled.
                            viewModel.pagesState.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 0));
                            viewModel.pages.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 1));
                            viewModel.page.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 2));
                            viewModel.pageState.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 3));
                            viewModel.actionState.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 4));
                            viewModel.deleteState.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 5));
                            viewModel.updatedPages.observe(
                                    getViewLifecycleOwner(), new WikiFragmentListener(this, (byte) 6));

                            return binding.rootView;
                        }
                        throw new IllegalArgumentException(
                                "Local and anonymous classes can not be ViewModels");
                    }
                }
            }
        }
        // Reached when any required child view is missing, with the resource name of the first one
        // that was not found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Covers a fragment that was hidden when resumed and is shown later. firstLoad makes sure
        // only one of the two paths loads.
        if (!hidden && firstLoad) {
            firstLoad = false;
            reloadWikiPages();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Covers a fragment that is already visible when it resumes.
        if (!isHidden() && firstLoad) {
            firstLoad = false;
            reloadWikiPages();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The docked toolbar is looked up in the host activity, not in this fragment's view.
        DiffDecorator.applyInsets(
                view,
                requireActivity().findViewById(R.id.docked_toolbar),
                binding.recyclerView,
                binding.pullToRefresh,
                null);
    }

    public final void openWikiPage(WikiPageMetaData page, String action) {
        // Editing keeps the sub-URL. Viewing keeps the title. Both paths load the same page by
        // sub-URL, and the result arrives through viewModel.page.
        if ("edit".equals(action)) {
            selectedPage = page.getSubUrl();
            isEditing = true;

            viewModel.loadWikiPage(
                    requireContext(),
                    repositoryContext.getOwner(),
                    repositoryContext.getName(),
                    page.getSubUrl());
            return;
        }

        selectedPage = page.getTitle();
        isEditing = false;

        viewModel.loadWikiPage(
                requireContext(),
                repositoryContext.getOwner(),
                repositoryContext.getName(),
                page.getSubUrl());
    }

    public final void reloadWikiPages() {
        // Paging state is reset before the request, so items and page counters from an earlier
        // load are not mixed with the new first page.
        scrollListener.reset();
        viewModel.pageList.clear();
        viewModel.isLastPage = false;
        viewModel.lastPage = -1;

        // pagesLoaded goes false so that updateEmptyState keeps the empty view hidden until this
        // load reports back.
        viewModel.pagesState.setValue(false);
        viewModel.pagesLoaded.setValue(Boolean.FALSE);

        // Always starts from page 1, with the page size read in onCreateView.
        viewModel.loadWikiPages(
                requireContext(),
                repositoryContext.getOwner(),
                repositoryContext.getName(),
                1,
                pageSize,
                true);
    }

    @Override
    public final ArrayList<RepositoryMenuItemModel> getMenuItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();

        boolean isBookmarked =
                Marker.isBookmarked(
                        requireContext(),
                        "repo",
                        repositoryContext.getOwner(),
                        repositoryContext.getName(),
                        "wiki",
                        null);

        // Boolean.TRUE.equals treats a null push flag as no permission, and a null permissions
        // object also counts as none.
        boolean hasWritePermission =
                repositoryContext.getPermissions() != null
                        && Boolean.TRUE.equals(repositoryContext.getPermissions().getPush());

        boolean isArchived =
                repositoryContext.getRepository() != null
                        && Boolean.TRUE.equals(repositoryContext.getRepository().isArchived());

        // Creating pages is offered only with push permission on a repository that is not
        // archived.
        if (hasWritePermission && !isArchived) {
            items.add(
                    new RepositoryMenuItemModel(
                            "WIKI_ADD_NEW",
                            R.string.createWikiPage,
                            R.drawable.ic_add,
                            R.attr.colorPrimaryContainer,
                            R.attr.colorOnPrimaryContainer));
        }

        // Both bookmark states use the same action key. onMenuItemSelected toggles the bookmark,
        // and the next menu build shows the other label.
        items.add(
                isBookmarked
                        ? new RepositoryMenuItemModel(
                                "BOOKMARK_TAB",
                                R.string.bookmark_remove,
                                R.drawable.ic_bookmark_remove,
                                R.attr.colorErrorContainer,
                                R.attr.colorOnErrorContainer)
                        : new RepositoryMenuItemModel(
                                "BOOKMARK_TAB",
                                R.string.bookmark_add,
                                R.drawable.ic_bookmark_add,
                                R.attr.colorPrimarySurface,
                                R.attr.colorOnPrimarySurface));

        items.add(
                new RepositoryMenuItemModel(
                        "CONTEXT_SHARE",
                        R.string.share_location,
                        R.drawable.ic_share,
                        R.attr.colorPrimarySurface,
                        R.attr.colorOnPrimarySurface));

        return items;
    }

    public final void updateEmptyState(boolean loading) {
        // A null adapter counts as having no items.
        boolean hasItems = adapter != null && adapter.items.size() > 0;
        // A null value, before any load has reported, counts as not loaded.
        boolean loaded = Boolean.TRUE.equals(viewModel.pagesLoaded.getValue());

        // The loader shows only when a load is running and nothing is listed yet, so a refresh
        // over existing items does not cover them.
        binding.expressiveLoader.setVisibility(loading && !hasItems ? View.VISIBLE : View.GONE);

        // While loading, the empty view is always hidden. Otherwise it shows only after a finished
        // load with zero items. For example, loading false, loaded true and zero items shows it.
        if (loading) {
            ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.layoutEmpty.getRoot())
                    .setVisibility(hasItems || !loaded ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onMenuItemSelected(String action) {
        // Actions other than the three handled here are ignored.
        switch (action) {
            case "WIKI_ADD_NEW":
                CreateWikiDialog.newInstance(repositoryContext, null)
                        .show(getParentFragmentManager(), "CREATE_WIKI");
                break;
            case "BOOKMARK_TAB":
                // Bookmarks the repository's wiki tab, using the localized "wiki" label as its
                // title and the wiki URL.
                Marker.toggleBookmark(
                        requireContext(),
                        "repo",
                        repositoryContext.getOwner(),
                        repositoryContext.getName(),
                        "wiki",
                        null,
                        null,
                        getString(R.string.wiki),
                        EnumConverters.buildUrl(
                                requireContext(),
                                repositoryContext.getOwner(),
                                repositoryContext.getName(),
                                "wiki"));
                break;
            case "CONTEXT_SHARE":
                // Shares the same wiki URL that the bookmark entry stores.
                String url =
                        EnumConverters.buildUrl(
                                requireContext(),
                                repositoryContext.getOwner(),
                                repositoryContext.getName(),
                                "wiki");
                ClipboardUtil.shareText(requireContext(), url);
                break;
        }
    }
}
