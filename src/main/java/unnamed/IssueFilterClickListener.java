/*
 * One listener class serves every filter sheet button, with kind choosing the action at click
 * time. It reads and writes the sheet's shared IssueFilterState. The pickers fetch the first page,
 * up to the result limit, of the repository's labels or milestones. Reset and apply pass the state
 * to the view model's reloadIssues and dismiss the sheet, so changes reach the list only through
 * that call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.databinding.CustomFilterIssuesByLabelsBinding;
import org.zenrebex.gitnex.databinding.ListFilterIssuesByLabelsBinding;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.models.IssueFilterState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The issue filter sheet's buttons: kind 0 picks labels, 1 a milestone (both from the
 * repository's), 2 resets the filter, 3 applies it (the list loads again), 4 clears the milestone.
 */
public final class IssueFilterClickListener implements View.OnClickListener {
    public final IssueFilterBottomSheet sheet;
    public final byte kind;

    public IssueFilterClickListener(IssueFilterBottomSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the sheet is no longer attached, so a click after detach stops
        // here.
        Context context = sheet.requireContext();
        IssueFilterState filter = sheet.filterState;
        String owner = sheet.repositoryContext.getOwner();
        String repo = sheet.repositoryContext.getName();
        // The page size from settings; it is used for the label and milestone requests and for the
        // reload.
        int limit = ActivityStoreProvider.resultLimit(context);
        switch (kind) {
            case 0 -> pickLabels(context, owner, repo, limit);
            // Asks for milestones of every state, page 1 only, so a repository with more than
            // limit milestones offers only the first limit of them.
            case 1 -> ProfileFiles.getApi(context).getRepoMilestones(owner, repo, "all", 1, limit).enqueue(new Callback<List<Milestone>>() {
                @Override
                public void onResponse(Call<List<Milestone>> call, Response<List<Milestone>> response) {
                    // The sheet's view may be gone when the answer arrives (binding null), and a
                    // missing body leaves nothing to pick; in both cases no dialog opens.
                    if (sheet.binding == null || response.body() == null) {
                        return;
                    }
                    List<String> titles = new ArrayList<>();
                    response.body().forEach(m -> titles.add(m.getTitle()));
                    sheet.viewModel.milestoneOptions.setValue(titles);
                    new MaterialAlertDialogBuilder(context).setTitle(R.string.issuesFilterMilestone)
                            .setItems(titles.toArray(new String[0]), (dialog, which) -> {
                                // which is the tapped row's index in titles, and titles keep the
                                // response's order.
                                filter.milestoneTitle = titles.get(which);
                                sheet.updateMilestoneChip();
                            }).show();
                }

                @Override
                public void onFailure(Call<List<Milestone>> call, Throwable t) {
                    ViewBase.showMessage(R.string.genericServerResponseError, context);
                }
            });
            case 2 -> {
                // Clears the state and applies it at once, with no separate tap on apply.
                filter.reset();
                apply(context, owner, repo, limit);
            }
            case 3 -> {
                // The query, state and mention filter are read from the sheet's widgets only here,
                // at apply; labels and milestone were stored when they were picked.
                filter.query = String.valueOf(sheet.binding.searchQueryEdit.getText()).trim();
                // An unchecked closed chip means open, so the state is never left unset.
                filter.state = sheet.binding.chipClosed.isChecked() ? "closed" : "open";
                // Uses the active account's user name, looked up by the id saved under
                // currentActiveAccountId; it stays null when the chip is unchecked.
                filter.mentionedBy = sheet.binding.chipMentioned.isChecked() ? BaseApi.getInstance(context, UserAccountsApi.class)
                        .getAccountById(new TinyDB(context).getInt("currentActiveAccountId")).getUserName() : null;
                apply(context, owner, repo, limit);
            }
            // Kind 4, and any other value, clears the milestone and refreshes its chip without
            // reloading.
            default -> {
                filter.milestoneTitle = null;
                sheet.updateMilestoneChip();
            }
        }
    }

    /**
     * The reload reads the state already written into the shared filter object; the sheet closes
     * after the request starts.
     */
    private void apply(Context context, String owner, String repo, int limit) {
        sheet.viewModel.reloadIssues(limit, context, owner, repo);
        sheet.dismiss();
    }

    /** The repository's labels as chips; the checked ones become the filter's labels. */
    private void pickLabels(Context context, String owner, String repo, int limit) {
        // The dialog shows at once with its progress bar; chips are added when the labels arrive.
        CustomFilterIssuesByLabelsBinding labels = CustomFilterIssuesByLabelsBinding.inflate(sheet.getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(R.string.issuesFilterLabels).setView(labels.getRoot()).show();
        // filterLoading stays true for the request's duration and is reset on both outcomes.
        sheet.viewModel.filterLoading.setValue(true);
        ProfileFiles.getApi(context).getRepoLabels(owner, repo, 1, limit).enqueue(new Callback<List<Label>>() {
            @Override
            public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                sheet.viewModel.filterLoading.setValue(false);
                labels.progressBar.setVisibility(View.GONE);
                List<String> names = new ArrayList<>();
                // A missing body counts as an empty list: no chips are added, and labelOptions
                // gets an empty list.
                for (Label label : response.body() == null ? new ArrayList<Label>() : response.body()) {
                    names.add(label.getName());
                    Chip chip = ListFilterIssuesByLabelsBinding.inflate(sheet.getLayoutInflater(), labels.labelsContainer, true).labelChip;
                    chip.setText(label.getName());
                    chip.setCheckable(true);
                    // A chip starts checked when its label is already in the filter, so reopening
                    // the picker keeps the earlier choice.
                    chip.setChecked(sheet.filterState.selectedLabels.contains(label.getName()));
                }
                sheet.viewModel.labelOptions.setValue(names);
            }

            @Override
            public void onFailure(Call<List<Label>> call, Throwable t) {
                sheet.viewModel.filterLoading.setValue(false);
                // On failure the dialog closes and only the message remains.
                dialog.dismiss();
                ViewBase.showMessage(R.string.genericServerResponseError, context);
            }
        });
        labels.filterButton.setOnClickListener(v -> {
            // The selection is rebuilt from the chips' checked states, so unchecking a label
            // removes it. Pressing before the labels load finds no chips and clears the selection.
            sheet.filterState.selectedLabels.clear();
            for (int i = 0; i < labels.labelsContainer.getChildCount(); i++) {
                // Every child of labelsContainer is cast to Chip, which holds because only label
                // chips are inflated into it.
                Chip chip = (Chip) labels.labelsContainer.getChildAt(i);
                if (chip.isChecked()) {
                    sheet.filterState.selectedLabels.add(chip.getText().toString());
                }
            }
            sheet.updateSelectedLabels();
            dialog.dismiss();
        });
    }
}
