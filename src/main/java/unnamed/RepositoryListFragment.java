/*
 * The fragment reads its repository context and page size in onCreate and registers the folder
 * picker there. onCreateView wires an activity-scoped ReleasesViewModel to the list, scroll
 * listener, pull-to-refresh and five observers. The first visible moment, reached through either
 * onResume or onHiddenChanged, calls refreshData. refreshData resets paging and asks for page one
 * of tags or releases, depending on the flag in the repository context. The menu flips that flag
 * and reloads.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.FragmentReleasesBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

/**
 * Lists releases, or the tags (the repository menu switches). The first page loads once, when the
 * fragment first becomes visible. A release's file downloads into a folder the user picks.
 */
public class RepositoryListFragment extends Fragment implements RepositoryMenuProvider {
    /** The address of the file whose download waits for the user to pick a folder. */
    public static String DOWNLOAD_URL;

    public RepositoryContext repositoryContext;
    public ReleasesViewModel viewModel;
    public RecyclerAdapter adapter;
    public RecyclerAdapter tagAdapter;
    public FragmentReleasesBinding binding;
    /**
     * Page size from ActivityStoreProvider.resultLimit, passed as the limit of every load.
     */
    public int pageLimit;
    /**
     * Cleared the first time the fragment is seen visible, so the automatic first load is tried at
     * most once per instance.
     */
    public boolean firstLoad = true;
    /** Set while the first page of a fresh list is awaited. */
    public boolean isLoadingMore;
    /**
     * Its result is handled by ReleasesObserver kind 5.
     */
    public ActivityResultLauncher<Intent> folderPicker;
    public EndlessScrollListener scrollListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        repositoryContext = RepositoryContext.fromBundle(requireArguments());
        pageLimit = ActivityStoreProvider.resultLimit(requireContext());
        // Launchers must be registered before the fragment starts, which is why this happens in
        // onCreate rather than on click.
        folderPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReleasesObserver(this, (byte) 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReleasesBinding.inflate(inflater, container, false);
        FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        // The key matches the default one ViewModelProvider builds, so every caller asking this
        // activity for ReleasesViewModel by class gets the same instance, and it outlives this
        // view.
        String className = ReleasesViewModel.class.getCanonicalName();
        if (className != null) {
            viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), ReleasesViewModel.class);

            // Starts with an empty list; byte 11 is passed as the adapter's kind, and the listener
            // holds this fragment.
            adapter =
                    new RecyclerAdapter(
                            requireContext(),
                            new ArrayList<>(),
                            new ReleaseActionsListener(this),
                            (byte) 11);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            // Kind 1: releases, or tags in the tag view.
            scrollListener = new EndlessScrollListener(this, layoutManager, (byte) 1);
            binding.recyclerView.addOnScrollListener(scrollListener);
            binding.pullToRefresh.setOnRefreshListener(
                    new ReleasesObserver(this, (byte) 6));

            // Observers follow the view lifecycle, so they stop at onDestroyView and don't run
            // against the nulled binding.
            viewModel.items.observe(getViewLifecycleOwner(), new ReleasesObserver(this, (byte) 0));
            viewModel.tags.observe(getViewLifecycleOwner(), new ReleasesObserver(this, (byte) 1));
            viewModel.loadingState.observe(getViewLifecycleOwner(), new ReleasesObserver(this, (byte) 2));
            viewModel.errorState.observe(getViewLifecycleOwner(), new ReleasesObserver(this, (byte) 3));
            viewModel.deleteStatus.observe(getViewLifecycleOwner(), new ReleasesObserver(this, (byte) 4));

            Repository2 repo = repositoryContext.getRepository();
            // Shown only when a repository is known, the user can push and it isn't archived; a
            // null isArchived counts as not archived.
            binding.createRelease.setVisibility(repo != null && repo.canPush() && !Boolean.TRUE.equals(repo.isArchived()) ? View.VISIBLE : View.GONE);
            binding.createRelease.setOnClickListener(v -> CreateReleaseSheet.newInstance(repositoryContext, null).show(getParentFragmentManager(), "CREATE_RELEASE"));
            // A result under release_saved on the parent fragment manager reloads the list from
            // page one, while this view lives.
            getParentFragmentManager().setFragmentResultListener("release_saved", getViewLifecycleOwner(), (key, result) -> refreshData());

