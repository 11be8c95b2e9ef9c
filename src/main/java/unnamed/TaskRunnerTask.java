/*
 * Drives several bottom sheets from observed values, and log stores merge or rebase text on a pull
 * request fragment. For most kinds the value is a loading flag. While work runs, this flag locks
 * the sheet's action button and usually its progress view and inputs; when false, it restores them
 * with the label from string resources. Kind 3 fills repository-setting rows, kind 4 refills an
 * admin list and kind 13 reacts to a team-creation status code. Kind, target and payload are fixed
 * at construction, so one instance serves one sheet for its lifetime.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdminGetUsersActivity;
import org.zenrebex.gitnex.activities.AdministrationActivity;
import org.zenrebex.gitnex.activities.RepositorySettingsActivity;
import org.zenrebex.gitnex.databinding.BottomsheetAddEmailBinding;
import org.zenrebex.gitnex.databinding.BottomsheetAddSshKeyBinding;
import org.zenrebex.gitnex.databinding.BottomsheetAdminAddUserBinding;
import org.zenrebex.gitnex.databinding.BottomsheetAdministrationRepositorySettingsBinding;
import org.zenrebex.gitnex.databinding.BottomsheetEditProfileBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoDeleteBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoTransferBinding;
import org.zenrebex.gitnex.databinding.BottomsheetUpdateAvatarBinding;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * One object serves two callback interfaces: a sheet's observer of its loading state or answer
 * (onChanged) and the pull request form's branch choice (log). Each method casts target and payload to the types its
 * own use expects, and kind picks the branch where a method has several, so the kind passed at
 * construction must match the target and payload types. (WorkManager's foreground-work runner,
 * execute, and the fragment manager's animator cancel, onCancel, are library roles cut from it.)
 */
public final class TaskRunnerTask implements Logger, Observer<Object> {
   /**
    * Selects the branch of onChanged, and so fixes which types target, payload and the observed
    * value are cast to; log ignores it.
    */
   public final byte kind;
   /**
    * The host activity, fragment or adapter whose strings, dialog, view model or list the chosen
    * branch uses.
    */
   public final Object target;
   /**
    * The view binding, holder or dialog the branch updates, or the merge/rebase mode string for
    * log.
    */
   public final Object payload;

   /**
    * Stores the three values unchecked; a mismatched kind only surfaces as a ClassCastException
    * when a callback runs.
    */
   public TaskRunnerTask(Object target, Object payload, byte kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void log(String text) {
      // Payload picks the field. Exactly "merge" (case-sensitive) sets the merge text, any other
      // string sets the rebase text, and a null payload throws NullPointerException. Each branch
      // stores the text first, then refreshes the text and the view in that order.
      CreatePullRequestFragment fragment = (CreatePullRequestFragment)this.target;
      String mode = (String)this.payload;
      if (mode.equals("merge")) {
         fragment.mergeText = text;
         fragment.updateMergeText();
         fragment.updateMergeView();
      } else {
         fragment.rebaseText = text;
         fragment.updateRebaseText();
         fragment.updateRebaseView();
      }
   }

   @Override
   public final void onChanged(Object value) {
      byte kind = this.kind;
      // An empty label replaces button text during loading. The values 8 and 0 are Android's
      // View.GONE and View.VISIBLE, as used in the visibility toggles below.
      String empty = "";
      int gone = 8;
      Object payload = this.payload;
      Object target = this.target;
      switch (kind) {
         case 0: {
            EmailSheetFragment fragment = (EmailSheetFragment)target;
            BottomsheetAddEmailBinding binding = (BottomsheetAddEmailBinding)payload;
            // A Boolean loading flag: true disables save and close, clears the save label and
            // shows the indicator. False reverses each step, taking the label from
            // R.string.saveButton. A null value throws on unboxing.
            Boolean loading = (Boolean)value;
            MaterialButton button = binding.save;
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.saveButton);
            }

            button.setText(label);
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            binding.loadingIndicator.setVisibility(visibility);
            binding.btnClose.setEnabled(loading.booleanValue() ^ true);
            break;
         }
         case 1: {
            SshSheetFragment fragment = (SshSheetFragment)target;
            BottomsheetAddSshKeyBinding binding = (BottomsheetAddSshKeyBinding)payload;
            // Follows the same pattern as kind 0, but the indicator is a
            // CircularProgressIndicator. Instead of the close button, the key title, key text and
            // key-status switch are locked during loading.
            Boolean loading = (Boolean)value;
            MaterialButton button = (MaterialButton)binding.save;
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.saveButton);
            }

