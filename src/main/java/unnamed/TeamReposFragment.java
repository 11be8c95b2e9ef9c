/*
 * Shows a team's repositories through RepositoriesViewModel, queried by "team" and the team's id.
 * The list reloads at creation, on pull-to-refresh, on a "repo_changed" result from a child
 * fragment such as the add sheet, and after a removal. Through TaskControl, start shows the search
 * field, isReady is false while loading, and stop opens AddTeamRepoSheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A team's repositories: a long press removes one from the team (after a confirmation), the add
 * sheet (AddTeamRepoSheet) adds one of the organization's.
 */
public class TeamReposFragment extends Fragment implements TaskControl {

    public RecyclerFragmentBinding binding;
    public RepositoriesViewModel viewModel;
    public Team team;
    public int resultLimit;
    public boolean isLoading;
    /**
     * Replaced by each repos emission, so it keeps the adapter's current list.
     */
    public List<Repository2> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateRepositories(inflater, container);
        // A "team" argument is required; requireArguments throws when the fragment has no
        // arguments.
        team = (Team) requireArguments().getSerializable("team");
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        viewModel = new ViewModelProvider(this).get(RepositoriesViewModel.class);
        // The search field stays hidden until start shows it.
        binding.searchView.setVisible(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new RepoListAdapter(requireContext(), items) {
            @Override
            public void onBindViewHolder(Holder holder, int position) {
                super.onBindViewHolder(holder, position);
                // this.items is the adapter's own list, so after updateList the long press acts on
                // the repository now shown in the row.
                Repository2 repo = this.items.get(position);
                // A long press removes the repository from the team; a tap does nothing.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(v -> {
                    confirmRemove(repo);
                    return true;
                });
            }
        });
        binding.recyclerView.addOnScrollListener(new PageLoadListener(this, layoutManager, (byte) 27));
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once; load progress is tracked through the view
            // model's loading flag.
            binding.pullToRefresh.setRefreshing(false);
            load();
        });
        // isReady reads this flag, so the dock's action waits until a load is over.
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> isLoading = loading);
        viewModel.repos.observe(getViewLifecycleOwner(), repos -> {
            items = repos;
            ((RepoListAdapter) binding.recyclerView.getAdapter()).updateList(repos);
            binding.layoutEmpty.getRoot().setVisibility(repos.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Listens on the child manager, which is the one the add sheet is shown on; the listener
        // lives only as long as the view.
        getChildFragmentManager().setFragmentResultListener("repo_changed", getViewLifecycleOwner(), (key, result) -> load());
        load();
        return binding.rootView;
    }

    public void load() {
        // Always asks for page 1 with resultLimit, so every reload starts the list over.
        viewModel.loadMoreRepos(1, resultLimit, requireContext(), "team", String.valueOf(team.getTeamId()), null, null, true);
    }

    /** Asks, then removes the repository from the team. */
    public void confirmRemove(Repository2 repo) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(repo.getFullName())
                .setNegativeButton(R.string.cancelButton, null)
                .setPositiveButton(R.string.removeButtonText, (d, which) -> ProfileFiles.getApi(requireContext(), OrganizationApi.class)
                        .removeTeamRepo(team.getTeamId(), repo.getOwner().getLogin(), repo.getName()).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                // The answer can arrive after the fragment is gone; requireContext
                                // would throw then, so nothing is done.
                                if (isAdded()) {
                                    // Only HTTP 204 counts as removed; any other code shows the
                                    // generic error. The list reloads in both cases.
                                    ViewBase.showMessage(requireContext(), getString(response.code() == 204 ? R.string.repoRemovedFromTeam : R.string.genericError));
                                    load();
                                }
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {}
                        }))
                .show();
    }

    @Override
    public void start() {
        binding.searchView.show();
    }

    @Override
    public boolean isReady() {
        return !isLoading;
    }

    @Override
    public void stop() {
        AddTeamRepoSheet sheet = new AddTeamRepoSheet();
        Bundle args = new Bundle();
        // The sheet gets the same Team object, so it adds to this team.
        args.putSerializable("team", team);
        sheet.setArguments(args);
        sheet.show(getChildFragmentManager(), "AddTeamRepoSheet");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed, so the fragment does not hold on to dead
        // views.
        binding = null;
    }
}
