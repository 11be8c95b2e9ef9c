/*
 * Handles clicks on an admin user-list screen, choosing the action from a type code fixed at
 * construction. The actions are dismissing the add-user sheet, finishing the activity, opening the
 * search view, or building and showing the add-user bottom sheet. For type 3 it inflates the sheet
 * layout and checks that each expected child view exists. It then binds the layout, stores the new
 * dialog in the activity's addUserSheet field and wires the create and close buttons. The close
 * button gets a new handler of type 0, which later dismisses that stored sheet, and a
 * TaskRunnerTask tied to the new binding observes the activity's createUserState.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdminGetUsersActivity;
import org.zenrebex.gitnex.databinding.BottomsheetAdminAddUserBinding;

public final class AdminUsersClickHandler implements View.OnClickListener {
  /**
   * Selects what onClick does: 0 dismisses the add-user sheet, 1 finishes the activity, 3 builds
   * and shows the sheet, and 2 or any other value shows the search view.
   */
  public final byte type;
  public final AdminGetUsersActivity activity;

  public AdminUsersClickHandler(AdminGetUsersActivity activity, byte i) {
    this.type = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    byte type = this.type;
    AdminGetUsersActivity activity = this.activity;
    switch (type) {
      case 0:
        // The type-0 handler created below is attached to the close button of the sheet that was
        // just stored in addUserSheet, so on that path the field refers to the sheet being closed.
        activity.addUserSheet.dismiss();
        return;
      case 1:
        activity.finish();
        return;
      case 2:
        activity.binding.searchView.show();
        return;
      case 3:
        // Inflated with no parent, so the layout's root view itself is returned and is later cast
        // to ConstraintLayout to become the dialog content.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_admin_add_user, null, false);
        // Before each lookup, i7 is set to the ID about to be checked, so the exception at the end
        // names the first view that was missing.
        int i7 = R.id.btn_close;
        MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (btnClose != null) {
          i7 = R.id.chipLimited;
          Chip chipLimited = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipLimited);
          if (chipLimited != null) {
            i7 = R.id.chipPrivate;
            Chip chipPrivate = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipPrivate);
            if (chipPrivate != null) {
              i7 = R.id.chipPublic;
              Chip chipPublic = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipPublic);
              if (chipPublic != null) {
                i7 = R.id.create;
                MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.create);
                if (btnCreate != null) {
                  i7 = R.id.drag_handle;
                  // The drag handle, header, title and text-input layouts are only checked for
                  // presence; no reference to them is kept here.
                  if (((BottomSheetDragHandleView) ViewBindings.findChildViewById(inflate, R.id.drag_handle)) != null) {
                    i7 = R.id.fullName;
                    TextInputEditText etFullName = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.fullName);
                    if (etFullName != null) {
                      i7 = R.id.fullNameLayout;
                      if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.fullNameLayout)) != null) {
                        i7 = R.id.header_layout;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header_layout)) != null) {
                          i7 = R.id.loading_indicator;
                          CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loading_indicator);
                          if (progress != null) {
                            i7 = R.id.sheet_title;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.sheet_title)) != null) {
                              i7 = R.id.switchMustChangePassword;
                              MaterialSwitch swMustChangePass = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.switchMustChangePassword);
                              if (swMustChangePass != null) {
                                i7 = R.id.switchNotify;
                                MaterialSwitch swNotify = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.switchNotify);
                                if (swNotify != null) {
                                  i7 = R.id.switchRestricted;
                                  MaterialSwitch swRestricted = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.switchRestricted);
                                  if (swRestricted != null) {
                                    i7 = R.id.userEmail;
                                    TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.userEmail);
                                    if (etEmail != null) {
                                      i7 = R.id.userEmailLayout;
                                      if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.userEmailLayout)) != null) {
                                        i7 = R.id.userPassword;
                                        TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.userPassword);
                                        if (etPassword != null) {
                                          i7 = R.id.userPasswordLayout;
                                          if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.userPasswordLayout)) != null) {
                                            i7 = R.id.userUserName;
                                            TextInputEditText etUserName = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.userUserName);
                                            if (etUserName != null) {
                                              i7 = R.id.userUserNameLayout;
                                              if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.userUserNameLayout)) != null) {
                                                i7 = R.id.visibilityGroup;
                                                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.visibilityGroup);
                                                if (chipGroup != null) {
                                                  ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                  // The binding is created only after every lookup has
                                                  // succeeded, and it is shared by the state observer
                                                  // and the create-button listener.
                                                  BottomsheetAdminAddUserBinding binding = BottomsheetAdminAddUserBinding.bind(constraintLayout);
                                                  BottomSheetDialog adminSheetDialog = new BottomSheetDialog(activity);
                                                  // Each type-3 click creates a new dialog and
                                                  // overwrites addUserSheet, so later type-0 clicks
                                                  // dismiss the most recently opened sheet.
                                                  activity.addUserSheet = adminSheetDialog;
                                                  adminSheetDialog.setContentView(constraintLayout);
                                                  // Because the dialog is not cancelable, back presses
                                                  // and outside touches do not close it, and closing
                                                  // is left to a dismiss call such as the one made by
                                                  // the close button.
                                                  activity.addUserSheet.setCancelable(false);
                                                  // Registers an observer bound to this sheet's
                                                  // binding and to the activity's lifecycle each time
                                                  // the sheet is opened.
                                                  activity.viewModel.createUserState.observe(activity, new TaskRunnerTask(activity, binding, (byte) 2));
                                                  btnCreate.setOnClickListener(new CreateUserClickListener(activity, binding, (byte) 4));
                                                  btnClose.setOnClickListener(new AdminUsersClickHandler(activity, (byte) 0));
                                                  activity.addUserSheet.show();
                                                  return;
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when any nested lookup returns null. For example, if btn_close is found but
        // chipLimited is not, i7 holds R.id.chipLimited and getResourceName puts that view's
        // resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
      default:
        // Unknown type codes fall back to the same action as type 2.
        activity.binding.searchView.show();
        return;
    }
  }
}
