/*
 * Shows the commits of one pull request in a list, loaded page by page through a view model scoped
 * to the host activity. onCreateView checks that four required child views exist and reads owner,
 * repo and pull request number from the activity's intent. It then wires the adapter, scroll
 * paging, pull-to-refresh and the view model's observers, and starts a first load only when no
 * commits are held. Inside the diff activity the same adapter also feeds the activity's search
 * results, and filterCommits narrows the shown list by message or SHA.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import org.zenrebex.gitnex.activities.PullRequestDiffActivity;
import org.zenrebex.gitnex.databinding.FragmentPullRequestCommitsBinding;
import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public class PullRequestCommitsFragment extends Fragment {

    public Context context;
    public FragmentPullRequestCommitsBinding binding;
    public CommitsAdapter adapter;
    public CommitDetailsViewModel viewModel;

    public String owner;
    public String repo;
    public long prNumber;
    public int accountId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pull_request_commits, container, false);
        // missingId names the view checked next, so the error reports the first one absent.
        int missingId = R.id.expressive_loader;
        LoadingIndicator loader = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.expressive_loader);
        if (loader != null) {
            missingId = R.id.layout_empty;
            View emptyView = ViewBindings.findChildViewById(root, R.id.layout_empty);
            if (emptyView != null) {
                LayoutEmptyStateBinding layoutEmpty = LayoutEmptyStateBinding.bind(emptyView);
                missingId = R.id.pullToRefresh;
                SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.pullToRefresh);
                if (pullToRefresh != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        binding = FragmentPullRequestCommitsBinding.bind(root);

                        context = requireContext();
                        // The page size of the account in use.
                        accountId = ActivityStoreProvider.resultLimit(context);

                        Intent intent = requireActivity().getIntent();
                        owner = intent.getStringExtra("owner");
                        repo = intent.getStringExtra("repo");
                        // A missing number gives -1, which is passed to the load unchanged.
                        prNumber = intent.getLongExtra("prNumber", -1);

                        FragmentActivity activity = requireActivity();
                        // Scoped to the activity, so the loaded commits outlive this fragment's
                        // view.
                        ViewModelProvider vmProvider = new ViewModelProvider(activity);

                        String qualifiedName = CommitDetailsViewModel.class.getCanonicalName();
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        // The key matches the default one ViewModelProvider builds from the class
                        // name, so this returns the same instance a plain get by class would.
                        viewModel = vmProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                                CommitDetailsViewModel.class);

                        // A tap on a commit opens it.
                        adapter = new CommitsAdapter(context, new RepositoryContext(owner, repo, context));

                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(adapter);

                        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, (byte) 0));
                        binding.pullToRefresh.setOnRefreshListener(new CommitsFragmentCallback(this, (byte) 4));

                        // Only the diff activity has the search view and results list; elsewhere
                        // these lookups are skipped.
                        if (getActivity() instanceof PullRequestDiffActivity) {
                            SearchView searchView = (SearchView) getActivity().findViewById(R.id.search_view);
                            RecyclerView searchRecycler = (RecyclerView) getActivity().findViewById(R.id.search_results_recycler);
                            searchRecycler.setLayoutManager(new LinearLayoutManager(context));
                            // Because the adapter is shared, filtering the search results also
                            // changes what the main list shows.
                            searchRecycler.setAdapter(adapter);

                            searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 22));
                            searchView.addTransitionListener(new SearchClearListener(this, (byte) 1));
                        }

                        viewModel.commits.observe(getViewLifecycleOwner(), new CommitsFragmentCallback(this, (byte) 0));
                        viewModel.loading.observe(getViewLifecycleOwner(), new CommitsFragmentCallback(this, (byte) 1));
                        viewModel.loadFailed.observe(getViewLifecycleOwner(), new CommitsFragmentCallback(this, (byte) 2));

                        // A held non-empty list is reused after recreation; otherwise the first
                        // page is requested with the final argument true.
                        if (viewModel.commits.getValue() == null || ((List) viewModel.commits.getValue()).isEmpty()) {
                            viewModel.loadPage(context, owner, repo, prNumber, accountId, true);
                        }

                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message gives that view's resource
        // name.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets filterCommits see that no view exists and return early.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View toolbar = requireActivity().findViewById(R.id.docked_toolbar);
        DiffDecorator.applyInsets(view, toolbar, binding.recyclerView, null, null);
    }

    public final void filterCommits(String query) {
        // The empty-state view belongs to the binding, so nothing can be shown without it.
        if (binding == null) return;

        // Filtering always starts from the view model's full list, not from what the adapter
        // shows, so both narrowing and widening a query work.
        List<Commit> originalCommits = (List<Commit>) viewModel.commits.getValue();
        if (originalCommits == null) return;

        // The check runs before trimming: a query of only spaces trims to an empty string, which
        // every message contains, so all commits match.
        if (query.isEmpty()) {
            adapter.updateList(originalCommits);
            binding.layoutEmpty.getRoot().setVisibility(originalCommits.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }

        List<Commit> filtered = new ArrayList<>();
        String lowerCaseQuery = query.toLowerCase().trim();

        for (Commit c : originalCommits) {
            // Commits without inner commit data can match only by SHA.
            String message = c.getCommit() != null ? c.getCommit().getMessage().toLowerCase() : "";
            if (message.contains(lowerCaseQuery) || c.getSha().toLowerCase().contains(lowerCaseQuery)) {
                filtered.add(c);
            }
        }

        adapter.updateList(filtered);
        // The empty-state view appears when nothing matches.
        binding.layoutEmpty.getRoot().setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
