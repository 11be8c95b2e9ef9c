/*
 * Builds an EditIssueOption from the form's fields and hands it to IssueFormViewModel.save. Each
 * LiveData of the view model is observed by an IssueFormCallback whose byte kind picks the
 * reaction. Picker state sits in fields (label names and ids, assignee logins, milestone name and
 * id, due date), each drawn on its card by a show method. The shared choose fetches a list and
 * reports the names and ids picked. After a save, onIssueSaved uploads pending attachments first;
 * otherwise it reports the number and closes.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateIssueBinding;
import org.zenrebex.gitnex.databinding.BottomsheetLabelPickerBinding;
import org.zenrebex.gitnex.databinding.ItemMetadataCardBinding;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The issue form (bottomsheet_create_issue), to create an issue (issue null) or edit one: a
 * template (new issues), title, description (also in the full-screen editor, with notes), labels,
 * assignees, milestone, due date and attachments. Once saved it answers the fragment result
 * "issue_saved" with the issue's number.
 */
public class EditFormFragment extends BottomSheetDialogFragment {

    /** The files chosen to attach, sent once the issue is saved. */
    public final class Attachments {
        /**
         * Uris returned by the file picker; they stay here until onIssueSaved copies and clears
         * them for upload.
         */
        public final List<Uri> files = new ArrayList<>();

        /**
         * Rebuilds the whole text on every add. Example: after a.png, then b.pdf, the empty-state
         * view reads "a.png\nb.pdf" and the count uses the plural for 2. The same Uri added twice
         * is listed twice. It uses binding and requireContext, so it only works while the view
         * exists.
         */
        public void addAttachment(Uri uri) {
            files.add(uri);
            StringBuilder names = new StringBuilder();
            for (Uri file : files) {
                // The separator goes before every name but the first, so there is no leading or
                // trailing newline.
                names.append(names.length() == 0 ? "" : "\n").append(AppUtil.getFileName(requireContext(), file));
            }
            binding.cardAttachments.attachmentEmptyState.setText(names);
            binding.cardAttachments.attachmentCount.setText(getResources().getQuantityString(R.plurals.attachmentsToSend, files.size(), files.size()));
        }
    }

