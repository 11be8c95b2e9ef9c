/*
 * Handles the close and create buttons of CreateBranchSheet, checking the typed name before asking
 * the view model to make the branch.
 */
package unnamed;

import android.view.View;

import org.zenrebex.gitnex.R;

/**
 * CreateBranchSheet's buttons: kind 0 closes the sheet, 1 makes the branch (a name is needed; an
 * empty source starts it at the default branch).
 */
public final class CreateBranchClickListener implements View.OnClickListener {
    public final CreateBranchSheet sheet;
    public final byte kind;

    public CreateBranchClickListener(CreateBranchSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            sheet.dismiss();
            return;
        }
        // A null field reads as empty, and both texts are trimmed, so a name of only spaces counts
        // as empty.
        String name = sheet.binding.branchName.getText() == null ? "" : sheet.binding.branchName.getText().toString().trim();
        String source = sheet.binding.sourceRef.getText() == null ? "" : sheet.binding.sourceRef.getText().toString().trim();
        if (name.isEmpty()) {
            sheet.binding.branchNameLayout.setError(sheet.getString(R.string.branchNameEmptyError));
            return;
        }
        // The error is cleared before the request, so an earlier error does not stay after a valid
        // name is entered.
        sheet.binding.branchNameLayout.setError(null);
        // An empty source is passed as null.
        sheet.viewModel.createBranch(sheet.owner, sheet.repo, name, source.isEmpty() ? null : source, sheet.requireContext());
    }
}
