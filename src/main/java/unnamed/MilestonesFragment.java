/*
 * Lists a repository's open milestones as a section of its screen, page by page, and creates new
 * ones from a bottom sheet. MilestonesViewModel loads each page; an observer copies its list into
 * items and redraws the RecyclerView. PageLoadListener (kind 17) asks for later pages as the list
 * scrolls. After a successful create, the first page is loaded again with reset.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateMilestoneBinding;
import org.zenrebex.gitnex.databinding.ListMilestonesBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's open milestones (argument "repository", a section of its screen): title,
 * description, due date and issues open and closed; a new one is made in a sheet.
 */
public class MilestonesFragment extends Fragment {

    public RepositoryContext repository;
    public MilestonesViewModel viewModel;
    public int resultLimit;
    public BottomSheetDialog sheet;
    /**
     * The adapter reads this field directly; the observer replaces it with each list the view
     * model publishes.
     */
    public List<Milestone> items = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The collaborators layout is reused: its recyclerView, noData and addCollaborator views
        // serve the milestones.
        View view = inflater.inflate(R.layout.fragment_collaborators, container, false);
        repository = RepositoryContext.fromBundle(requireArguments());
        // The page size used for every load, the reload after a create included.
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        // Scoped to this fragment, so the list lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(MilestonesViewModel.class);
        adapter = new RecyclerView.Adapter<>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous subclass, since ViewHolder itself is abstract.
                return new RecyclerView.ViewHolder(ListMilestonesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Milestone milestone = items.get(position);
                // The row binding is rebuilt from the item view on every bind, since the holder
                // does not keep it.
                ListMilestonesBinding row = ListMilestonesBinding.bind(holder.itemView);
                row.milestoneTitle.setText(milestone.getTitle());
                row.milestoneDescription.setText(milestone.getDescription());
                // A null or empty description hides its line instead of leaving a blank gap.
                row.milestoneDescription.setVisibility(milestone.getDescription() == null || milestone.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
                // Only the first ten characters, the yyyy-mm-dd part of the timestamp, are shown.
                row.milestoneDueDate.setText(milestone.getDueOn() == null ? "" : getString(R.string.milestoneDueOn, milestone.getDueOn().substring(0, 10)));
                row.milestoneDueDate.setVisibility(milestone.getDueOn() == null ? View.GONE : View.VISIBLE);
                row.milestoneIssuesOpen.setText(getString(R.string.milestoneOpenIssues, milestone.getOpenIssues()));
                row.milestoneIssuesClosed.setText(getString(R.string.milestoneClosedIssues, milestone.getClosedIssues()));
                int all = milestone.getOpenIssues() + milestone.getClosedIssues();
                // The percentage of issues closed, in integer arithmetic: 3 closed and 1 open give
                // 100 × 3 / 4 = 75. With no issues at all the bar shows 0 rather than dividing by
                // zero.
                row.milestoneProgress.setProgress(all == 0 ? 0 : 100 * milestone.getClosedIssues() / all);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        RecyclerView list = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Kind 17 tells PageLoadListener these are milestones; it watches the layout manager's
        // scroll position.
        list.addOnScrollListener(new PageLoadListener(this, layoutManager, (byte) 17));
        View add = view.findViewById(R.id.addCollaborator);
        ((com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) add).setText(R.string.milestoneCreate);
        add.setOnClickListener(v -> showCreateSheet());
        // The observer replaces the whole list and redraws every row; the no-data view shows only
        // when the published list is empty.
        viewModel.milestones.observe(getViewLifecycleOwner(), milestones -> {
            items = milestones;
            adapter.notifyDataSetChanged();
            view.findViewById(R.id.noData).setVisibility(milestones.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.error.observe(getViewLifecycleOwner(), message -> ViewBase.showMessage(requireContext(), message));
        // The first page of open milestones, with reset, so any earlier list is replaced.
        viewModel.loadMoreMilestones(requireContext(), repository.getOwner(), repository.getName(), "open", 1, resultLimit, true);
        return view;
    }

    /** A new milestone: title (needed), description and due date (yyyy-mm-dd). */
    public void showCreateSheet() {
        BottomsheetCreateMilestoneBinding form = BottomsheetCreateMilestoneBinding.inflate(getLayoutInflater());
        form.loadingIndicator.setVisibility(View.GONE);
        form.btnClose.setOnClickListener(v -> sheet.dismiss());
        form.btnAction.setOnClickListener(v -> {
            // Both fields are trimmed, so text made only of spaces counts as empty.
            String title = String.valueOf(form.milestoneTitle.getText()).trim();
            String due = String.valueOf(form.milestoneDueDate.getText()).trim();
            // Old errors are cleared first, so a field that is now valid loses its message.
            form.milestoneTitleLayout.setError(null);
            form.milestoneDueDateLayout.setError(null);
            if (title.isEmpty()) {
                form.milestoneTitleLayout.setError(getString(R.string.milestoneTitleError));
                return;
            }
            // An empty date is allowed; otherwise only the shape is checked: four digits, two and
            // two, separated by dashes.
            if (!due.isEmpty() && !due.matches("\\d{4}-\\d{2}-\\d{2}")) {
                form.milestoneDueDateLayout.setError(getString(R.string.milestoneDateError));
                return;
            }
            // The request body in insertion order; due_on is added only when a date was entered.
            Map<String, String> body = new LinkedHashMap<>();
            body.put("title", title);
            body.put("description", String.valueOf(form.milestoneDescription.getText()).trim());
            // The date is sent as midnight UTC in timestamp form.
            if (!due.isEmpty()) body.put("due_on", due + "T00:00:00Z");
            form.loadingIndicator.setVisibility(View.VISIBLE);
            ProfileFiles.getApi(requireContext()).createMilestone(repository.getOwner(), repository.getName(), body).enqueue(new Callback<Milestone>() {
                @Override
                public void onResponse(Call<Milestone> call, Response<Milestone> response) {
                    // The reply can arrive after the fragment has left its activity; returning
                    // early avoids requireContext throwing.
                    if (!isAdded()) return;
                    form.loadingIndicator.setVisibility(View.GONE);
                    // Only 201 Created counts as success; any other code shows the generic server
                    // error.
                    if (response.code() == 201) {
                        ViewBase.showMessage(R.string.milestoneCreated, requireContext());
                        sheet.dismiss();
                        // The first page is loaded again with reset, so the new milestone is shown
                        // in the list.
                        viewModel.loadMoreMilestones(requireContext(), repository.getOwner(), repository.getName(), "open", 1, resultLimit, true);
                    } else {
                        ViewBase.showMessage(requireContext(), getString(R.string.genericServerResponseError));
                    }
                }

                @Override
                public void onFailure(Call<Milestone> call, Throwable t) {
                    if (!isAdded()) return;
                    form.loadingIndicator.setVisibility(View.GONE);
                    ViewBase.showMessage(requireContext(), t.getMessage());
                }
            });
        });
        // A new sheet is built on each call and stored in the field, so the close and create
        // handlers dismiss the sheet currently open.
        sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(form.getRoot());
        sheet.show();
    }
}
