/*
 * Observes CreateBranchSheet's view model, with one instance per kind, and mirrors loading,
 * success and error into the sheet.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import org.zenrebex.gitnex.R;

/**
 * CreateBranchSheet's view of its view model: kind 0 the loading flag, 1 the made branch (the
 * listener is told, the sheet closes), 2 an error.
 */
public final class CreateBranchObserver implements Observer<Object> {
    public final CreateBranchSheet sheet;
    public final byte kind;

    public CreateBranchObserver(CreateBranchSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                boolean loading = Boolean.TRUE.equals(value);
                sheet.binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
                // The create button stays disabled while a request runs, so it cannot be sent
                // twice.
                sheet.binding.btnCreate.setEnabled(!loading);
                break;
            case 1:
                if (value != null) {
                    ViewBase.showMessage(sheet.requireContext(), sheet.getString(R.string.branchCreated, value));
                    if (sheet.helper != null) {
                        sheet.helper.onBranchCreated((String) value);
                    }
                    // LiveData hands its last value to new observers, so the result is set back to
                    // null once it is handled. The null that this delivers is skipped by the check
                    // above.
                    sheet.viewModel.result.setValue(null);
                    sheet.dismiss();
                }
                break;
            default:
                if (value != null) {
                    ViewBase.showMessage(sheet.requireContext(), (String) value);
                    // Cleared the same way, so each message shows only once.
                    sheet.viewModel.errorMessage.setValue(null);
                }
        }
    }
}