            return binding.getRoot();
        }
        // Reached only if getCanonicalName returns null, as it does for local and anonymous
        // classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Frees the view hierarchy while the fragment lives on; nothing after this may use
        // binding.
        binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {

        // Covers fragments shown by transactions, where onResume can run while still hidden.
        if (!hidden && firstLoad) {
            firstLoad = false;
            // Loads only if the state is exactly false; a null or true value skips the load, and
            // firstLoad stays cleared either way.
            if (Boolean.FALSE.equals(viewModel.loadingState.getValue())) {
                refreshData();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same check as onHiddenChanged; whichever first finds the fragment visible does the load.
        if (!isHidden() && firstLoad) {
            firstLoad = false;
            if (Boolean.FALSE.equals(viewModel.loadingState.getValue())) {
                refreshData();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View bottomSheet = requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);

        // Hands the root, the activity's docked toolbar, the list and the refresh layout to
        // DiffDecorator.applyInsets, with null as the last argument.
        DiffDecorator.applyInsets(view, bottomSheet, binding.recyclerView, binding.pullToRefresh, null);
    }

    public final void refreshData() {
        // Resets paging so the next scroll starts fresh: the listener forgets its position,
        // endReached clears and lastPage returns to -1.
        if (scrollListener != null) {
            scrollListener.reset();
        }
        viewModel.endReached = false;
        viewModel.lastPage = -1;
        isLoadingMore = true;

        // Set before the load starts; updateEmptyState treats only true as loading.
        viewModel.loadingState.setValue(false);

        // Both branches ask for page 1 of pageLimit items for the same owner and name; only the
        // context flag picks tags or releases.
        if (repositoryContext.isReleasesViewTypeIsTag()) {
            viewModel.loadTags(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), 1, pageLimit, true);
        } else {
            viewModel.loadItems(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), 1, pageLimit, true);
        }
    }

    /**
     * The empty view and the list are always shown opposite to each other. The empty view shows
     * only when a finished load brought no items.
     */
    public final void updateEmptyState(boolean isEmpty) {
        // A null state counts as not loading. Example: not loading and empty shows the empty view
        // and hides the list; while loading, the list stays visible even if empty.
        boolean isLoading = Boolean.TRUE.equals(viewModel.loadingState.getValue());

        binding.noDataReleases
                .setVisibility(!isLoading && isEmpty ? View.VISIBLE : View.GONE);

        binding.recyclerView.setVisibility(!isLoading && isEmpty ? View.GONE : View.VISIBLE);
    }

    /** Asks for the folder that the file at the address downloads into (ReleasesObserver kind 5). */
    public final void requestDownload(String url) {
        // Kept in a static field because the picked folder arrives later in a separate callback; a
        // second request before then overwrites the first address.
        DOWNLOAD_URL = url;
        folderPicker.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
    }

    /** Opens the release's page of the instance. */
    public final void openRelease(String tagName) {
        // The address is built from owner, name, "releases", "tag" and the tag name, then opened
        // through ClipboardUtil.open.
        ClipboardUtil.open(requireContext(), EnumConverters.buildUrl(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), "releases", "tag", tagName));
    }

    @Override
    public final ArrayList<RepositoryMenuItemModel> getMenuItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();
        // The switch names the list it shows next.
        items.add(new RepositoryMenuItemModel("RELEASES_VIEW", repositoryContext.isReleasesViewTypeIsTag() ? R.string.tabReleases : R.string.tags,
                R.drawable.ic_filter, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        return items;
    }

    @Override
    public final void onMenuItemSelected(String actionKey) {
        if ("RELEASES_VIEW".equals(actionKey)) {
            // Flips the flag, so getMenuItems labels the switch for the other list, then reloads
            // page one in the new mode.
            repositoryContext.setReleasesViewTypeIsTag(!repositoryContext.isReleasesViewTypeIsTag());
            refreshData();
        }
    }
}