    public BottomsheetCreateIssueBinding binding;
    public IssueFormViewModel formViewModel;
    /** The attachments' outcome is the form's view model's (error, uploaded). */
    public IssueFormViewModel attachmentsViewModel;
    public RepositoryContext repository;
    public Issue issue;
    public Issue editedItem;
    /**
     * labelNames is what the card shows and what the picker starts from; labelIds, filled in the
     * same loop, is what a new issue sends.
     */
    public HashSet labelNames = new HashSet();
    public final ArrayList labelIds = new ArrayList();
    /** The assignees' logins. */
    public HashSet checkedLabels = new HashSet();
    /** The milestone's title and id. */
    public String selectedName;
    /**
     * null means no milestone; save sends that as 0.
     */
    public Long selectedId;
    /**
     * Always yyyy-MM-dd text, whether read from the issue or set by the picker; null means no due
     * date.
     */
    public String dueDate;
    public final Attachments attachmentsAdapter = new Attachments();
    /**
     * A field initializer, since registerForActivityResult has to be called before the fragment is
     * created. The picker's result goes to an IssueFormCallback of kind 12.
     */
    public final ActivityResultLauncher<Intent> filePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> new IssueFormCallback(this, (byte) 12).onActivityResult(result));

    /**
     * The arguments Bundle is kept across recreation, so onViewCreated reads repository and issue
     * back from it. A null issue makes the form create a new one.
     */
    public static EditFormFragment newInstance(RepositoryContext repository, Issue issue) {
        EditFormFragment form = new EditFormFragment();
        Bundle args = new Bundle();
        args.putSerializable("repository", repository);
        args.putSerializable("issue", issue);
        form.setArguments(args);
        return form;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetCreateIssueBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        repository = (RepositoryContext) requireArguments().getSerializable("repository");
        // issue and editedItem start as the same object.
        issue = editedItem = (Issue) requireArguments().getSerializable("issue");
        // Both fields get one view model scoped to this fragment, so it survives rotation and
        // keeps results that arrived earlier.
        formViewModel = attachmentsViewModel = new ViewModelProvider(this).get(IssueFormViewModel.class);

        binding.sheetTitle.setText(issue == null ? R.string.newIssue : R.string.editIssue);
        binding.btnCreate.setText(issue == null ? R.string.newCreateButtonCopy : R.string.update);
        card(binding.cardLabels, R.string.issueLabels, R.drawable.ic_filter, v -> pickLabels());
        card(binding.cardAssignees, R.string.issueAssignees, R.drawable.ic_person, v -> pickAssignees());
        card(binding.cardMilestone, R.string.issueMilestone, R.drawable.ic_pin, v -> pickMilestone());
        card(binding.cardDueDate, R.string.issueDueDate, R.drawable.ic_check, v -> pickDueDate());
        binding.cardAttachments.attachmentHeaderTitle.setText(R.string.issueAttachments);
        // Any MIME type, several files at once; the chosen Uris come back through filePicker.
        binding.cardAttachments.btnAddAttachment.setOnClickListener(v -> filePicker.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)));
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnCreate.setOnClickListener(v -> save());
        // One kind-18 callback serves both the text returned by the full-screen editor and the
        // issue body filled in below.
        IssueFormCallback description = new IssueFormCallback(this, (byte) 18);
        binding.btnExpand.setOnClickListener(v -> {
            // The editor opens on the current description; its textCallback writes the edited text
            // back through the kind-18 callback.
            NoteEditorFragment editor = NoteEditorFragment.newInstance(text(binding.issueDescription), 0, repository);
            editor.textCallback = description::setDescription;
            editor.show(getChildFragmentManager(), "fullscreen_editor");
        });

        // Editing: the fields are filled from the issue, and the loops cast raw list items to
        // Label and User.
        if (issue != null) {
            binding.issueTitle.setText(issue.getTitle());
            description.setDescription(issue.getBody());
            if (issue.getLabels() != null) {
                for (Object label : issue.getLabels()) {
                    labelNames.add(((Label) label).getName());
                    labelIds.add(((Label) label).getId());
                }
            }
            if (issue.getAssignees() != null) {
                for (Object user : issue.getAssignees()) {
                    checkedLabels.add(((User) user).getLogin());
                }
            }
            if (issue.getMilestone() != null) {
                selectedName = issue.getMilestone().getTitle();
                selectedId = issue.getMilestone().getId();
            }
            if (issue.getDueDate() != null) {
                // Locale.ROOT keeps ASCII digits on any device, matching the text the date picker
                // writes.
                dueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(issue.getDueDate());
            }
        }
        // Called for new issues too, so each card shows empty text rather than leftover
        // placeholder text.
        showLabels();
        showCheckedLabels();
        showSelectedName();
        showDueDate();

        // LiveData hands its latest value to an observer that becomes active, so results set
        // before a rotation reach the new view again.
        formViewModel.saving.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 0));
        formViewModel.versionError.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 1));
        formViewModel.templates.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 2));
        formViewModel.failed.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 4));
        formViewModel.error.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 5));
        // Before kind 6 closes the form: the host hears that the issue and its attachments were saved.
        formViewModel.uploaded.observe(getViewLifecycleOwner(), done -> {
            // Boolean.TRUE.equals also handles a null value.
            if (Boolean.TRUE.equals(done)) {
                getParentFragmentManager().setFragmentResult("issue_saved", new Bundle());
            }
        });
        formViewModel.uploaded.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 6));
        formViewModel.templatesLoading.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 7));
        formViewModel.labelsError.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 8));
        formViewModel.issue.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 13));
        formViewModel.issueError.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 14));
        formViewModel.updating.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 15));
        formViewModel.edited.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 16));
        formViewModel.labelsUpdateError.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 17));
        formViewModel.labelsUpdated.observe(getViewLifecycleOwner(), new IssueFormCallback(this, (byte) 3));
        // Templates are loaded only when creating.
        if (issue == null) {
            formViewModel.loadTemplates(requireContext(), repository.getOwner(), repository.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The instanceof check also covers a null dialog; expanding at start keeps the tall form
        // from opening half-collapsed.
        if (getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** A metadata card of the form: its label, icon and what a tap picks (the pull request form's too). */
    static void card(ItemMetadataCardBinding card, int label, int icon, View.OnClickListener pick) {
        card.tvCardLabel.setText(label);
        card.cardIcon.setImageResource(icon);
        card.getRoot().setOnClickListener(pick);
    }

    /**
     * Gives "" rather than null when the view holds no text, so callers can trim and test
     * emptiness directly.
     */
    static String text(TextView view) {
        return view.getText() == null ? "" : view.getText().toString();
    }

    /** Creates or updates the issue; a title is needed. */
    public void save() {
        // Example: "  " is rejected as empty, and " Fix " is sent as "Fix".
        String title = text(binding.issueTitle).trim();
        if (title.isEmpty()) {
            binding.issueTitleLayout.setError(getString(R.string.issueTitleEmpty));
            return;
        }
        // Removes an error left by an earlier attempt that had no title.
        binding.issueTitleLayout.setError(null);
        EditIssueOption option = new EditIssueOption();
        option.setTitle(title);
        option.setBody(text(binding.issueDescription));
        // Copied into a new list, so later picks don't alter an option already handed over.
        option.setAssignees(new ArrayList<>(checkedLabels));
        option.setMilestone(selectedId == null ? 0L : selectedId);
        // A new issue sends labels, and a due date only when one is set. An edit leaves labels out
        // of this option and always sets the due date, null included.
        if (issue == null) {
            option.setLabels(new ArrayList<>(labelIds));
            if (dueDate != null) {
                option.setDueDate(dueDate);
            }
        } else {
            option.setDueDate(dueDate);
        }
        // A new issue passes 0 as its number.
        formViewModel.save(requireContext(), repository.getOwner(), repository.getName(), issue == null ? 0 : issue.getNumber(), option);
    }

    /** The issue number was saved: its attachments go, then the form answers and closes. */
    public void onIssueSaved(Long number) {
        if (!attachmentsAdapter.files.isEmpty()) {
            // Copying, then clearing, means a later call sees no files and takes the success path.
            // Returning here leaves the closing to the uploaded LiveData observed in
            // onViewCreated.
            List<Uri> files = new ArrayList<>(attachmentsAdapter.files);
            attachmentsAdapter.files.clear();
            formViewModel.uploadAttachments(requireContext(), repository.getOwner(), repository.getName(), number, files, 0);
            return;
        }
        // Reached directly when nothing is attached.
        ViewBase.showMessage(requireContext(), getString(issue == null ? R.string.issueCreated : R.string.editIssueSuccessMessage));
        Bundle result = new Bundle();
        // The host reads the issue number under "number"; the upload path's result, set in
        // onViewCreated, carries an empty Bundle.
        result.putLong("number", number);
        getParentFragmentManager().setFragmentResult("issue_saved", result);
        dismiss();
    }

    /**
     * A choice of the repository's labels or assignees (several: a sheet of SelectableListAdapter
     * rows of the kind given, 0 labels, 1 names) or milestones (one, kind -1: a dialog marking the
     * one chosen so far) on the host's screen; also the pull request form's.
     */
    static <T> void choose(androidx.fragment.app.Fragment host, Call<List<T>> call, int title, int rows, HashSet chosen, String single,
            java.util.function.Function<T, String> name, java.util.function.Function<T, Long> id, SetMapConsumer done) {
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                // A reply that arrives after the fragment left its host, or one with no body, is
                // dropped silently, because requireContext would throw.
                if (!host.isAdded() || response.body() == null) {
                    return;
                }
                // LinkedHashMap keeps the server's order for the dialog; a repeated name keeps one
                // entry, with the last id.
                LinkedHashMap<String, Long> all = new LinkedHashMap<>();
                ArrayList items = new ArrayList();
                for (T item : response.body()) {
                    all.put(name.apply(item), id.apply(item));
                    // Kind 1 rows are NamedEntry wrappers of the name; kind 0 rows are the items
                    // themselves.
                    items.add(rows == 1 ? new NamedEntry(name.apply(item)) : item);
                }
                // Choices go to a copy, so closing the sheet or cancelling the dialog leaves
                // chosen untouched; only confirm reports picked.
                HashSet picked = new HashSet(chosen);
                Runnable confirm = () -> {
                    HashMap<String, Long> ids = new HashMap<>();
                    for (Object chosenName : picked) {
                        // A chosen name missing from this reply maps to a null id.
                        ids.put((String) chosenName, all.get(chosenName));
                    }
                    done.accept(picked, ids);
                };
                // Kinds 0 and 1 open the multi-select sheet; -1 opens the single-choice dialog.
                if (rows >= 0) {
                    BottomSheetDialog dialog = new BottomSheetDialog(host.requireContext());
                    BottomsheetLabelPickerBinding sheet = BottomsheetLabelPickerBinding.inflate(LayoutInflater.from(dialog.getContext()));
                    sheet.title.setText(title);
                    sheet.expressiveLoader.setVisibility(View.GONE);
                    // The empty state shows when the reply has no items.
                    sheet.layoutEmpty.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    sheet.rvLabels.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                    sheet.rvLabels.setAdapter(new SelectableListAdapter(items, picked, (byte) rows));
                    sheet.btnDone.setOnClickListener(v -> {
                        confirm.run();
                        dialog.dismiss();
                    });
                    dialog.setContentView(sheet.getRoot());
                    dialog.show();
                    return;
                }
                String[] names = all.keySet().toArray(new String[0]);
                // OK without a tap reports picked as copied from chosen, so the milestone chosen
                // so far is reported again.
                new MaterialAlertDialogBuilder(host.requireContext()).setTitle(title)
                        .setNegativeButton(R.string.cancelButton, null)
                        .setPositiveButton(android.R.string.ok, (d, which) -> confirm.run())
                        .setSingleChoiceItems(names, java.util.Arrays.asList(names).indexOf(single), (d, which) -> {
                            // Clearing first keeps exactly one name picked.
                            picked.clear();
                            picked.add(names[which]);
                        }).show();
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                // A failure after the fragment left its host shows nothing.
                if (!host.isAdded()) {
                    return;
                }
                ViewBase.showMessage(host.requireContext(), host.getString(R.string.genericServerResponseError));
            }
        });
    }

    public void pickLabels() {
        // Only the first 50 labels are offered.
        choose(this, ProfileFiles.getApi(requireContext()).getRepoLabels(repository.getOwner(), repository.getName(), 1, 50), R.string.issueLabels, 0, labelNames, null,
                Label::getName, Label::getId, new IssueFormCallback(this, (byte) 10));
    }

    public void pickAssignees() {
        // Only names go on to kind 11, since checkedLabels holds logins.
        IssueFormCallback assignees = new IssueFormCallback(this, (byte) 11);
        choose(this, ProfileFiles.getApi(requireContext()).getAssignees(repository.getOwner(), repository.getName()), R.string.issueAssignees, 1, checkedLabels, null,
                User::getLogin, User::getId, (names, ids) -> assignees.onLabelsChanged(names));
    }

    public void pickMilestone() {
        // A new set holding at most the current milestone, which choose copies as its starting
        // pick.
        HashSet current = new HashSet();
        if (selectedName != null) {
            current.add(selectedName);
        }
        // Open milestones only, first 50.
        choose(this, ProfileFiles.getApi(requireContext()).getRepoMilestones(repository.getOwner(), repository.getName(), "open", 1, 50), R.string.issueMilestone, -1, current, selectedName,
                Milestone::getTitle, Milestone::getId, new IssueFormCallback(this, (byte) 9));
    }

    public void pickDueDate() {
        // The picker opens on today, whatever dueDate holds.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // DatePickerDialog months run from 0, hence month + 1; example: month 0, day 5 gives
            // "-01-05" after the four-digit year.
            dueDate = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
            showDueDate();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showLabels() {
        // Joined in the HashSet's iteration order, which need not match the order picked.
        binding.cardLabels.tvSelectedText.setText(String.join(", ", labelNames));
    }

    public void updateLabelsState() {
        binding.cardLabels.btnClear.setVisibility(labelNames.isEmpty() ? View.GONE : View.VISIBLE);
        // Clearing goes through kind 10 with an empty name set and id map, the same path as
        // confirming an empty pick; the listener is set again on each call.
        binding.cardLabels.btnClear.setOnClickListener(v -> new IssueFormCallback(this, (byte) 10).accept(new HashSet(), new HashMap()));
    }

    public void showCheckedLabels() {
        binding.cardAssignees.tvSelectedText.setText(String.join(", ", checkedLabels));
    }

    public void updateCheckedLabelsState() {
        binding.cardAssignees.btnClear.setVisibility(checkedLabels.isEmpty() ? View.GONE : View.VISIBLE);
        // Clearing goes through kind 11 with an empty set, as an empty assignee pick would.
        binding.cardAssignees.btnClear.setOnClickListener(v -> new IssueFormCallback(this, (byte) 11).onLabelsChanged(new HashSet()));
    }

    public void showSelectedName() {
        binding.cardMilestone.tvSelectedText.setText(selectedName == null ? "" : selectedName);
    }

    public void updateSelectionState() {
        binding.cardMilestone.btnClear.setVisibility(selectedName == null ? View.GONE : View.VISIBLE);
        // Clearing goes through kind 9 with empty sets, as confirming no milestone would.
        binding.cardMilestone.btnClear.setOnClickListener(v -> new IssueFormCallback(this, (byte) 9).accept(new HashSet(), new HashMap()));
    }

    /**
     * Redraws the text and the clear button together; clearing sets dueDate to null and redraws,
     * so the button hides itself.
     */
    public void showDueDate() {
        binding.cardDueDate.tvSelectedText.setText(dueDate == null ? "" : dueDate);
        binding.cardDueDate.btnClear.setVisibility(dueDate == null ? View.GONE : View.VISIBLE);
        binding.cardDueDate.btnClear.setOnClickListener(v -> {
            dueDate = null;
            showDueDate();
        });
    }
}
