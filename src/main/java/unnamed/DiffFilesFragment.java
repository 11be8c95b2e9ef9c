/*
 * Shows the changed files of a pull request in a filterable list, with a loader while data is
 * fetched. onCreateView inflates the layout and binds its list, loader and title into a holder. It
 * reads owner, repo and PR number from the host activity's intent. It then wires the adapter to
 * LiveData in an activity-scoped CommitDetailsViewModel, asking it to load only when no statuses
 * are cached. onViewCreated and onDestroyView both depend on the binding created in onCreateView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

import java.util.ArrayList;

/**
 * Fragment that shows a list of file paths and their statuses in a pull request
 */
public class DiffFilesFragment extends Fragment {

    public String owner;
    public String repo;
    /**
     * Holds -1 when the intent has no "prNumber" extra.
     */
    public long prNumber;
    /**
     * Slots are root, list, loader and title, in that order; this is null between onDestroyView
     * and the next onCreateView.
     */
    public TypedHolder binding;
    public CommitFilesAdapter adapter;
    public Context context;
    /**
     * Scoped to the activity, so its data outlives this fragment's view and is shared with
     * anything else using the same activity's provider.
     */
    public CommitDetailsViewModel viewModel;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_diff_files, container, false);

        // id always holds the view being looked up, so the failure path below can name exactly the
        // first view that was missing.
        int id = R.id.diff_files;

        RecyclerView diffFiles = ViewBindings.findChildViewById(rootView, id);
        if (diffFiles != null) {

            id = R.id.expressive_loader;

            LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (expressiveLoader != null) {

                id = R.id.toolbar_title;

                TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                if (toolbarTitle != null) {
                    binding = new TypedHolder((FrameLayout)rootView, diffFiles, expressiveLoader, toolbarTitle, (byte)11);

                    context = requireContext();

                    Intent intent = requireActivity().getIntent();
                    owner = intent.getStringExtra("owner");
                    repo = intent.getStringExtra("repo");
                    prNumber = intent.getLongExtra("prNumber", -1);
                    viewModel = new ViewModelProvider(requireActivity()).get(CommitDetailsViewModel.class);

                    // The adapter starts with an empty list; the statuses observer fills it.
                    adapter = new CommitFilesAdapter(context, new ArrayList<>(), owner, repo, null, "pull", prNumber);
                    ((RecyclerView) binding.second).setHasFixedSize(true);

                    ((RecyclerView) binding.second).setLayoutManager(new LinearLayoutManager(context));
                    ((RecyclerView) binding.second).setAdapter(adapter);

                    // Observers are bound to the view lifecycle so they stop delivering after
                    // onDestroyView clears the binding.
                    viewModel.statuses.observe(
                            getViewLifecycleOwner(), statuses -> {
                                adapter.setCommitFiles(statuses);
                            }
                    );

                    viewModel.query.observe(
                            getViewLifecycleOwner(), query -> {
                                assert query != null;
                                // Each new query re-filters the adapter's current file list.
                                adapter.getFilter().filter(query);
                            }
                    );

                    viewModel.refreshing.observe(
                            getViewLifecycleOwner(), refreshing -> {

                                // The list and the loader are shown exclusively: refreshing hides
                                // the list, and finishing hides the loader.
                                if (refreshing) {
                                    ((RecyclerView) binding.second).setVisibility(RecyclerView.GONE);
                                    ((LoadingIndicator) binding.third).setVisibility(LoadingIndicator.VISIBLE);
                                } else {
                                    ((RecyclerView) binding.second).setVisibility(RecyclerView.VISIBLE);
                                    ((LoadingIndicator) binding.third).setVisibility(LoadingIndicator.GONE);
                                }
                            }
                    );

                    viewModel.loadFailed.observe(
                            getViewLifecycleOwner(), loadFailed -> {

                                // On failure only the loader is hidden; the list keeps whatever
                                // visibility the refreshing observer last set.
                                if (loadFailed) {
                                    ((LoadingIndicator) binding.third).setVisibility(LoadingIndicator.GONE);
                                }
                            }
                    );

                    // The view model is activity-scoped, so a recreated view reuses already loaded
                    // statuses and only fetches when none are present.
                    if (viewModel.statuses.getValue() == null || viewModel.statuses.getValue().isEmpty()) {
                        viewModel.getPullRequestCommits(
                                context, owner, repo, "diff", prNumber,
                                getResources()
                        );
                    }

                    return (FrameLayout) binding.first;
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;

    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        View bottomSheet = requireActivity().findViewById(R.id.docked_toolbar);

        // Uses the binding, so it relies on onCreateView having completed first.
        DiffDecorator.applyInsets(view, bottomSheet, (RecyclerView) binding.second, null, (TextView) binding.fourth);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive.
        binding = null;
    }
}
