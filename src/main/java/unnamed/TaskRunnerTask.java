package unnamed;

import android.animation.Animator;
import android.app.Dialog;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdminGetUsersActivity;
import org.zenrebex.gitnex.activities.AdministrationActivity;
import org.zenrebex.gitnex.activities.RepositorySettingsActivity;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * One object serves four callback interfaces. Each method casts target and payload to the types
 * its own use expects, and kind picks the branch where a method has several, so the kind passed at
 * construction must match the target and payload types.
 */
public final class TaskRunnerTask implements Disposable2, Logger, CancelCallback, ChangeListener {
   public final byte kind;
   public final Object target;
   public final Object payload;

   public TaskRunnerTask(Object target, Object payload, byte kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final Object execute(WorkerContext context) {
      byte kind = this.kind;
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      Object payload = this.payload;
      // The cast happens before the switch, so every kind of execute needs target to be an
      // Executor.
      Executor executor = (Executor)this.target;
      switch (kind) {
         case 9: {
            // The same flag instance is given to both the listener and the runnable. The listener
            // is added before execute() so it is in place before the runnable can start.
            AtomicBoolean cancelled = new AtomicBoolean(false);
            CancelFlagListener listener = new CancelFlagListener(cancelled, (byte)0);
            PendingResult future = context.future;
            // With no future on the context, no listener is attached, but the work is still
            // submitted.
            if (future != null) {
               future.addListener(listener, directExecutor);
            }

            WorkerRunnable runnable = new WorkerRunnable(cancelled, context, (ForegroundWork)payload, (byte)10);
            executor.execute(runnable);
            // Kind 9 returns this string while every other kind returns UnitValue.INSTANCE, so
            // callers see a different result per kind.
            return "setForegroundAsync";
         }
         // Every kind other than 9 lands here and needs payload to be a Job2.
         default: {
            AtomicBoolean cancelled = new AtomicBoolean(false);
            CancelFlagListener listener = new CancelFlagListener(cancelled, (byte)1);
            PendingResult future = context.future;
            if (future != null) {
               future.addListener(listener, directExecutor);
            }

            WorkerRunnable runnable = new WorkerRunnable(cancelled, context, (Job2)payload, (byte)19);
            executor.execute(runnable);
            return UnitValue.INSTANCE;
         }
      }
   }

   @Override
   public final void log(String text) {
      // payload must be a non-null String, because equals() is called on it. Exactly "merge"
      // updates the merge state and any other value updates the rebase state. The text is stored
      // before the update calls so they read the new value.
      MergeDialogFragment fragment = (MergeDialogFragment)this.target;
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
   public final void onCancel() {
      Animator animator = (Animator)this.target;
      MenuOwner operation = (MenuOwner)this.payload;
      // The animator is ended before logging, and the log message is built only when verbose
      // logging (level 2) is enabled.
      animator.end();
      if (FragmentLogger.isLoggable(2)) {
         StringBuilder message = new StringBuilder();
         message.append("Animator from operation ");
         message.append(operation);
         message.append(" has been canceled.");
         Log.v("FragmentManager", message.toString());
      }
   }

   @Override
   public final void onChanged(Object value) {
      byte kind = this.kind;
      // 8 and 0 match View.GONE and View.VISIBLE. The empty label clears button text while
      // loading.
      String empty = "";
      int gone = 8;
      Object payload = this.payload;
      Object target = this.target;
      switch (kind) {
         // Loading branches unbox value, so a null Boolean throws NullPointerException. XOR with
         // true negates, so controls are disabled while loading is true.
         case 0: {
            EmailSheetFragment fragment = (EmailSheetFragment)target;
            SheetBinding binding = (SheetBinding)payload;
            Boolean loading = (Boolean)value;
            MaterialButton button = binding.button;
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

            binding.progress.setVisibility(visibility);
            binding.secondaryButton.setEnabled(loading.booleanValue() ^ true);
            break;
         }
         // Besides the button and progress, this also disables both inputs and the switch, so no
         // field can be edited while loading.
         case 1: {
            SshSheetFragment fragment = (SshSheetFragment)target;
            ItemBinding2 binding = (ItemBinding2)payload;
            Boolean loading = (Boolean)value;
            MaterialButton button = (MaterialButton)binding.primary;
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.saveButton);
            }

            button.setText(label);
            CircularProgressIndicator progress = (CircularProgressIndicator)binding.quinary;
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            progress.setVisibility(visibility);
            TextInputEditText input = (TextInputEditText)binding.quaternary;
            input.setEnabled(loading.booleanValue() ^ true);
            AccessibleEditText editor = (AccessibleEditText)binding.secondary;
            editor.setEnabled(loading.booleanValue() ^ true);
            MaterialSwitch toggle = (MaterialSwitch)binding.tertiary;
            toggle.setEnabled(loading.booleanValue() ^ true);
            break;
         }
         case 2: {
            AdminGetUsersActivity activity = (AdminGetUsersActivity)target;
            CommentEditorBinding binding = (CommentEditorBinding)payload;
            Boolean loading = (Boolean)value;
            int requestCode = AdminGetUsersActivity.REQUEST_CODE;
            MaterialButton submit = (MaterialButton)binding.submit;
            submit.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = activity.getString(R.string.newCreateButtonCopy);
            }

            submit.setText(label);
            CircularProgressIndicator progress = (CircularProgressIndicator)binding.progress;
            int visibility;
            if (loading.booleanValue()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            progress.setVisibility(visibility);
            TextInputEditText input = (TextInputEditText)binding.titleInput;
            input.setEnabled(loading.booleanValue() ^ true);
            input = (TextInputEditText)binding.bodyInput;
            input.setEnabled(loading.booleanValue() ^ true);
            input = (TextInputEditText)binding.ownerInput;
            input.setEnabled(loading.booleanValue() ^ true);
            input = (TextInputEditText)binding.nameInput;
            input.setEnabled(loading.booleanValue() ^ true);
            break;
         }
         // A null value leaves every row and the container untouched.
         case 3: {
            AdministrationActivity activity = (AdministrationActivity)target;
            ItemBinding4 binding = (ItemBinding4)payload;
            Permissions permissions = (Permissions)value;
            int requestCode = AdministrationActivity.REQUEST_CODE;
            if (permissions == null) {
               break;
            }

            // Each row gets the negation of its permission; for example canRead() true passes
            // false. The container becomes visible only after all seven rows are set.
            activity.setRowEnabled((RowSwitch)binding.readSwitch, permissions.canRead() ^ true);
            activity.setRowEnabled((RowSwitch)binding.writeSwitch, permissions.canWrite() ^ true);
            activity.setRowEnabled((RowSwitch)binding.deleteSwitch, permissions.canDelete() ^ true);
            activity.setRowEnabled((RowSwitch)binding.adminSwitch, permissions.canAdmin() ^ true);
            activity.setRowEnabled((RowSwitch)binding.createSwitch, permissions.canCreate() ^ true);
            activity.setRowEnabled((RowSwitch)binding.forkSwitch, permissions.canFork() ^ true);
            activity.setRowEnabled((RowSwitch)binding.pushSwitch, permissions.canPush() ^ true);
            ((LinearLayout)binding.container).setVisibility(0);
            break;
         }
         // The list is cleared and refilled before notifying, so the adapter is told of the change
         // only once the new contents are in place. A null list throws at addAll. An empty list
         // shows the empty-state view.
         case 4: {
            Context3 adapter = (Context3)target;
            ItemBinding2 binding = (ItemBinding2)payload;
            List items = (List)value;
            int requestCode = AdministrationActivity.REQUEST_CODE;
            ArrayList list = (ArrayList)adapter.items;
            list.clear();
            list.addAll(items);
            adapter.notifyDataChanged();
            LinearLayout emptyView = (LinearLayout)((EmptyStateBinding)binding.tertiary).target;
            int visibility;
            if (items.isEmpty()) {
               visibility = 0;
            } else {
               visibility = gone;
            }

            emptyView.setVisibility(visibility);
            break;
         }
         // Only the button changes here; unlike kind 8, there is no progress view.
         case 7: {
            HeatmapFragment fragment = (HeatmapFragment)target;
            SaveRow row = (SaveRow)payload;
            Boolean loading = (Boolean)value;
            MaterialButton button = (MaterialButton)row.button;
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
            ItemData data = (ItemData)payload;
            Boolean loading = (Boolean)value;
            MaterialButton button = (MaterialButton)data.button;
            button.setEnabled(loading.booleanValue() ^ true);
            String label;
            if (loading) {
               label = empty;
            } else {
               label = fragment.getString(R.string.saveButton);
            }

            button.setText(label);
            CircularProgressIndicator progress = (CircularProgressIndicator)data.progress;
            int visibility = gone;
            if (loading.booleanValue()) {
               visibility = 0;
            }

            progress.setVisibility(visibility);
            break;
         }
         // This updates the indicator before the button, and uses the create label instead of the
         // save label.
         case 12: {
            OrgTeamsFragment fragment = (OrgTeamsFragment)target;
            TeamSheetHolder holder = (TeamSheetHolder)payload;
            Boolean loading = (Boolean)value;
            LoadingIndicator indicator = (LoadingIndicator)holder.indicator;
            MaterialButton button = (MaterialButton)holder.button;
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
         // -1 is ignored entirely, and a null Integer throws on unboxing. 201 shows a toast,
         // dismisses the sheet and calls createTeam. 401 goes to handleUnauthorized with no toast.
         // 404 and all other codes only show a toast.
         case 13: {
            OrgTeamsFragment fragment = (OrgTeamsFragment)target;
            SheetDialog dialog = (SheetDialog)payload;
            Integer status = (Integer)value;
            if (status != -1) {
               if (status == 201) {
                  ViewBase.showToast(fragment.requireContext(), fragment.getString(R.string.teamCreated));
                  dialog.dismiss();
                  fragment.viewModel.createTeam(fragment.requireContext(), fragment.orgName);
               } else if (status == 404) {
                  ViewBase.showToast(fragment.requireContext(), fragment.getString(R.string.apiNotFound));
               } else if (status == 401) {
                  ActivityStoreProvider.handleUnauthorized(fragment.requireContext());
               } else {
                  ViewBase.showToast(fragment.requireContext(), fragment.getString(R.string.genericError));
               }
            }
            break;
         }
         // Nothing changes unless the activity dialog exists and is showing. The button is hidden
         // while loading, which is the opposite of the progress view.
         case 14: {
            RepositorySettingsActivity activity = (RepositorySettingsActivity)target;
            SheetBinding binding = (SheetBinding)payload;
            Boolean loading = (Boolean)value;
            int requestCode = RepositorySettingsActivity.REQUEST_CODE;
            Dialog dialog = activity.dialog;
            if (dialog == null || !dialog.isShowing()) {
               break;
            }

            MaterialButton button = binding.button;
            int buttonVisibility;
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

            binding.progress.setVisibility(visibility);
            break;
         }
         // Kinds 5, 6, 9, 10, 11 and anything above 14 all land here, with the same rule as kind
         // 14 but using TypedHolder fields.
         default: {
            RepositorySettingsActivity activity = (RepositorySettingsActivity)target;
            TypedHolder holder = (TypedHolder)payload;
            Boolean loading = (Boolean)value;
            int requestCode = RepositorySettingsActivity.REQUEST_CODE;
            Dialog dialog = activity.dialog;
            if (dialog != null && dialog.isShowing()) {
               MaterialButton button = (MaterialButton)holder.fourth;
               int buttonVisibility;
               if (loading.booleanValue()) {
                  buttonVisibility = 8;
               } else {
                  buttonVisibility = 0;
               }

               button.setVisibility(buttonVisibility);
               CircularProgressIndicator progress = (CircularProgressIndicator)holder.second;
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
