/*
 * Builds the repository's issue list from two IssuesViewModel instances in the activity's store:
 * the default one for the filtered, paged list and a keyed one for pinned issues. The first load
 * waits for onResume or onHiddenChanged and happens once per fragment, guarded by firstLoad. Later
 * loads come from pull-to-refresh, a saved issue or the filter sheet. The menu methods supply the
 * filter, bookmark and share actions.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.databinding.FragmentIssuesBinding;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.IssueFilterState;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

import retrofit2.Callback;

/**
 * The issues section of a repository's screen: its pinned issues over its issues as the filter
 * (IssueFilterBottomSheet, sharing the activity's IssuesViewModel) chooses them; a row opens the
 * issue. The same screen as the issue lists that PageLoadListener's kinds 4, 8 and 14 name
 * (IssuesListFragment, IssuesFragment, IssueSearchFragment); kind 4 pages it, as its filter says.
 */
public class IssuesFragment extends Fragment implements RepositoryMenuProvider {

    /**
     * Null between onDestroyView and the next onCreateView; code that can outlive the view must
     * check it.
     */
    public FragmentIssuesBinding binding;
    public IssuesViewModel viewModel;
    /** Holds the pinned issues (EmptyStateBinding kind 16 fills its issues). */
    public IssuesViewModel pinnedViewModel;
    public RepositoryContext repository;
    public RecyclerAdapter adapter;
    public RecyclerAdapter pinnedAdapter;
    public int resultLimit;
    /**
     * Stays true until the first reload. This keeps a later resume or show from reloading, and
     * keeps the empty text hidden before any load.
     */
    public boolean firstLoad = true;
    public PageLoadListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIssuesBinding.inflate(inflater, container, false);
        repository = RepositoryContext.fromBundle(requireArguments());
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        viewModel = provider.get(IssuesViewModel.class);
        // The "pinned" key gives a second, separate instance in the same store, so pinned issues
        // never overwrite the main list.
        pinnedViewModel = provider.get("pinned", IssuesViewModel.class);

