/*
 * Handles the add-user sheet's create button. It reads the fields into a CreateUserOption,
 * requires a username, an e-mail and a password, checks the e-mail's form, then fills the
 * visibility and the three switches and passes the result to the activity's view model.
 */
package unnamed;

import android.util.Patterns;
import android.view.View;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdminGetUsersActivity;
import org.zenrebex.gitnex.databinding.BottomsheetAdminAddUserBinding;

/**
 * Buttons of a sheet with its binding; kind 4 (the only one its callers use so far) is the
 * add-user sheet's create button: it checks the fields and asks the server for the new user.
 */
public final class CreateUserClickListener implements View.OnClickListener {

    public final AdminGetUsersActivity activity;
    public final BottomsheetAdminAddUserBinding binding;
    public final byte kind;

    public CreateUserClickListener(AdminGetUsersActivity activity, BottomsheetAdminAddUserBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CreateUserOption user = new CreateUserOption();
        user.username = String.valueOf(binding.userUserName.getText()).trim();
        user.email = String.valueOf(binding.userEmail.getText()).trim();
        // The password is not trimmed, so leading or trailing spaces are kept as typed.
        user.password = String.valueOf(binding.userPassword.getText());
        user.fullName = String.valueOf(binding.fullName.getText()).trim();
        // The full name is optional; an empty username, e-mail or password stops the request with
        // one message.
        if (user.username.isEmpty() || user.email.isEmpty() || user.password.isEmpty()) {
            ViewBase.showMessage(R.string.emptyFields, activity);
            return;
        }
        // Checks the e-mail against Android's built-in address pattern before anything is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(user.email).matches()) {
            ViewBase.showMessage(R.string.userInvalidEmail, activity);
            return;
        }
        int checked = binding.visibilityGroup.getCheckedChipId();
        // Limited or private only if that chip is checked; otherwise, including with nothing
        // checked, "public".
        user.visibility = checked == R.id.chipLimited ? "limited" : checked == R.id.chipPrivate ? "private" : "public";
        user.mustChangePassword = binding.switchMustChangePassword.isChecked();
        user.restricted = binding.switchRestricted.isChecked();
        user.sendNotify = binding.switchNotify.isChecked();
        activity.viewModel.createUser(activity, user);
    }
}
