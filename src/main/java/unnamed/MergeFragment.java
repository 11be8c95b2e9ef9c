/*
 * A bottom sheet offering a pull request's actions. It can merge the pull request with a chosen
 * style, title, message, an optional wait for checks, force, and deletion of the head branch,
 * through ButtonClickListener. It can also update the head branch from the base by merge or rebase
 * through OptionClickListener. The pull request and the loading flags come from the
 * SubscriptionViewModel scoped to the activity, so the sheet and the pull request screen share
 * that state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetPrActionsBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * A pull request's actions (bottomsheet_pr_actions): merge it (style, title, message, once its
 * checks pass, forced; its head branch goes as the repository's setting says) with
 * ButtonClickListener, or update its head branch from the base by a merge or a rebase with
 * OptionClickListener. Progress and outcome are the pull request screen's SubscriptionViewModel's.
 */
public class MergeFragment extends BottomSheetDialogFragment {

    public BottomsheetPrActionsBinding binding;
    /** The force-merge switch, which the sheet's binding lacks. */
    public MaterialSwitch forcePushSwitch;
    public SubscriptionViewModel viewModel;
    public RepositoryContext repository;
    public String repoOwner;
    public String repoName;
    /**
     * Read in onViewCreated from the arguments that newInstance wrote; the same goes for the
     * repository and its owner and name.
     */
    public long pullIndex;
    /** The chosen merge style (BillingRequest.Plan's value), null until one is chosen. */
    public String mergeStyle;

    public static MergeFragment newInstance(RepositoryContext repository, long pullIndex) {
        MergeFragment sheet = new MergeFragment();
        Bundle args = new Bundle();
        // The repository travels as a Serializable argument, so it is a copy of the caller's
        // object, not the same instance.
        args.putSerializable("repository", repository);
        args.putLong("pullIndex", pullIndex);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetPrActionsBinding.inflate(inflater, container, false);
        // Looked up by id on the root because the generated binding has no field for it.
        forcePushSwitch = binding.getRoot().findViewById(R.id.force_merge);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        repository = (RepositoryContext) requireArguments().getSerializable("repository");
        repoOwner = repository.getOwner();
        repoName = repository.getName();
        pullIndex = requireArguments().getLong("pullIndex");
        // Scoped to the activity, so this is the same instance the pull request screen fills and
        // observes.
        viewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);

        // The dropdown lists every Plan's value in declaration order, and a tap stores the value
        // at that position.
        String[] styles = new String[BillingRequest.Plan.values().length];
        for (int i = 0; i < styles.length; i++) {
            styles[i] = BillingRequest.Plan.values()[i].value;
        }
        binding.mergeStrategy.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, styles));
        binding.mergeStrategy.setOnItemClickListener((parent, item, position, id) -> mergeStyle = styles[position]);
        // Checked only when the repository is loaded and its default says to delete the branch; a
        // null repository or null flag leaves it unchecked.
        binding.deleteBranchAfterMerge.setChecked(repository.getRepository() != null
                && Boolean.TRUE.equals(repository.getRepository().getDefaultDeleteBranchAfterMerge()));

        // An open pull request can be merged and updated; a merged or closed one says it can't.
        PullRequestItem pull = (PullRequestItem) viewModel.data.getValue();
        // A pull request that has not loaded yet (null) counts as not open, so the sheet then
        // shows only the not-available message and the close button.
        boolean open = pull != null && "open".equals(pull.getState()) && !pull.isMerged();
        binding.mergeNotAvailableMessage.setVisibility(open ? View.GONE : View.VISIBLE);
        for (View action : new View[] {binding.mergeStrategyLayout, binding.mergeTitleLayout, binding.mergeDescriptionLayout,
                binding.mergeWhenChecksSucceed, forcePushSwitch, binding.deleteBranchAfterMerge, binding.btnMerge, binding.btnUpdatePr}) {
            action.setVisibility(open ? View.VISIBLE : View.GONE);
        }

        binding.btnClose.setOnClickListener(new ButtonClickListener(this, (byte) 0));
        binding.btnMerge.setOnClickListener(new ButtonClickListener(this, (byte) 1));
        binding.btnUpdatePr.setOnClickListener(v -> chooseUpdateStyle());

        // While a merge runs the loader shows and the button is disabled; when it ends the
        // button's text is reset to the merge label.
        viewModel.loadingState.observe(getViewLifecycleOwner(), loading -> {
            boolean on = Boolean.TRUE.equals(loading);
            binding.mergeLoader.setVisibility(on ? View.VISIBLE : View.GONE);
            binding.btnMerge.setEnabled(!on);
            if (!on) {
                binding.btnMerge.setText(R.string.mergePullRequest);
            }
        });
        // Same idea for the update: its loader and button follow refreshingState rather than
        // loadingState.
        viewModel.refreshingState.observe(getViewLifecycleOwner(), loading -> {
            boolean on = Boolean.TRUE.equals(loading);
            binding.updateLoader.setVisibility(on ? View.VISIBLE : View.GONE);
            binding.btnUpdatePr.setEnabled(!on);
        });
    }

    /** Merge or rebase: the style the head branch is updated by. */
    public void chooseUpdateStyle() {
        // The order of these options fixes the indexes: 0 is merge and 1 is rebase.
        String[] options = {getString(R.string.updateStrategyMerge), getString(R.string.updateStrategyRebase)};
        // A one-element array so the dialog's lambda can write the choice; it starts at 0 to match
        // the preselected merge option.
        int[] selected = {0};
        // OptionClickListener gets the options, the chosen index and the pull request number as
        // text, for example 42 becomes "42".
        new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.updatePullRequest)
                .setSingleChoiceItems(options, 0, (dialog, which) -> selected[0] = which)
                .setNegativeButton(R.string.cancelButton, null)
                .setPositiveButton(R.string.update, new OptionClickListener(this, options, selected, () -> String.valueOf(pullIndex)))
                .show();
    }
}