        adapter = new RecyclerAdapter(requireContext(), new ArrayList<>(), this, (byte) 4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new PageLoadListener(this, layoutManager, (byte) 4);
        binding.recyclerView.addOnScrollListener(scrollListener);
        pinnedAdapter = new RecyclerAdapter(requireContext(), new ArrayList<>(), this, (byte) 4);
        binding.rvPinnedIssues.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPinnedIssues.setAdapter(pinnedAdapter);
        // Pull-to-refresh runs the same reload as the first load, including the reset of the
        // scroll listener's paging state.
        binding.pullToRefresh.setOnRefreshListener(this::reload);
        // A new issue in the issue form; the list loads again once it is made.
        binding.createNewIssue.setText(R.string.newIssue);
        binding.createNewIssue.setOnClickListener(v -> EditFormFragment.newInstance(repository, null).show(getChildFragmentManager(), "issue_form"));
        // The form reports a save under issue_saved on the child manager it was shown on; the
        // listener follows the view's lifecycle.
        getChildFragmentManager().setFragmentResultListener("issue_saved", getViewLifecycleOwner(), (key, result) -> reload());

        viewModel.issues.observe(getViewLifecycleOwner(), issues -> {
            adapter.items = issues;
            adapter.refreshItems();
            // The empty text needs an empty list, a finished page load and a past first load, so
            // it doesn't flash before or during loading. A null loadingPage counts as not
            // finished.
            binding.noDataIssues.setVisibility(issues.isEmpty() && Boolean.FALSE.equals(viewModel.loadingPage.getValue()) && !firstLoad
                    ? View.VISIBLE : View.GONE);
        });
        viewModel.loadingPage.observe(getViewLifecycleOwner(), loading -> {
            binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            // Any change of the loading state also stops the pull-to-refresh spinner; the progress
            // bar shows the loading instead.
            binding.pullToRefresh.setRefreshing(false);
        });
        pinnedViewModel.issues.observe(getViewLifecycleOwner(), pinned -> {
            pinnedAdapter.items = pinned;
            pinnedAdapter.refreshItems();
            binding.pinnedIssuesFrame.setVisibility(pinned.isEmpty() ? View.GONE : View.VISIBLE);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be collected while the fragment itself lives on.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when visible and not yet loaded; a fragment added hidden waits for
        // onHiddenChanged.
        if (!isHidden() && firstLoad) {
            reload();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && firstLoad) {
            reload();
        }
    }

    /** The first page of the filtered issues, and the pinned ones. */
    public void reload() {
        // Set before the requests, so a resume or show during loading does not start a second
        // load.
        firstLoad = false;
        // The scroll listener's paging state restarts together with the list.
        scrollListener.reset();
        viewModel.reloadIssues(resultLimit, requireContext(), repository.getOwner(), repository.getName());
        // Pinned issues are fetched without paging. The answer goes to EmptyStateBinding with kind
        // 16, and the raw Callback cast lets that class accept this call's type.
        ProfileFiles.getApi(requireContext()).listPinnedIssues(repository.getOwner(), repository.getName())
                .enqueue((Callback) new EmptyStateBinding(pinnedViewModel, (byte) 16));
    }

    /** A page of the filtered issues; replace starts the list over with it. */
    public void loadMoreIssues(int page, boolean replace) {
        IssueFilterState filter = viewModel.filterState;
        // An empty label selection and an empty query become null; labels otherwise join with
        // commas, e.g. bug and ui give "bug,ui". Milestone and mention are passed as stored.
        viewModel.fetchIssues(requireContext(), repository.getOwner(), repository.getName(), filter.state,
                filter.selectedLabels.isEmpty() ? null : String.join(",", filter.selectedLabels), filter.query.isEmpty() ? null : filter.query,
                filter.milestoneTitle, filter.mentionedBy, page, resultLimit, replace);
    }

    /** A row of the list: the issue's title, number and author, comments, age, labels and a pinned badge. */
    public void bind(LabelsViewHolder row, Issue issue) {
        RowViews views = row.binding;
        views.titleView.setText(issue.getTitle());
        // Number 12 gives "#12 " followed by the author's login, or just "#12 " when the user is
        // missing.
        views.subtitleView.setText("#" + issue.getNumber() + " " + (issue.getUser() == null ? "" : issue.getUser().getLogin()));
        // A missing comment count shows as 0.
        views.countView.setText(getString(R.string.commentsCount, issue.getComments() == null ? 0 : issue.getComments()));
        views.caption.setText(issue.getCreatedAt() == null ? "" : DateUtils.getRelativeTimeSpanString(issue.getCreatedAt().getTime()));
        ((ImageView) views.actionRow).setImageResource(R.drawable.ic_issue);
        // Only a pin order above 0 counts as pinned; a null or 0 order hides the badge row.
        boolean pinned = issue.getPinOrder() != null && issue.getPinOrder() > 0;
        views.switchRow.setVisibility(pinned ? View.VISIBLE : View.GONE);
        // Only the first badge slot of the shared row layout is used; the other two are hidden.
        views.switchOne.setText(R.string.issuePinned);
        views.switchTwo.setVisibility(View.GONE);
        views.switchThree.setVisibility(View.GONE);
        // No avatar request is made for an issue without a user.
        if (issue.getUser() != null) {
            Glide.with(this).load(issue.getUser().getAvatarUrl()).placeholder(R.drawable.loader_animated).centerCrop().into((ImageView) views.card);
        }
        row.bindLabels(issue);
        // The listener is set on every bind, so a recycled row opens the issue it now shows.
        views.root.setOnClickListener(v -> open(issue));
    }

    /** Opens the issue's screen. */
    public void open(Issue issue) {
        startActivity(new IssueContext(issue, repository).getIntent(requireContext(), IssueDetailActivity.class));
    }

    @Override
    public ArrayList<RepositoryMenuItemModel> getMenuItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();
        // The bookmark state is read each time the menu is built, so the item's label, icon and
        // colors follow the current state.
        boolean isMarked = Marker.isBookmarked(requireContext(), "repo", repository.getOwner(), repository.getName(), "issues", null);
        items.add(new RepositoryMenuItemModel("ISSUES_FILTER", R.string.issuesFilter, R.drawable.ic_filter, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        items.add(new RepositoryMenuItemModel("BOOKMARK_TAB", isMarked ? R.string.bookmark_remove : R.string.bookmark_add,
                isMarked ? R.drawable.ic_bookmark_remove : R.drawable.ic_bookmark_add,
                isMarked ? R.attr.colorErrorContainer : R.attr.colorPrimarySurface, isMarked ? R.attr.colorOnErrorContainer : R.attr.colorOnPrimarySurface));
        items.add(new RepositoryMenuItemModel("CONTEXT_SHARE", R.string.share_location, R.drawable.ic_share, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        return items;
    }

    @Override
    public void onMenuItemSelected(String actionKey) {
        // The same issues URL is what the bookmark stores and what share sends.
        String url = EnumConverters.buildUrl(requireContext(), repository.getOwner(), repository.getName(), "issues");
        switch (actionKey) {
            case "ISSUES_FILTER" -> {
                IssueFilterBottomSheet sheet = new IssueFilterBottomSheet();
                sheet.setArguments(repository.toBundle());
                // The sheet gets the repository through its arguments and is shown on the parent
                // manager, not this fragment's child manager.
                sheet.show(getParentFragmentManager(), "ISSUES_FILTER");
            }
            case "BOOKMARK_TAB" -> Marker.toggleBookmark(requireContext(), "repo", repository.getOwner(), repository.getName(), "issues", null, null,
                    getString(R.string.pageTitleIssues), url);
            case "CONTEXT_SHARE" -> ClipboardUtil.shareText(requireContext(), url);
            // Unknown action keys do nothing.
            default -> {
            }
        }
    }
}
