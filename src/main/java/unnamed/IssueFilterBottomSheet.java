/*
 * Bottom sheet that edits the issue filter held by the activity-scoped IssuesViewModel.
 * onCreateView copies the shared filter state into the query field, state chips, mention chip,
 * label chips and milestone chip. It attaches listeners that differ only by a byte code. The
 * binding exists only between onCreateView and onDestroyView, so updateSelectedLabels and
 * updateMilestoneChip work only while the view is alive. onStart applies shared sheet
 * configuration when the dialog is a BottomSheetDialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.IssueFilterState;

public class IssueFilterBottomSheet extends ReminderDialogFragment {
    public IssuesViewModel viewModel;
    public IssueFilterState filterState;
    public BottomsheetIssuesFilterBinding binding;
    public RepositoryContext repositoryContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetIssuesFilterBinding.inflate(inflater, container, false);
        // Scoping to requireActivity makes this the same view model, and so the same filterState
        // object, that the activity uses.
        viewModel =
                new ViewModelProvider(requireActivity())
                        .get(IssuesViewModel.class);

        // requireArguments throws when no arguments bundle was set, so a RepositoryContext must be
        // supplied on creation.
        repositoryContext = RepositoryContext.fromBundle(requireArguments());

        filterState = viewModel.filterState;

        // Initialize UI elements with current filter state
        binding.searchQueryEdit.setText(filterState.query);

        // State chips
        if ("closed".equals(filterState.state)) {
            // Any state other than "closed", null included, falls through to checking the Open
            // chip.
            binding.chipClosed.setChecked(true);
        } else {
            binding.chipOpen.setChecked(true);
        }

        // Mentioned by me
        binding.chipMentioned.setChecked(filterState.mentionedBy != null);

        updateSelectedLabels();
        updateMilestoneChip();

        // Every button gets the same listener class, and only the byte code passed with this sheet
        // tells them apart.
        binding.btnApply.setOnClickListener(new IssueFilterClickListener(this, (byte) 3));
        binding.btnReset.setOnClickListener(new IssueFilterClickListener(this, (byte) 2));
        binding.btnSelectLabels.setOnClickListener(new IssueFilterClickListener(this, (byte) 0));
        binding.btnSelectMilestone.setOnClickListener(new IssueFilterClickListener(this, (byte) 1));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the fragment holds no views after they are destroyed. Any
        // later call that uses binding would fail.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog currentDialog = this.getDialog();

        // getDialog may return null or another dialog type, and configuration is skipped in those
        // cases.
        if (currentDialog instanceof BottomSheetDialog) {
            final var dialog = (BottomSheetDialog) currentDialog;

            BottomSheetUtils.configureSheet(dialog, true);
        }
    }

    public void updateSelectedLabels() {
        // The group is rebuilt from scratch on each call, so repeated calls do not duplicate
        // chips.
        binding.selectedLabelsGroup.removeAllViews();
        for (String label : filterState.selectedLabels) {
            final Chip chip = new Chip(requireContext());
            chip.setText(label);
            chip.setClickable(false);
            chip.setCheckable(false);

            chip.setCloseIconVisible(true);
            // Each chip's close listener captures its own label and chip, so it acts on that entry
            // alone.
            chip.setOnCloseIconClickListener(new CapturedClickListener(this, label, chip, (byte) 3));

            binding.selectedLabelsGroup.addView(chip);
        }

        // An empty label list hides the group entirely, so it takes up no space.
        binding.selectedLabelsGroup.setVisibility(
                filterState.selectedLabels.isEmpty() ? View.GONE : View.VISIBLE
        );
    }

    public void updateMilestoneChip() {
        if (filterState.milestoneTitle != null) {
            binding.chipSelectedMilestone.setText(filterState.milestoneTitle);
            binding.chipSelectedMilestone.setVisibility(View.VISIBLE);
            binding.chipSelectedMilestone.setClickable(false);
            binding.chipSelectedMilestone.setCheckable(false);
            // The close listener is set again on each update that has a milestone.
            binding.chipSelectedMilestone.setOnCloseIconClickListener(new IssueFilterClickListener(this, (byte) 4));
        } else {
            // A null title hides the milestone chip.
            binding.chipSelectedMilestone.setVisibility(View.GONE);
        }
    }

}
