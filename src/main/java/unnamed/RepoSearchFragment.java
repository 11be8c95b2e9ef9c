/*
 * Shows explore search results in a recycler list backed by RepositoriesViewModel, which it asks
 * for pages of type "explore". onCreateView builds the binding, adapter and scroll listener, and
 * wires pull-to-refresh to a fresh search. It then observes the model's repos, loading and error
 * values and runs the first search. execute opens a bottom sheet that writes the query and the
 * model's shared searchOptions map, then searches again from page 1. search resets the scroll
 * listener before each load, so paging restarts together with the new results.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Map;

import org.zenrebex.gitnex.databinding.BottomsheetExploreReposSearchBinding;

/**
 * The explore screen's repositories: those the search finds (all at first), with the filter sheet's
 * options (in descriptions, by topic, templates only, archived only) and order; a tap opens one.
 */
public class RepoSearchFragment extends Fragment implements Executable {

    public RecyclerFragmentBinding binding;
    public RepositoriesViewModel viewModel;
    public RepoListAdapter adapter;
    public EndlessScrollListener scrollListener;
    /**
     * Kept between sheets, so the sheet reopens with the last query; it is trimmed on apply and
     * emptied on clear.
     */
    public String query = "";
    /**
     * The page size from the stored result limit, sent with every page this fragment asks for.
     */
    public int pageLimit;
    /** No further pages are asked for while set. */
    public boolean searchDisabled = false;
    /**
     * Mirrors the model's loading value; only the loading observer writes it.
     */
    public boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateRepositories(inflater, container);
        pageLimit = ActivityStoreProvider.resultLimit(requireContext());
        // Scoped to this fragment, so the loaded list and searchOptions outlive a configuration
        // change while the fragment lives.
        viewModel = new ViewModelProvider(this).get(RepositoriesViewModel.class);
        adapter = new RepoListAdapter(requireContext(), new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Built on the same layout manager the recycler view uses, so it can read the positions of
        // the rows actually shown.
        scrollListener = new EndlessScrollListener(this, layoutManager, (byte) 7);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The pull spinner stops at once; progress is shown by the list's own loader instead,
            // and only while the list is empty.
            binding.pullToRefresh.setRefreshing(false);
            search();
        });
        viewModel.repos.observe(getViewLifecycleOwner(), repos -> {
            adapter.updateList(repos);
            // Shows the empty view only when the list is empty after an answer has come, so it
            // stays hidden before the first response.
            binding.layoutEmpty.getRoot().setVisibility(repos.isEmpty() && Boolean.TRUE.equals(viewModel.loaded.getValue()) ? View.VISIBLE : View.GONE);
        });
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            isLoading = loading;
            // The loader shows only for a load into an empty list, so fetching further pages keeps
            // the existing rows visible.
            binding.expressiveLoader.setVisibility(loading && adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
            if (!loading) {
                // Lets the scroll listener ask for the next page once the current load ends,
                // whether it succeeded or failed.
                scrollListener.setLoading(false);
            }
        });
        viewModel.error.observe(getViewLifecycleOwner(), error -> ViewBase.showMessage(requireContext(), error));
        // The first load runs with whatever query is set, empty at creation.
        search();
        return binding.rootView;
    }

    /** Searches again from the first page. */
    public void search() {
        // Reset before the load, so the listener's paging starts over along with page 1.
        scrollListener.reset();
        // reset true makes the model replace the list instead of appending to it; owner and name
        // are ignored by the explore type.
        viewModel.loadMoreRepos(1, pageLimit, requireContext(), "explore", null, null, query, true);
    }

    /** The search sheet: the query, the filters and the order; apply searches with them, clear without. */
    @Override
    public void execute() {
        BottomsheetExploreReposSearchBinding sheet = BottomsheetExploreReposSearchBinding.inflate(getLayoutInflater());
        // The model's own map, not a copy, so apply and clear change what every later page sends.
        Map<String, String> options = viewModel.searchOptions;
        sheet.searchQueryEdit.setText(query);
        // Each chip reflects a stored option; a missing key reads as unchecked.
        sheet.includeDescChip.setChecked("true".equals(options.get("includeDesc")));
        sheet.includeTopicChip.setChecked("true".equals(options.get("topic")));
        sheet.includeTemplateChip.setChecked("true".equals(options.get("template")));
        sheet.onlyArchivedChip.setChecked("true".equals(options.get("archived")));
        // sorts and sortNames are parallel arrays: the chip at index i stands for sortNames[i].
        Chip[] sorts = {sheet.sortStars, sheet.sortForks, sheet.sortSize, sheet.sortCreated, sheet.sortUpdated};
        String[] sortNames = {"stars", "forks", "size", "created", "updated"};
        for (int i = 0; i < sorts.length; i++) {
            // Example: with sort "forks" stored, only the second chip, sortForks, ends up checked.
            sorts[i].setChecked(sortNames[i].equals(options.get("sort")));
        }
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(sheet.getRoot());
        Runnable apply = () -> {
            query = sheet.searchQueryEdit.getText().toString().trim();
            // The options are rebuilt from the chips, so an unchecked chip drops its key instead
            // of sending "false".
            options.clear();
            if (sheet.includeDescChip.isChecked()) options.put("includeDesc", "true");
            if (sheet.includeTopicChip.isChecked()) options.put("topic", "true");
            if (sheet.includeTemplateChip.isChecked()) options.put("template", "true");
            if (sheet.onlyArchivedChip.isChecked()) options.put("archived", "true");
            // If several sort chips are checked, the last one in the array wins. order is set to
            // desc whenever a sort is set, and neither key is present when no sort chip is
            // checked.
            for (int i = 0; i < sorts.length; i++) {
                if (sorts[i].isChecked()) {
                    options.put("sort", sortNames[i]);
                    options.put("order", "desc");
                }
            }
            dialog.dismiss();
            // The new search starts from page 1, using the query and options just stored.
            search();
        };
        sheet.btnApply.setOnClickListener(v -> apply.run());
        // The keyboard's action on the query field runs the same apply as the button.
        sheet.searchQueryEdit.setOnEditorActionListener(new EditorActionHandler(apply, (byte) 3));
        sheet.btnClear.setOnClickListener(v -> {
            query = "";
            // Emptying the shared map means the next search sends no filters and no order.
            options.clear();
            dialog.dismiss();
            search();
        });
        dialog.show();
    }
}
