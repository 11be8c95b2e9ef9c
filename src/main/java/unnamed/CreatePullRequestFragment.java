/*
 * One bottom sheet serves both creating and editing a pull request, and whether pullRequest is
 * null decides which. onViewCreated reads the arguments, wires each card to a picker, fills the
 * selections from the edited pull request and draws them. The label, assignee and milestone
 * pickers (EditFormFragment.choose) write back into the fields and call showChoices. The branch
 * picker answers through a TaskRunnerTask that sets mergeText or rebaseText, or clears them on
 * null. save() reads those fields into a create or an edit request, and on success sends the new
 * or edited number as the "pull_saved" result.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreatePullRequestBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pull request form (bottomsheet_create_pull_request): a new pull request of the branch it
 * pulls from (rebaseText) into the one it merges into (mergeText), both chosen in the branch picker
 * (whose choice TaskRunnerTask.log keeps here and shows), with title, description, labels,
 * assignees and milestone; or, given a pull request, that one edited (title, description, labels,
 * assignees, milestone, maintainers' edits). Once saved it answers the fragment result "pull_saved".
 */
public class CreatePullRequestFragment extends BottomSheetDialogFragment {
    /**
     * The binding is set in onCreateView and read by every later method, so none of them may run
     * before the view exists.
     */
    public BottomsheetCreatePullRequestBinding binding;
    public RepositoryContext repository;
    /** The pull request edited, null for a new one. */
    public Issue pullRequest;
    /** The branch merged into (the base) and the one pulled from (the head). */
    public String mergeText;
    /**
     * Null means no branch chosen yet; the card then shows the placeholder text and hides its
     * clear button.
     */
    public String rebaseText;
    /**
     * The label names shown on the card; labelIds holds the same labels' ids, which are what the
     * request sends.
     */
    public HashSet labelNames = new HashSet();
    public List<Long> labelIds = new ArrayList<>();
    /**
     * Assignee logins; unlike labels, the logins themselves go into the request.
     */
    public HashSet assignees = new HashSet();
    /**
     * The milestone is a single choice: a null name hides the clear button, and a null id means
     * none is sent.
     */
    public String milestoneName;
    public Long milestoneId;

    /**
     * Everything goes into the arguments bundle, so the form's starting state survives the
     * fragment being recreated; head becomes rebaseText and base becomes mergeText.
     */
    public static CreatePullRequestFragment newInstance(RepositoryContext repository, Issue pullRequest, String head, String base, String title, String body) {
        CreatePullRequestFragment form = new CreatePullRequestFragment();
        Bundle args = new Bundle();
        args.putSerializable("repository", repository);
        args.putSerializable("pullRequest", pullRequest);
        args.putString("head", head);
        args.putString("base", base);
        args.putString("title", title);
        args.putString("body", body);
        form.setArguments(args);
        return form;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetCreatePullRequestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The fields are read back from the arguments here rather than in newInstance, so they are
        // restored when the fragment is recreated.
        Bundle args = requireArguments();
        repository = (RepositoryContext) args.getSerializable("repository");
        pullRequest = (Issue) args.getSerializable("pullRequest");
        rebaseText = args.getString("head");
        mergeText = args.getString("base");
        binding.prTitle.setText(args.getString("title"));
        binding.prBody.setText(args.getString("body"));
        // Editing hides the branch cards, because the edit request carries no head or base, and
        // shows the maintainer-edit switch that only the edit request sends.
        boolean edit = pullRequest != null;
        binding.sheetTitle.setText(edit ? R.string.editPr : R.string.create_pr);
        binding.btnSubmit.setText(edit ? R.string.update : R.string.newCreateButtonCopy);
        binding.switchAllowMaintainerEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.cardPullFrom.getRoot().setVisibility(edit ? View.GONE : View.VISIBLE);
        binding.cardMergeInto.getRoot().setVisibility(edit ? View.GONE : View.VISIBLE);

        EditFormFragment.card(binding.cardPullFrom, R.string.pullFrom, R.drawable.ic_branch, v -> pickBranch("pull", rebaseText));
        EditFormFragment.card(binding.cardMergeInto, R.string.mergeInto, R.drawable.ic_branch, v -> pickBranch("merge", mergeText));
        // Labels come from the repository's first page of 50, and the current labelNames mark the
        // ones already chosen.
        EditFormFragment.card(binding.cardLabels, R.string.issueLabels, R.drawable.ic_filter, v -> EditFormFragment.choose(this,
                ProfileFiles.getApi(requireContext()).getRepoLabels(repository.getOwner(), repository.getName(), 1, 50), R.string.issueLabels, 0,
                labelNames, null, Label::getName, Label::getId, (names, ids) -> {
                    labelNames = names;
                    // The ids are rebuilt from the map's values, so their order follows the
                    // HashMap and not the order in which the labels were picked.
                    labelIds = new ArrayList<>(((HashMap<String, Long>) ids).values());
                    showChoices();
                }));
        EditFormFragment.card(binding.cardAssignees, R.string.issueAssignees, R.drawable.ic_person, v -> EditFormFragment.choose(this,
                ProfileFiles.getApi(requireContext()).getAssignees(repository.getOwner(), repository.getName()), R.string.issueAssignees, 1,
                assignees, null, User::getLogin, User::getId, (names, ids) -> {
                    // Only the chosen logins are kept; the ids the picker returns are not used,
                    // because the request sends logins.
                    assignees = names;
                    showChoices();
                }));
        EditFormFragment.card(binding.cardMilestone, R.string.issueMilestone, R.drawable.ic_pin, v -> EditFormFragment.choose(this,
                ProfileFiles.getApi(requireContext()).getRepoMilestones(repository.getOwner(), repository.getName(), "open", 1, 50), R.string.issueMilestone,
                -1, new HashSet(), milestoneName, Milestone::getTitle, Milestone::getId, (names, ids) -> {
                    // Takes the first chosen name, or null if none; the id is then looked up in
                    // the returned map by that name.
                    milestoneName = names.isEmpty() ? null : (String) names.iterator().next();
                    milestoneId = milestoneName == null ? null : (Long) ids.get(milestoneName);
                    showChoices();
                }));
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> save());
        binding.btnExpand.setOnClickListener(v -> {
            // The full-screen editor starts from the body's current text, and its callback writes
            // the edited text back into prBody.
            NoteEditorFragment editor = NoteEditorFragment.newInstance(EditFormFragment.text(binding.prBody), 0, repository);
            editor.textCallback = binding.prBody::setText;
            editor.show(getChildFragmentManager(), "fullscreen_editor");
        });

