/*
 * Handles the two buttons of the login screen's server-version dialog, told apart by type. Type 0
 * closes the dialog. Every other type reads the typed version and rejects a badly formed one with
 * a message. Otherwise it shows a busy button with a spinner and passes the version to the pending
 * login's activity, which resumes login with the stored task name.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final byte type;
    public final LoginActivity.VersionDialog owner;

    public LoginClickListener(LoginActivity.VersionDialog owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Any nonzero type, not only 1, takes the save path.
        switch (type) {
            case 0: {
                owner.dismissDialog();
                break;
            }
            default: {
                String versionFormInput = "";

                // A null text stays as the empty string, which then fails validation.
                if (((TextInputEditText) owner.binding.versionInput).getText() != null) {
                    versionFormInput = TextFieldUtil.getTrimmedText(((TextInputEditText) owner.binding.versionInput));
                }
                if (VersionValidator.isValid(versionFormInput)) {
                    ((MaterialButton) owner.binding.btnSave).setEnabled(false);
                    ((MaterialButton) owner.binding.btnSave).setText("");
                    ((CircularProgressIndicator) owner.binding.loadingIndicator).setVisibility(View.VISIBLE);

                    if (owner.pendingLogin != null) {
                        LoginActivity activity = (LoginActivity) owner.pendingLogin.owner;
                        String taskName = (String) owner.pendingLogin.payload;

                        // Both the raw text and the parsed version are set on the activity before
                        // proceedLogin runs.
                        activity.serverVersionInput = versionFormInput;
                        activity.serverVersion = new VersionValidator(versionFormInput);
                        activity.proceedLogin(taskName);
                    }
                } else {
                    ViewBase.showMessage(R.string.invalid_version_format, owner.getHostContext());
                }
            }
        }
    }
}
