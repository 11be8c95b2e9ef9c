/*
 * One class serves as every observer of the wiki section, and kind picks the branch in onChanged;
 * as a refresh listener it only reloads the pages. Page lists fill a RecyclerAdapter that is
 * created for the first list. An opened page shows either in a bottom sheet or in the edit dialog.
 * Save and delete codes become short messages.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityWikiBinding;

/**
 * The wiki section's observers of its WikiViewModel and its pull to refresh; kind picks what is
 * observed: 0 the pages' loading, 1 the pages, 2 the opened page, 3 the page's loading, 4 the code
 * of a saved page, 5 of a deleted one, 6 the pages after a deletion; 7 the refresh.
 */
public final class WikiFragmentListener implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final WikiFragment fragment;
    public final byte kind;

    public WikiFragmentListener(WikiFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; loading is shown through the other observers.
        fragment.binding.pullToRefresh.setRefreshing(false);
        fragment.reloadWikiPages();
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // A null value is passed as false.
            case 0 -> fragment.updateEmptyState(Boolean.TRUE.equals(value));
            case 1, 6 -> {
                if (value == null) {
                    return;
                }
                if (fragment.adapter == null) {
                    // Write access comes from the push permission; missing permissions mean no
                    // write access.
                    boolean canWrite = fragment.repositoryContext.getPermissions() != null
                            && Boolean.TRUE.equals(fragment.repositoryContext.getPermissions().getPush());
                    // The adapter is made on the first non-null list; later lists only replace its
                    // items and refresh it.
                    fragment.adapter = new RecyclerAdapter(fragment.requireContext(), (List) value, canWrite, fragment, (byte) 15);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.items = (List) value;
                    fragment.adapter.refreshItems();
                }
                fragment.updateEmptyState(false);
            }
            case 2 -> {
                WikiPage page = (WikiPage) value;
                if (page == null) {
                    return;
                }
                // Shown once: a view made again later does not open it anew.
                fragment.viewModel.page.setValue(null);
                // isEditing decides whether the fetched page opens in the edit dialog or is only
                // shown.
                if (fragment.isEditing) {
                    CreateWikiDialog.newInstance(fragment.repositoryContext, page).show(fragment.getParentFragmentManager(), "EDIT_WIKI");
                } else {
                    show(page);
                }
            }
            case 3 -> fragment.binding.expressiveLoader.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            case 4, 5 -> {
                Integer code = (Integer) value;
                // -1 marks a code already handled; each handled code is set back to -1 below, so a
                // redelivered value, e.g. on a new view, does not repeat the message.
                if (code == null || code == -1) {
                    return;
                }
                // 200 or 201 count as saved and reload the list; 204 only shows the deleted
                // message, and any other code shows a generic error.
                if (code == 200 || code == 201) {
                    ViewBase.showMessage(R.string.wikiPageSaved, fragment.requireContext());
                    fragment.reloadWikiPages();
                } else if (code == 204) {
                    ViewBase.showMessage(R.string.wikiPageDeleted, fragment.requireContext());
                } else {
                    ViewBase.showMessage(R.string.genericError, fragment.requireContext());
                }
                (kind == 4 ? fragment.viewModel.actionState : fragment.viewModel.deleteState).setValue(-1);
            }
            default -> {
            }
        }
    }

    /** The page, its markdown rendered, in a sheet over the list. */
    private void show(WikiPage page) {
        BottomSheetDialog sheet = new BottomSheetDialog(fragment.requireContext());
        ActivityWikiBinding binding = ActivityWikiBinding.inflate(fragment.getLayoutInflater());
        binding.toolbarTitle.setText(page.getTitle());
        // The layout's create button is hidden, since the sheet only shows the page.
        binding.createWiki.setVisibility(View.GONE);
        binding.close.setOnClickListener(v -> sheet.dismiss());
        binding.markdown.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
        // BackgroundLoader renders the markdown straight into the sheet's list, with the
        // repository context passed along.
        BackgroundLoader.loadIntoRecyclerView(fragment.requireContext(), page.getContent(), binding.markdown, fragment.repositoryContext);
        sheet.setContentView(binding.getRoot());
        sheet.show();
    }
}