        if (edit) {
            // A pull request with null labels or assignees is treated as having none, so the loops
            // simply skip.
            for (Object label : pullRequest.getLabels() == null ? List.of() : pullRequest.getLabels()) {
                labelNames.add(((Label) label).getName());
                labelIds.add(((Label) label).getId());
            }
            for (Object user : pullRequest.getAssignees() == null ? List.of() : pullRequest.getAssignees()) {
                assignees.add(((User) user).getLogin());
            }
            if (pullRequest.getMilestone() != null) {
                milestoneName = pullRequest.getMilestone().getTitle();
                milestoneId = pullRequest.getMilestone().getId();
            }
        }
        // Draws the starting state of both branch cards and the choice cards, including the clear
        // buttons, from the fields just filled.
        updateMergeText();
        updateMergeView();
        updateRebaseText();
        updateRebaseView();
        showChoices();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded rather than at its peek height, so the whole form is
        // visible at once.
        if (getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The branch picker; its choice comes back through TaskRunnerTask.log as "merge" (base) or not (head). */
    private void pickBranch(String which, String current) {
        // The picker opens with the current branch marked; which ("pull" or "merge") tells the
        // TaskRunnerTask which field to set.
        BranchPickerSheet picker = BranchPickerSheet.newInstance(repository.getOwner(), repository.getName(), current, false);
        picker.selectionListener = new TaskRunnerTask(this, which, (byte) 0)::log;
        picker.show(getChildFragmentManager(), "branch_picker");
    }

    public void updateMergeText() {
        // With no branch chosen the card shows the add-branch prompt instead.
        binding.cardMergeInto.tvSelectedText.setText(mergeText == null ? getString(R.string.add_release_branch) : mergeText);
    }

    public void updateMergeView() {
        binding.cardMergeInto.btnClear.setVisibility(mergeText == null ? View.GONE : View.VISIBLE);
        // Clearing goes through the same TaskRunnerTask path as picking, with null as the choice,
        // so both update the field and the card in one place.
        binding.cardMergeInto.btnClear.setOnClickListener(v -> new TaskRunnerTask(this, "merge", (byte) 0).log(null));
    }

    public void updateRebaseText() {
        binding.cardPullFrom.tvSelectedText.setText(rebaseText == null ? getString(R.string.add_release_branch) : rebaseText);
    }

    public void updateRebaseView() {
        binding.cardPullFrom.btnClear.setVisibility(rebaseText == null ? View.GONE : View.VISIBLE);
        binding.cardPullFrom.btnClear.setOnClickListener(v -> new TaskRunnerTask(this, "pull", (byte) 0).log(null));
    }

    /** The chosen labels, assignees and milestone on their cards, each with a clear button when set. */
    public void showChoices() {
        // The names come from HashSets, so their order on the card is not fixed; for example,
        // picking "bug" and then "ui" may show "ui, bug".
        binding.cardLabels.tvSelectedText.setText(String.join(", ", labelNames));
        binding.cardAssignees.tvSelectedText.setText(String.join(", ", assignees));
        binding.cardMilestone.tvSelectedText.setText(milestoneName == null ? "" : milestoneName);
        binding.cardLabels.btnClear.setVisibility(labelNames.isEmpty() ? View.GONE : View.VISIBLE);
        binding.cardAssignees.btnClear.setVisibility(assignees.isEmpty() ? View.GONE : View.VISIBLE);
        binding.cardMilestone.btnClear.setVisibility(milestoneName == null ? View.GONE : View.VISIBLE);
        // The listeners are set again on each call; each one empties its selection and redraws,
        // which hides its own clear button.
        binding.cardLabels.btnClear.setOnClickListener(v -> {
            labelNames = new HashSet();
            labelIds = new ArrayList<>();
            showChoices();
        });
        binding.cardAssignees.btnClear.setOnClickListener(v -> {
            assignees = new HashSet();
            showChoices();
        });
        binding.cardMilestone.btnClear.setOnClickListener(v -> {
            milestoneName = null;
            milestoneId = null;
            showChoices();
        });
    }

    /** Creates or edits the pull request; a title and, for a new one, both branches are needed. */
    public void save() {
        // The title is required after trimming; the body is sent as typed.
        String title = EditFormFragment.text(binding.prTitle).trim();
        if (title.isEmpty()) {
            binding.prTitleLayout.setError(getString(R.string.prTitleEmpty));
            return;
        }
        binding.prTitleLayout.setError(null);
        // Only a new pull request needs both branches; an edit keeps its own and never sends them.
        if (pullRequest == null && (mergeText == null || rebaseText == null)) {
            ViewBase.showMessage(requireContext(), getString(R.string.prBranchesEmpty));
            return;
        }
        Call<PullRequestItem> call;
        if (pullRequest == null) {
            CreatePullRequestOption option = new CreatePullRequestOption();
            option.setTitle(title);
            option.setBody(EditFormFragment.text(binding.prBody));
            // Head is the branch pulled from (rebaseText) and base is the one merged into
            // (mergeText).
            option.setHead(rebaseText);
            option.setBase(mergeText);
            // Copying into new lists lets later changes to the fields leave the request untouched.
            option.setLabels(new ArrayList<>(labelIds));
            option.setAssignees(new ArrayList<>(assignees));
            option.setMilestone(milestoneId);
            call = ProfileFiles.getApi(requireContext()).createPullRequest(repository.getOwner(), repository.getName(), option);
        } else {
            EditPullRequestOption option = new EditPullRequestOption();
            option.setTitle(title);
            option.setBody(EditFormFragment.text(binding.prBody));
            option.setLabels(new ArrayList<>(labelIds));
            option.setAssignees(new ArrayList<>(assignees));
            // An edit sends 0 when no milestone is chosen, where a new pull request sends null.
            option.setMilestone(milestoneId == null ? 0L : milestoneId);
            option.setAllowMaintainerEdit(binding.switchAllowMaintainerEdit.isChecked());
            call = ProfileFiles.getApi(requireContext()).editPullRequest(repository.getOwner(), repository.getName(), pullRequest.getNumber(), option);
        }
        // The indicator is shown and submit disabled until the callback restores them, so one tap
        // sends one request.
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        binding.btnSubmit.setEnabled(false);
        call.enqueue(new Callback<PullRequestItem>() {
            @Override
            public void onResponse(Call<PullRequestItem> call, Response<PullRequestItem> response) {
                // The answer can come after the sheet is gone; requireContext() and
                // getParentFragmentManager() would then throw.
                if (!isAdded()) {
                    return;
                }
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setEnabled(true);
                // The body must be present because its number is read for the result.
                if (response.isSuccessful() && response.body() != null) {
                    ViewBase.showMessage(requireContext(), getString(pullRequest == null ? R.string.prCreated : R.string.prEdited));
                    Bundle result = new Bundle();
                    result.putLong("number", response.body().getNumber());
                    // The parent receives the number under "number" in the "pull_saved" result;
                    // for a new pull request, this is how it learns the number.
                    getParentFragmentManager().setFragmentResult("pull_saved", result);
                    dismiss();
                } else {
                    // A 401 gets its own message; every other failed or bodiless answer gets the
                    // generic error.
                    ViewBase.showMessage(requireContext(), getString(response.code() == 401 ? R.string.unauthorizedMessage : R.string.genericError));
                }
            }

            @Override
            public void onFailure(Call<PullRequestItem> call, Throwable t) {
                if (isAdded()) {
                    binding.loadingIndicator.setVisibility(View.GONE);
                    binding.btnSubmit.setEnabled(true);
                    // A network failure keeps the form as it was, so the user can submit again.
                    ViewBase.showMessage(requireContext(), getString(R.string.genericServerResponseError));
                }
            }
        });
    }
}
