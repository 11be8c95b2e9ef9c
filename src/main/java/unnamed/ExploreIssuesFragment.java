/*
 * Searches the instance's open issues by the query and lists the first page of matches.
 * onCreateView sets up the list and calls search; search also runs on pull-to-refresh and from the
 * sheet that execute opens. Each answer replaces IssuesAdapter.items. query is the shared state:
 * the sheet writes it and search reads it. IssueHolder keeps its adapter and row binding so that
 * the click handlers can reach them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.databinding.BottomsheetExploreIssuesBinding;
import org.zenrebex.gitnex.databinding.FragmentExploreIssuesBinding;
import org.zenrebex.gitnex.databinding.ListIssuesBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The explore screen's issues: the open issues whose title or text holds the search (all at
 * first). A tap opens the issue; its author's avatar opens the author's profile, its age the date.
 */
public class ExploreIssuesFragment extends Fragment implements Executable {

    public FragmentExploreIssuesBinding binding;
    public IssuesAdapter adapter;
    /**
     * An empty query is the starting state and is sent as is.
     */
    public String query = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreIssuesBinding.inflate(inflater, container, false);
        adapter = new IssuesAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh repeats the current query and does not reset it.
        binding.pullToRefresh.setOnRefreshListener(this::search);
        search();
        return binding.getRoot();
    }

    /** Asks the server for the first page of the open issues the query finds. */
    public void search() {
        binding.expressiveLoader.setVisibility(View.VISIBLE);
        // Only page 1 is requested, with at most resultLimit results, and no scroll listener asks
        // for more. With a limit of 25, a 26th match is never listed.
        ProfileFiles.getApi(requireContext()).searchIssues(query, "open", "issues", 1, ActivityStoreProvider.resultLimit(requireContext()))
                .enqueue(new Callback<List<Issue>>() {
                    @Override
                    public void onResponse(Call<List<Issue>> call, Response<List<Issue>> response) {
                        // The answer may come after onDestroyView, so the views are touched only
                        // while binding is set.
                        if (binding == null) {
                            return;
                        }
                        binding.expressiveLoader.setVisibility(View.GONE);
                        binding.pullToRefresh.setRefreshing(false);
                        // A 401 keeps the previous rows and shows the auth dialog.
                        if (response.code() == 401) {
                            AuthDialogs.showUnauthorized(requireContext());
                            return;
                        }
                        // Any other failure code, or an empty body, clears the list rather than
                        // keeping the previous results.
                        adapter.items = response.isSuccessful() && response.body() != null ? response.body() : new ArrayList<>();
                        adapter.notifyDataSetChanged();
                        // The empty view follows the new items, so it shows exactly when nothing
                        // matched.
                        binding.layoutEmpty.getRoot().setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<Issue>> call, Throwable t) {
                        if (binding != null) {
                            binding.expressiveLoader.setVisibility(View.GONE);
                            binding.pullToRefresh.setRefreshing(false);
                            ViewBase.showMessage(requireContext(), getString(R.string.network_error));
                        }
                    }
                });
    }

    /** The search sheet: apply searches with its query, clear without one. */
    @Override
    public void execute() {
        BottomsheetExploreIssuesBinding sheet = BottomsheetExploreIssuesBinding.inflate(getLayoutInflater());
        // The sheet opens with the current query, so apply without editing repeats the same
        // search.
        sheet.searchQueryEdit.setText(query);
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(sheet.getRoot());
        sheet.btnApply.setOnClickListener(v -> {
            // Trimming makes a query of only spaces the same as clear.
            query = sheet.searchQueryEdit.getText().toString().trim();
            dialog.dismiss();
            search();
        });
        sheet.btnClear.setOnClickListener(v -> {
            query = "";
            dialog.dismiss();
            search();
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The issues found, one row each. */
    public static class IssuesAdapter extends RecyclerView.Adapter<IssueHolder> {
        public final Context context;
        public List<Issue> items = new ArrayList<>();

        public IssuesAdapter(Context context) {
            this.context = context;
        }

        @Override
        public IssueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the adapter's context rather than the parent's.
            return new IssueHolder(this, ListIssuesBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(IssueHolder holder, int position) {
            Issue issue = items.get(position);
            ListIssuesBinding row = holder.binding;
            // The title combines the repository's full name, the issue number and the issue title
            // through one string resource, since results come from many repositories.
            row.issueTitle.setText(context.getString(R.string.exploreIssueTitle, issue.getRepository().getFullName(), issue.getNumber(), issue.getTitle()));
            // The creation time is shown relative to now, for example "3 hours ago" for an issue
            // opened three hours earlier.
            row.issueCreatedTime.setText(DateUtils.getRelativeTimeSpanString(issue.getCreatedAt().getTime()));
            row.issueCommentsCount.setText(context.getString(R.string.commentsCount, issue.getComments()));
            Glide.with(context).load(issue.getUser().getAvatarUrl()).placeholder(R.drawable.loader_animated).centerCrop().into(row.assigneeAvatar);
            // Each bind creates new handlers carrying this row's issue, so a recycled row never
            // acts on its former issue. The byte picks the handler's kind: 1 for the avatar, 0 for
            // the time.
            row.assigneeAvatar.setOnClickListener(new ClickHandler2(holder, issue, (byte) 1));
            row.issueCreatedTime.setOnClickListener(new ClickHandler2(holder, issue, (byte) 0));
            // The issue number, a Long, is narrowed to an int for the extra the detail screen
            // reads.
            row.getRoot().setOnClickListener(v -> context.startActivity(new Intent(context, IssueDetailActivity.class)
                    .putExtra("owner", issue.getRepository().getOwner())
                    .putExtra("repo", issue.getRepository().getName())
                    .putExtra("issueNumber", issue.getNumber().intValue())));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A row of IssuesAdapter. */
    public static class IssueHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps its adapter so that handlers built from a holder can reach it.
         */
        public final IssuesAdapter adapter;
        public final ListIssuesBinding binding;

        public IssueHolder(IssuesAdapter adapter, ListIssuesBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
