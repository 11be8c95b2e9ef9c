package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.PullRequestDiffActivity;

/**
 * Shows a pull request's commits with pull-to-refresh and endless scroll. Inside
 * PullRequestDiffActivity it also drives a search view that shares the same adapter.
 */
public class PullRequestCommitsFragment extends BaseFragment {

    public Context context;
    public FragmentReleasesBinding binding;
    public ReleaseListAdapter adapter;
    public CommitDetailsViewModel viewModel;

    public String owner;
    public String repo;
    public long prNumber;
    public int accountId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_pull_request_commits, container, false);
        // missingId always names the view being looked up next. The exception at the end therefore
        // reports the first required view that was not found.
        int missingId = R.id.expressive_loader;
        LoadingIndicator loader = (LoadingIndicator) ViewBindingUtils.findChildViewById(root, R.id.expressive_loader);
        if (loader != null) {
            missingId = R.id.layout_empty;
            View emptyView = ViewBindingUtils.findChildViewById(root, R.id.layout_empty);
            if (emptyView != null) {
                EmptyStateBinding layoutEmpty = EmptyStateBinding.bind(emptyView);
                missingId = R.id.pullToRefresh;
                SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindingUtils.findChildViewById(root, R.id.pullToRefresh);
                if (pullToRefresh != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        binding = new FragmentReleasesBinding((CoordinatorLayout) root, loader, layoutEmpty, pullToRefresh, recyclerView);

                        context = requireContext();
                        accountId = ActivityStoreProvider.getAccountId(context);

                        Intent intent = requireActivity().getIntent();
                        owner = intent.getStringExtra("owner");
                        repo = intent.getStringExtra("repo");
                        // -1 when the intent carries no prNumber.
                        prNumber = intent.getLongExtra("prNumber", -1);

                        FragmentHostActivity activity = requireActivity();
                        ViewModelStore store = activity.getViewModelStore();
                        ViewModelFactory factory = ActivityStoreProvider.getDefaultFactory(activity);
                        CreationExtras extras = StringFormats.getDefaultExtras(activity, factory);
                        TypedHolder vmProvider = new TypedHolder(store, factory, extras);

                        KotlinClassRef modelClass = ReflectionHelper.createKotlinClass(CommitDetailsViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        // A class with no qualified name cannot form the default key, so the
                        // ViewModel is refused.
                        if (qualifiedName == null) {
                            Checks.failArgument("Local and anonymous classes can not be ViewModels");
                            return null;
                        }
                        // Stored in the activity's ViewModelStore under the default key. The model
                        // outlives this view and is shared with anything else asking the same
                        // activity for this class.
                        viewModel = (CommitDetailsViewModel) vmProvider.getViewModel(modelClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

                        adapter = new ReleaseListAdapter(context, new ArrayList<>(), new CommitsFragmentCallback(this, (byte) 3));

                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(adapter);

                        // The endless scroll listener shares this layoutManager to find the last
                        // visible item.
                        binding.recyclerView.g(new EndlessScrollListener(this, layoutManager, (byte) 0));
                        binding.pullToRefresh.setOnRefreshListener(new CommitsFragmentCallback(this, (byte) 4));

                        // Search exists only in PullRequestDiffActivity. Both views are looked up
                        // there and used without a null check.
                        if (getActivity() instanceof PullRequestDiffActivity) {
                            SearchView searchView = (SearchView) getActivity().findViewById(R.id.search_view);
                            RecyclerView searchRecycler = (RecyclerView) getActivity().findViewById(R.id.search_results_recycler);
                            searchRecycler.setLayoutManager(new LinearLayoutManager(context));
                            // The search results use the same adapter, so filtering also changes
                            // what the main list shows.
                            searchRecycler.setAdapter(adapter);

                            searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 22));
                            searchView.e(new SearchViewTransitionListener(this, searchView, (byte) 1));
                        }

                        // The observers are tied to the view lifecycle and stop when the view is
                        // destroyed.
                        viewModel.commits.observe(getViewLifecycleOwner(), new CommitsFragmentCallback(this, (byte) 0));
                        viewModel.loading.observe(getViewLifecycleOwner(), new CommitsFragmentCallback(this, (byte) 1));
                        viewModel.loadFailed.observe(getViewLifecycleOwner(), new CommitsFragmentCallback(this, (byte) 2));

                        // Loads only when the model holds no commits, so a recreated view reuses
                        // the commits already loaded.
                        if (viewModel.commits.getValue() == null || ((List) viewModel.commits.getValue()).isEmpty()) {
                            viewModel.loadCommits(context, owner, repo, prNumber, accountId, true);
                        }

                        return binding.root;
                    }
                }
            }
        }
        NullChecks.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        calledSuper = true;
        // With binding cleared, filterCommits does nothing after the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(View view) {
        View toolbar = requireActivity().findViewById(R.id.docked_toolbar);
        DiffDecorator.applyWindowInsets(view, toolbar, binding.recyclerView, null, null);
    }

    public final void filterCommits(String query) {
        if (binding == null) return;

        List<Commit> originalCommits = (List<Commit>) viewModel.commits.getValue();
        if (originalCommits == null) return;

        // An empty query restores the full list. The empty layout shows only if there are no
        // commits at all.
        if (query.isEmpty()) {
            adapter.updateList(originalCommits);
            ((LinearLayout) binding.layoutEmpty.layout).setVisibility(originalCommits.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }

        List<Commit> filtered = new ArrayList<>();
        // A whitespace-only query is not empty above, but trims to "", which every message
        // contains, so all commits match.
        String lowerCaseQuery = query.toLowerCase().trim();

        for (Commit c : originalCommits) {
            // A commit without details can match on its SHA only.
            String message = c.getDetails() != null ? c.getDetails().getMessage().toLowerCase() : "";
            if (message.contains(lowerCaseQuery) || c.getSha().toLowerCase().contains(lowerCaseQuery)) {
                filtered.add(c);
            }
        }

        adapter.updateList(filtered);
        ((LinearLayout) binding.layoutEmpty.layout).setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
