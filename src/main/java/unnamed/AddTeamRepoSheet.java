/*
 * Bottom sheet that lists the organization's repositories the team lacks, built from two chained
 * requests: the team's repositories first, then, inside that answer, the organization's, which are
 * filtered by id against the first list. A tap on a row calls add, which asks the server to attach
 * that repository to the team. A 204 answer posts the fragment result repo_changed and closes the
 * sheet. binding is cleared in onDestroyView, and the callbacks check binding or isAdded before
 * touching views, because answers can arrive after the sheet is gone.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetAddTeamRepoBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The organization's repositories that a team (argument team) does not have yet; a tap adds one
 * to the team and sets the fragment result "repo_changed".
 */
public class AddTeamRepoSheet extends BottomSheetDialogFragment {

    public BottomsheetAddTeamRepoBinding binding;
    public Team team;
    public List<Repository2> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetAddTeamRepoBinding.inflate(inflater, container, false);
        // The sheet must be created with a Serializable Team under team; requireArguments throws
        // when no arguments were set.
        team = (Team) requireArguments().getSerializable("team");
        binding.sheetTitle.setText(R.string.addTeamRepo);
        binding.rvRepos.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The anonymous subclass gives each row a tap that adds the repository shown in it.
        binding.rvRepos.setAdapter(new RepoListAdapter(requireContext(), items) {
            @Override
            public void onBindViewHolder(Holder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Reads the adapter's own items, not the sheet's field, so the tap matches what
                // the row displays after updateList.
                Repository2 repo = this.items.get(position);
                holder.itemView.setOnClickListener(v -> add(repo));
            }
        });
        binding.expressiveLoader.setVisibility(View.VISIBLE);
        OrganizationApi api = ProfileFiles.getApi(requireContext(), OrganizationApi.class);
        String org = team.getOrganization().getUsername();
        api.getTeamRepos(team.getTeamId(), 1, null).enqueue(new Callback<List<Repository2>>() {
            @Override
            public void onResponse(Call<List<Repository2>> call, Response<List<Repository2>> teamRepos) {
                // The organization's list is asked for only after the team's list has answered, so
                // both lists are known when filtering; a non-2xx team answer still goes on, with a
                // null body.
                api.getOrgRepos(org, 1, null).enqueue(new Callback<List<Repository2>>() {
                    @Override
                    public void onResponse(Call<List<Repository2>> call, Response<List<Repository2>> orgRepos) {
                        // The sheet may have closed while the requests ran, and binding is null
                        // after onDestroyView.
                        if (binding == null) {
                            return;
                        }
                        binding.expressiveLoader.setVisibility(View.GONE);
                        // Holds the ids of the repositories the team already has; if the team has
                        // 3 and 7 and the organization has 3, 5 and 7, only 5 is listed.
                        List<Long> have = new ArrayList<>();
                        if (teamRepos.body() != null) {
                            teamRepos.body().forEach(r -> have.add(r.getId()));
                        }
                        // items now points to a new list, so the adapter has to be handed it
                        // explicitly below.
                        items = new ArrayList<>();
                        if (orgRepos.body() != null) {
                            orgRepos.body().stream().filter(r -> !have.contains(r.getId())).forEach(items::add);
                        }
                        ((RepoListAdapter) binding.rvRepos.getAdapter()).updateList(items);
                        binding.layoutEmpty.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<Repository2>> call, Throwable t) {
                        loadFailed();
                    }
                });
            }

            @Override
            public void onFailure(Call<List<Repository2>> call, Throwable t) {
                loadFailed();
            }
        });
        return binding.getRoot();
    }

    /** Either list failed to load: the loader goes and the user is told, unless the view is gone. */
    private void loadFailed() {
        // Both failure paths share this guard, because the view may already be destroyed.
        if (binding == null) {
            return;
        }
        binding.expressiveLoader.setVisibility(View.GONE);
        ViewBase.showMessage(requireContext(), getString(R.string.genericError));
    }

    private void add(Repository2 repo) {
        ProfileFiles.getApi(requireContext(), OrganizationApi.class).addTeamRepo(team.getTeamId(), repo.getOwner().getLogin(), repo.getName())
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // isAdded guards requireContext and getString, which need the fragment to
                        // be attached.
                        if (!isAdded()) {
                            return;
                        }
                        // Only a 204 answer counts as added.
                        if (response.code() != 204) {
                            ViewBase.showMessage(requireContext(), getString(R.string.genericError));
                            return;
                        }
                        ViewBase.showMessage(requireContext(), getString(R.string.repoAddedToTeam));
                        // Posts an empty Bundle under repo_changed to the parent fragment manager,
                        // so whatever registered for that key learns that a repository was added.
                        getParentFragmentManager().setFragmentResult("repo_changed", new Bundle());
                        dismiss();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {}
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting binding to null lets late callbacks see it and stop, and lets go of the
        // destroyed views.
        binding = null;
    }
}
