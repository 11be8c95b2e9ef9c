/*
 * Manages a repository's collaborators. onCreateView reads the repository from the arguments, sets
 * up two lists of the same adapter type (collaborators and search results), hides the search view
 * and loads the list. The add button opens the search, and a keyboard action runs it. Both
 * adapters get this fragment, through which rows can call addCollaborator, removeCollaborator and
 * isCollaborator. Every change ends in done, which reports the result and reloads. Each callback
 * first checks isAdded, so an answer that arrives after the fragment is detached is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's collaborators (argument "repository", a section of its screen): listed with
 * their permission changed or removed; users found by the search are added as Read, Write or
 * Admin.
 */
public class ListFragment extends Fragment {

    public RepositoryContext repository;
    public CollaboratorsFragment adapter;
    public CollaboratorsFragment searchAdapter;
    public SearchView searchView;
    public TextView noData;
    /**
     * Read once from ActivityStoreProvider; both the collaborator list and the search ask for one
     * page of this size.
     */
    public int resultLimit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collaborators, container, false);
        // Throws when the fragment was created without arguments, since requireArguments does.
        repository = RepositoryContext.fromBundle(requireArguments());
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        adapter = new CollaboratorsFragment(this);
        searchAdapter = new CollaboratorsFragment(this);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        RecyclerView results = view.findViewById(R.id.search_results_recycler);
        results.setLayoutManager(new LinearLayoutManager(requireContext()));
        results.setAdapter(searchAdapter);
        noData = view.findViewById(R.id.noData);
        searchView = view.findViewById(R.id.search_view);
        // Stays hidden until the add button calls show.
        searchView.setVisible(false);
        // Runs on any editor action, not just search, with the text trimmed, and returns true so
        // the action counts as handled.
        searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        view.findViewById(R.id.addCollaborator).setOnClickListener(v -> searchView.show());
        load();
        return view;
    }

    public void load() {
        ProfileFiles.getApi(requireContext()).getCollaborators(repository.getOwner(), repository.getName(), 1, resultLimit)
                .enqueue(new Callback<List<User>>() {
                    @Override
                    public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                        if (isAdded() && response.body() != null) {
                            adapter.updateList(response.body());
                            // Search rows are redrawn too, because isCollaborator reads the list
                            // just replaced and may now answer differently.
                            searchAdapter.notifyDataSetChanged();
                            // An empty list shows the no-data text; a null body, as from an error
                            // status, changes nothing.
                            noData.setVisibility(response.body().isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<User>> call, Throwable t) {
                        if (!isAdded()) return;
                        ViewBase.showMessage(requireContext(), t.getMessage());
                    }
                });
    }

    /** The users whose name has the text. */
    public void search(String text) {
        // Only the first page is searched, so at most resultLimit users come back.
        ProfileFiles.getApi(requireContext(), UserService.class).searchUsers(text, null, 1, resultLimit).enqueue(new Callback<UserSearchResponse>() {
            @Override
            public void onResponse(Call<UserSearchResponse> call, Response<UserSearchResponse> response) {
                if (isAdded() && response.body() != null) {
                    // Replaces the results with getData(), so each search shows only its own
                    // matches.
                    searchAdapter.updateList(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<UserSearchResponse> call, Throwable t) {
                if (!isAdded()) return;
                ViewBase.showMessage(requireContext(), t.getMessage());
            }
        });
    }

    public boolean isCollaborator(User user) {
        // Compares logins with equals, so two objects for the same user match. Only the
        // collaborators loaded so far count, and those are at most the first resultLimit.
        for (User collaborator : adapter.items) {
            if (collaborator.getLogin().equals(user.getLogin())) return true;
        }
        return false;
    }

    /** Adds the user, or changes the collaborator's permission ("Read", "Write" or "Admin"). */
    public void addCollaborator(User user, String permission) {
        // The permission is lower-cased for the body; for example, "Write" is sent as
        // {"permission": "write"}. The same call adds a new user and changes an existing
        // collaborator's permission.
        ProfileFiles.getApi(requireContext()).addCollaborator(repository.getOwner(), repository.getName(), user.getLogin(),
                Map.of("permission", permission.toLowerCase(java.util.Locale.ROOT))).enqueue(done(R.string.collaboratorAdded));
    }

    public void removeCollaborator(User user) {
        ProfileFiles.getApi(requireContext()).deleteCollaborator(repository.getOwner(), repository.getName(), user.getLogin())
                .enqueue(done(R.string.collaboratorRemoved));
    }

    /**
     * Only 204 counts as success; any other status, even 200, shows the generic error.
     */
    private Callback<Void> done(int message) {
        return new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!isAdded()) return;
                ViewBase.showMessage(requireContext(), response.code() == 204 ? getString(message) : getString(R.string.genericServerResponseError));
                // Reloads even after an error status, so the list reflects the server.
                load();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A transport failure shows its message but does not reload.
                if (!isAdded()) return;
                ViewBase.showMessage(requireContext(), t.getMessage());
            }
        };
    }
}
