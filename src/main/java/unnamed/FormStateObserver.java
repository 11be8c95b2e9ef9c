/*
 * Reacts to observed values for a release or tag sheet; the type byte fixed at construction picks
 * the branch in onChanged. Progress values show or hide the loading indicator and toggle the
 * submit button. Non-null success results show a message, post an empty "release_saved" fragment
 * result and dismiss the sheet. Non-empty error strings are shown and then reset to null in the
 * view model. log instead stores a branch name on the form and refreshes its branch label and
 * button. Each branch casts the value to its own type, so an instance must only observe a source
 * of the matching type.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class FormStateObserver implements Observer<Object>, Logger {

    public final CreateReleaseSheet form;
    /**
     * Selects the onChanged branch. Bytes 6 and 7, and any other value without its own case, fall
     * to the default release-error branch.
     */
    public final byte type;

    public FormStateObserver(CreateReleaseSheet form, byte type) {
        this.type = type;
        this.form = form;
    }

    @Override
    public final void log(String tag) {
        form.branchName = tag;
        form.updateBranchLabel();
        form.updateBranchButton();

    }

    /**
     * Puts the cursor after the new text; for example "abc" selects position 3. A null value
     * clears the selection position to 0.
     */
    public final void applyText(String value) {
        ((AccessibleEditText) form.binding.description).setText(value);
        ((AccessibleEditText) form.binding.description).setSelection(value != null ? value.length() : 0);
    }

    @Override
    public final void onChanged(Object value) {

        switch (type) {

            case 0: // operationInProgress (create)
            // The value must be non-null, because it is unboxed in the ternaries below.
            Boolean inProgress0 = (Boolean) value;
            // Runs only when the form is not in active (release) mode, so the restored button
            // label is always the create-tag text.
            if (!this.form.isActive) {
                ((CircularProgressIndicator) form.binding.loadingIndicator).setVisibility(inProgress0 ? View.VISIBLE : View.GONE);
                ((MaterialButton) form.binding.btnSubmit).setEnabled(!inProgress0);
                ((MaterialButton) form.binding.btnSubmit).setText(inProgress0 ? "" : form.getString(R.string.createTag));
            }
            break;

            case 1: // createSuccess (create)
                TagResult tag = (TagResult) value;

                if (tag != null) {
                    ViewBase.showMessage(R.string.tagCreated, form.requireContext());
                    // The empty Bundle carries no data; only the "release_saved" key tells a
                    // listener on the parent fragment manager that a save happened.
                    form.getParentFragmentManager().setFragmentResult("release_saved", new android.os.Bundle());
                    form.dismiss();
                }
                break;

            case 2: // createError (create)
                String error0 = (String) value;

                // Null and empty strings are skipped. If resetting the error to null below
                // notifies this observer again, that null is ignored here, so the error is not
                // shown twice.
                if (error0 != null && !error0.isEmpty()) {
                    form.showCreateError(error0);
                    // Clear the error
                    form.viewModel.tagCreateError.setValue(null);
                }

                break;

            case 3: // operationInProgress (edit)
                Boolean inProgress2 = (Boolean) value;

                // Only touches the UI when a release item is being edited; otherwise the value is
                // ignored.
                if (form.releaseItem != null) {
                    ((CircularProgressIndicator) form.binding.loadingIndicator).setVisibility(inProgress2 ? View.VISIBLE : View.GONE);
                    ((MaterialButton) form.binding.btnSubmit).setEnabled(!inProgress2);
                    ((MaterialButton) form.binding.btnSubmit).setText(inProgress2 ? "" : form.getString(R.string.update));
                }
                break;

            case 4: // editSuccess
                ReleaseItem updatedRelease = (ReleaseItem) value;
                if (updatedRelease != null) {
                    ViewBase.showMessage(R.string.editReleaseSuccessMessage, form.requireContext());
                    form.getParentFragmentManager().setFragmentResult("release_saved", new android.os.Bundle());
                    form.dismiss();
                }
                break;

            case 5: // createError (edit)
                String error1 = (String) value;
                if (error1 != null && !error1.isEmpty()) {
                    form.showCreateError(error1);
                    form.viewModel.releaseUpdateError.setValue(null);
                }
                break;

            // The restored label depends on the form: "update" when releaseItem is set, otherwise
            // "createRelease" when isActive, otherwise "createTag". For example, a new item with
            // isActive false shows createTag once inProgress1 turns false.
            case 8: // operationInProgress
                Boolean inProgress1 = (Boolean) value;
                ((CircularProgressIndicator) form.binding.loadingIndicator).setVisibility(inProgress1 ? View.VISIBLE : View.GONE);
                ((MaterialButton) form.binding.btnSubmit).setEnabled(!inProgress1);
                ((MaterialButton) form.binding.btnSubmit).setText(inProgress1 ? ""
                        : (form.releaseItem != null ? form.getString(R.string.update)
                        : (form.isActive ? form.getString(R.string.createRelease) : form.getString(R.string.createTag))));
                break;

            case 9: // createSuccess (release)
                ReleaseItem release = (ReleaseItem) value;

                if (release != null) {
                    // New release created - show success message
                    ViewBase.showMessage(R.string.releaseCreatedText, form.requireContext());
                    form.getParentFragmentManager().setFragmentResult("release_saved", new android.os.Bundle());
                    form.dismiss();
                }
                break;

            // Handles release-creation errors; the error is cleared through releaseCreateError
            // rather than the tag or update error fields.
            default: // createError (release)
                String error2 = (String) value;

                if (error2 != null && !error2.isEmpty()) {
                    form.showCreateError(error2);
                    // Clear the error
                    form.viewModel.releaseCreateError.setValue(null);
                }
                break;
        }
    }
}