            button.setText(label);
            CircularProgressIndicator progress = (CircularProgressIndicator)binding.loadingIndicator;
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            progress.setVisibility(visibility);
            TextInputEditText input = (TextInputEditText)binding.keyTitle;
            input.setEnabled(loading.booleanValue() ^ true);
            AccessibleEditText editor = (AccessibleEditText)binding.key;
            editor.setEnabled(loading.booleanValue() ^ true);
            MaterialSwitch toggle = (MaterialSwitch)binding.keyStatus;
            toggle.setEnabled(loading.booleanValue() ^ true);
            break;
         }
         case 2: {
            AdminGetUsersActivity activity = (AdminGetUsersActivity)target;
            BottomsheetAdminAddUserBinding binding = (BottomsheetAdminAddUserBinding)payload;
            // Locks the create button and the four user fields (full name, email, username,
            // password) while loading; the restored label is R.string.newCreateButtonCopy.
            Boolean loading = (Boolean)value;
            int requestCode = AdminGetUsersActivity.REQUEST_CODE;
            MaterialButton submit = (MaterialButton)binding.create;
            submit.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = activity.getString(R.string.newCreateButtonCopy);
            }

            submit.setText(label);
            CircularProgressIndicator progress = (CircularProgressIndicator)binding.loadingIndicator;
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            progress.setVisibility(visibility);
            TextInputEditText input = (TextInputEditText)binding.fullName;
            input.setEnabled(loading.booleanValue() ^ true);
            input = (TextInputEditText)binding.userEmail;
            input.setEnabled(loading.booleanValue() ^ true);
            input = (TextInputEditText)binding.userUserName;
            input.setEnabled(loading.booleanValue() ^ true);
            input = (TextInputEditText)binding.userPassword;
            input.setEnabled(loading.booleanValue() ^ true);
            break;
         }
         case 3: {
            AdministrationActivity activity = (AdministrationActivity)target;
            BottomsheetAdministrationRepositorySettingsBinding binding = (BottomsheetAdministrationRepositorySettingsBinding)payload;
            GeneralRepoSettings permissions = (GeneralRepoSettings)value;
            int requestCode = AdministrationActivity.REQUEST_CODE;
            // A null settings value returns at once, leaving the rows untouched and the
            // container's visibility as it was.
            if (permissions == null) {
               break;
            }

            // Each row gets the negation of its setting; for example forksDisabled true passes
            // false. The container becomes visible only after all seven rows are set.
            activity.setRowEnabled(binding.itemForks, permissions.forksDisabled ^ true);
            activity.setRowEnabled(binding.itemHttpGit, permissions.httpGitDisabled ^ true);
            activity.setRowEnabled(binding.itemLfs, permissions.lfsDisabled ^ true);
            activity.setRowEnabled(binding.itemMigrations, permissions.migrationsDisabled ^ true);
            activity.setRowEnabled(binding.itemMirrors, permissions.mirrorsDisabled ^ true);
            activity.setRowEnabled(binding.itemStars, permissions.starsDisabled ^ true);
            activity.setRowEnabled(binding.itemTime, permissions.timeTrackingDisabled ^ true);
            ((LinearLayout)binding.settingsContainer).setVisibility(View.VISIBLE);
            break;
         }
         case 4: {
            AdminListAdapter adapter = (AdminListAdapter)target;
            WorkContext binding = (WorkContext)payload;
            List items = (List)value;
            int requestCode = AdministrationActivity.REQUEST_CODE;
            // The adapter's items must be an ArrayList. It is cleared and refilled in place, so
            // the adapter keeps the same list object, and is then notified of a full change.
            ArrayList list = (ArrayList)adapter.items;
            list.clear();
            list.addAll(items);
            adapter.notifyDataSetChanged();
            // The empty view is reached through the binding's tertiary EmptyStateBinding, whose
            // target is the LinearLayout toggled below.
            LinearLayout emptyView = (LinearLayout)((EmptyStateBinding)binding.tertiary).target;
            int visibility;
            // The empty-state view shows only for an empty result: zero items gives 0 (visible),
            // three items gives 8 (gone).
            if (items.isEmpty()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            emptyView.setVisibility(visibility);
            break;
         }
         case 7: {
            HeatmapFragment fragment = (HeatmapFragment)target;
            BottomsheetUpdateAvatarBinding row = (BottomsheetUpdateAvatarBinding)payload;
            // Only the save button reacts here: it is disabled with an empty label while loading
            // and re-enabled with R.string.saveButton afterwards. No progress view or input
            // changes.
            Boolean loading = (Boolean)value;
            MaterialButton button = (MaterialButton)row.save;
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.saveButton);
            }

            button.setText(label);
            break;
         }
         case 8: {
            HeatmapFragment fragment = (HeatmapFragment)target;
            BottomsheetEditProfileBinding data = (BottomsheetEditProfileBinding)payload;
            // Like kind 7 plus the progress indicator, whose visibility starts as gone and
            // switches to visible only while loading.
            Boolean loading = (Boolean)value;
            MaterialButton button = (MaterialButton)data.save;
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.saveButton);
            }

            button.setText(label);
            CircularProgressIndicator progress = (CircularProgressIndicator)data.loadingIndicator;
            int visibility = gone;
            if (loading.booleanValue()) {
               visibility = 0;
            }

            progress.setVisibility(visibility);
            break;
         }
         case 12: {
            OrgTeamsFragment fragment = (OrgTeamsFragment)target;
            TeamSheetHolder holder = (TeamSheetHolder)payload;
            // Shows the loading indicator first, then locks the create button and blanks its
            // label; false restores R.string.newCreateButtonCopy.
            Boolean loading = (Boolean)value;
            LoadingIndicator indicator = (LoadingIndicator)holder.loadingIndicator;
            MaterialButton button = (MaterialButton)holder.createButton;
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            indicator.setVisibility(visibility);
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.newCreateButtonCopy);
            }

            button.setText(label);
            break;
         }
         case 13: {
            OrgTeamsFragment fragment = (OrgTeamsFragment)target;
            BottomSheetDialog dialog = (BottomSheetDialog)payload;
            // The value is an Integer status; null throws on unboxing and -1 does nothing. 201
            // shows the team-created message, dismisses the dialog and reloads the teams for
            // fragment.orgName. 404 shows the not-found message, 401 the unauthorized dialog and
            // any other code the generic error; none of these dismiss the sheet.
            Integer status = (Integer)value;
            if (status != -1) {
               if (status == 201) {
                  ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.teamCreated));
                  dialog.dismiss();
                  fragment.viewModel.load(fragment.requireContext(), fragment.orgName);
               } else if (status == 404) {
                  ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.apiNotFound));
               } else if (status == 401) {
                  AuthDialogs.showUnauthorized(fragment.requireContext());
               } else {
                  ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.genericError));
               }
            }
            break;
         }
         case 14: {
            RepositorySettingsActivity activity = (RepositorySettingsActivity)target;
            BottomsheetRepoDeleteBinding binding = (BottomsheetRepoDeleteBinding)payload;
            Boolean loading = (Boolean)value;
            int requestCode = RepositorySettingsActivity.REQUEST_CODE;
            Dialog dialog = activity.dialog;
            // Nothing changes unless the activity's dialog exists and is showing. In that case the
            // Boolean is never unboxed, so even a null value is ignored.
            if (dialog == null || !dialog.isShowing()) {
               break;
            }

            MaterialButton button = binding.delete;
            int buttonVisibility;
            // While loading, the delete button is gone (8) and the processing view visible; when
            // done, the button returns and the processing view goes.
            if (loading.booleanValue()) {
               buttonVisibility = 8;
            } else {
               buttonVisibility = 0;
            }

            button.setVisibility(buttonVisibility);
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            binding.processingRequest.setVisibility(visibility);
            break;
         }
         // Kinds 5, 6, 9, 10, 11 and anything above 14 all land here, with the same rule as kind
         // 14 but on the transfer sheet.
         default: {
            RepositorySettingsActivity activity = (RepositorySettingsActivity)target;
            BottomsheetRepoTransferBinding holder = (BottomsheetRepoTransferBinding)payload;
            // Target and payload are cast before the dialog check, so a kind landing here with
            // other types throws even when no dialog is open.
            Boolean loading = (Boolean)value;
            int requestCode = RepositorySettingsActivity.REQUEST_CODE;
            Dialog dialog = activity.dialog;
            if (dialog != null && dialog.isShowing()) {
               MaterialButton button = (MaterialButton)holder.transfer;
               int buttonVisibility;
               if (loading.booleanValue()) {
                  buttonVisibility = 8;
               } else {
                  buttonVisibility = 0;
               }

               button.setVisibility(buttonVisibility);
               CircularProgressIndicator progress = (CircularProgressIndicator)holder.processingRequest;
               int visibility = gone;
               if (loading.booleanValue()) {
                  visibility = 0;
               }

               progress.setVisibility(visibility);
            }
         }
      }
   }
}
