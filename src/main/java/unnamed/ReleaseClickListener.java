/*
 * Handles the create-release sheet's controls. One listener is made per control, and its kind
 * tells them apart; the same class also listens to the toggle that switches between a release and
 * a tag. Clicks close the sheet, expand it, submit it or open the branch picker. Submit reads the
 * sheet's fields and passes them to the sheet's view model, which answers through its own live
 * data. The toggle's choice is stored in form.isActive, and submit reads it later to decide
 * between a release and a bare tag.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.zenrebex.gitnex.R;

/**
 * The create-release sheet's buttons: kind 0 closes it, 1 opens it fully, 2 sends it, 3 picks the
 * branch, 4 clears the branch; kind 5 switches between a release and a tag.
 */
public final class ReleaseClickListener implements View.OnClickListener, MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final CreateReleaseSheet form;
    public final byte kind;

    public ReleaseClickListener(CreateReleaseSheet form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> form.dismiss();
            case 1 -> {
                Dialog dialog = form.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetUtils.configureSheet((BottomSheetDialog) dialog, true);
                }
            }
            case 2 -> submit();
            case 3 -> {
                // The picker opens with the sheet's current branch, and the chosen branch comes
                // back through selectionListener.
                BranchPickerSheet picker = BranchPickerSheet.newInstance(form.repoContext.getOwner(), form.repoContext.getName(), form.branchName, false);
                picker.selectionListener = new FormStateObserver(form, (byte) 7)::log;
                picker.show(form.getChildFragmentManager(), "branch_picker");
            }
            // Any kind not listed above, kind 4 among them, hands null to the same kind-7 observer
            // that the picker reports to. Clearing the branch therefore takes the same path as
            // picking one, only with no value.
            default -> new FormStateObserver(form, (byte) 7).log(null);
        }
    }

    /** A release shows its title, notes, draft and pre-release switches; a tag its name, branch and message. */
    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also calls this for the button that loses its check, so only the newly checked
        // button is acted on and each switch is handled once.
        if (!isChecked) {
            return;
        }
        // isActive is true for a release and false for a tag; submit reads it to choose the
        // request.
        form.isActive = checkedId == R.id.btn_create_release;
        int releaseOnly = form.isActive ? View.VISIBLE : View.GONE;
        form.binding.releaseTitleLayout.setVisibility(releaseOnly);
        form.binding.switchDraft.setVisibility(releaseOnly);
        form.binding.switchPrerelease.setVisibility(releaseOnly);
        form.binding.sheetTitle.setText(form.isActive ? R.string.createRelease : R.string.createTag);
        form.binding.btnSubmit.setText(form.isActive ? R.string.createRelease : R.string.createTag);
    }

    private void submit() {
        CreateReleaseBinding binding = form.binding;
        String owner = form.repoContext.getOwner();
        String repo = form.repoContext.getName();
        String tagName = String.valueOf(binding.releaseTagName.getText()).trim();
        String title = String.valueOf(binding.releaseTitle.getText()).trim();
        String body = String.valueOf(binding.description.getText());
        // Editing an existing release skips the tag check. It sends only the title, the notes and
        // the pre-release switch, and leaves tag, branch and draft null.
        if (form.releaseItem != null) {
            form.viewModel.updateRelease(form.requireContext(), owner, repo, form.releaseItem.getId(),
                    new ReleaseItem(null, null, title, body, null, binding.switchPrerelease.isChecked()));
            return;
        }
        // A tag and a release both need a tag name, so an empty name stops here and the field
        // shows an error.
        if (tagName.isEmpty()) {
            binding.tagNameLayout.setError(form.getString(R.string.releaseTagNameEmpty));
            return;
        }
        // Clears an error left over from an earlier try with an empty name.
        binding.tagNameLayout.setError(null);
        if (form.isActive) {
            // An empty title falls back to the tag name: tag "v1.2" with a blank title makes a
            // release named "v1.2".
            form.viewModel.createRelease(form.requireContext(), owner, repo, new ReleaseItem(tagName, form.branchName, title.isEmpty() ? tagName : title, body,
                    binding.switchDraft.isChecked(), binding.switchPrerelease.isChecked()));
        } else {
            form.viewModel.createTag(form.requireContext(), owner, repo, tagName, form.branchName, body);
        }
    }
}
