/*
 * Dispatches clicks on the account settings screen by the type byte. 0 finishes the activity; 1
 * and 2 set the docked toolbar title and show the emails or SSH keys fragment. Any other value
 * opens an add sheet for whichever of those two fragments is current. The sheet path inflates a
 * layout and checks that each required child view exists. It then binds the layout, stores a new
 * BottomSheetDialog on the fragment, observes the fragment's view-model result and wires the save
 * and close buttons before showing the dialog. A missing view throws NullPointerException naming
 * its resource; if the current fragment is neither type, the click does nothing.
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
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AccountSettingsActivity;
import org.zenrebex.gitnex.databinding.BottomsheetAddEmailBinding;
import org.zenrebex.gitnex.databinding.BottomsheetAddSshKeyBinding;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class NavClickListener implements View.OnClickListener {

    public final AccountSettingsActivity context;
    /**
     * 0 = finish, 1 = emails, 2 = SSH keys; any other value opens the add sheet for the current
     * fragment.
     */
    public final byte type;

    public NavClickListener(AccountSettingsActivity context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {

        switch (type) {
            case 0:
            context.finish();
            break;

            case 1:
            // The title is set before the fragment switch, with the same string used for the nav
            // button's section.
            TypeNames.setToolbarTitle((DockedToolbarLayout) context.binding.dockedToolbar, R.string.emails);
            context.showFragment(R.id.btn_nav_emails, context.emailsFragment);
            break;

            case 2:
            TypeNames.setToolbarTitle((DockedToolbarLayout) context.binding.dockedToolbar, R.string.ssh_keys);
            context.showFragment(R.id.btn_nav_ssh_keys, context.sshKeysFragment);
            break;

            default:

            // The sheet opened depends on the activity's currentFragment at click time, not on the
            // view that was clicked.
            if (context.currentFragment instanceof EmailSheetFragment) {
                var fragmentT = (EmailSheetFragment) context.currentFragment;
                // Inflated without a parent; the view only gets one when setContentView places it
                // in the dialog.
                View bindingT = LayoutInflater.from(fragmentT.requireContext()).inflate(R.layout.bottomsheet_add_email, null, false);

                // id always holds the view being checked. Each nested check moves it on, and each
                // else arm sets it again to the view that failed. So when the chain ends, id names
                // the first missing view; for example, without the drag handle the message ends
                // with the drag_handle resource name.
                int id = R.id.btn_close;
                MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(bindingT, id);

                if (btnClose != null) {
                    id = R.id.drag_handle;
                    BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(bindingT, id);

                    if (dragHandle != null) {
                        id = R.id.header_layout;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(bindingT, id);

                        if (headerLayout != null) {
                            id = R.id.loading_indicator;
                            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(bindingT, id);

                            if (loadingIndicator != null) {
                                id = R.id.save;
                                MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(bindingT, id);

                                if (save != null) {
                                    id = R.id.sheet_title;
                                    TextView sheetTitle = (TextView) ViewBindings.findChildViewById(bindingT, id);

                                    if (sheetTitle != null) {
                                        id = R.id.userEmail;
                                        TextInputEditText userEmail = (TextInputEditText) ViewBindings.findChildViewById(bindingT, id);

                                        if (userEmail != null) {
                                            id = R.id.userEmailLayout;
                                            TextInputLayout userEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(bindingT, id);

                                            if (userEmailLayout != null) {
                                                // Binding happens only after every required view has
                                                // been found, so bind sees the complete layout.
                                                var bindingBinding = BottomsheetAddEmailBinding.bind(bindingT);
                                                // This local context is the fragment's context and
                                                // shadows the activity field within this block.
                                                var context = fragmentT.requireContext();
                                                // The dialog is stored on the fragment, replacing
                                                // any earlier one, before the listeners that receive
                                                // the fragment are created.
                                                fragmentT.dialog = new BottomSheetDialog(context);

                                                var bottomSheet = fragmentT.dialog;
                                                bottomSheet.setContentView(bindingT);

                                                // Applied after the content view is set and before
                                                // show.
                                                ClipboardUtil.configureDialog(fragmentT.dialog, false);

                                                // Each opening of the sheet registers a new
                                                // observer, with byte 0 and the new binding, tied to
                                                // the fragment's view lifecycle owner.
                                                fragmentT.viewModel.emailResult.observe(fragmentT.getViewLifecycleOwner(),
                                                        new TaskRunnerTask(fragmentT, bindingBinding, (byte) 0));

                                                // Email sheet selectors: save uses byte 0 and close
                                                // uses byte 0; the SSH sheet below uses 2 and 1.
                                                save.setOnClickListener(new SubmitClickListener(fragmentT, bindingBinding, (byte) 0));

                                                btnClose.setOnClickListener(new ClickListenerWrapper(fragmentT, (byte) 0));

                                                // Shown only after every listener and observer is in
                                                // place.
                                                fragmentT.dialog.show();
                                                return;
                                            }
                                        }
                                        else id = R.id.userEmail;
                                    }
                                    else id = R.id.sheet_title;
                                }
                                else id = R.id.save;
                            }
                            else id = R.id.loading_indicator;
                        }
                        else id = R.id.header_layout;
                    }
                    else id = R.id.drag_handle;
                }
                else id = R.id.btn_close;

                // getResourceName turns the numeric id into its full resource name for the
                // message.
                String missingId = bindingT.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            else if (context.currentFragment instanceof SshSheetFragment) {
                var fragmentSt = (SshSheetFragment) context.currentFragment;
                // Same check-then-bind chain as the email sheet, over the SSH key layout's views.
                View bindingT = LayoutInflater.from(fragmentSt.requireContext()).inflate(R.layout.bottomsheet_add_ssh_key, null, false);

                int id = R.id.btn_close;
                MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(bindingT, id);

                if (btnClose != null) {
                    id = R.id.drag_handle;
                    BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(bindingT, id);

                    if (dragHandle != null) {
                        id = R.id.header_layout;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(bindingT, id);

                        if (headerLayout != null) {
                            id = R.id.key;
                            AccessibleEditText key = (AccessibleEditText) ViewBindings.findChildViewById(bindingT, id);

                            if (key != null) {
                                id = R.id.keyLayout;
                                TextInputLayout keyLayout = (TextInputLayout) ViewBindings.findChildViewById(bindingT, id);

                                if (keyLayout != null) {
                                    id = R.id.keyStatus;
                                    MaterialSwitch keyStatus = (MaterialSwitch) ViewBindings.findChildViewById(bindingT, id);

                                    if (keyStatus != null) {
                                        id = R.id.keyTitle;
                                        TextInputEditText keyTitle = (TextInputEditText) ViewBindings.findChildViewById(bindingT, id);

                                        if (keyTitle != null) {
                                            id = R.id.keyTitleLayout;
                                            TextInputLayout keyTitleLayout = (TextInputLayout) ViewBindings.findChildViewById(bindingT, id);

                                            if (keyTitleLayout != null) {
                                                id = R.id.loading_indicator;
                                                CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(bindingT, id);

                                                if (loadingIndicator != null) {
                                                    id = R.id.save;
                                                    MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(bindingT, id);

                                                    if (save != null) {
                                                        id = R.id.sheet_title;
                                                        TextView sheetTitle = (TextView) ViewBindings.findChildViewById(bindingT, id);

                                                        if (sheetTitle != null) {
                                                            // The SSH layout's root must be a ConstraintLayout
                                                            // for this cast; the binding and the dialog both use
                                                            // this root.
                                                            ConstraintLayout root = (ConstraintLayout) bindingT;
                                                            var bindingT2 = BottomsheetAddSshKeyBinding.bind(root);
                                                            var context = fragmentSt.requireContext();
                                                            fragmentSt.dialog = new BottomSheetDialog(context);

                                                            var bottomSheet = fragmentSt.dialog;
                                                            bottomSheet.setContentView(root);

                                                            // The key field gets its own touch listener (byte 0)
                                                            // before the dialog is configured.
                                                            key.setOnTouchListener(new NoOpTouchListener((byte) 0));

                                                            ClipboardUtil.configureDialog(fragmentSt.dialog, false);

                                                            // The key status switch listener receives the
                                                            // fragment and the new binding, so it works on this
                                                            // sheet's views.
                                                            keyStatus.setOnCheckedChangeListener(new KeyCheckListener(fragmentSt, bindingT2, (byte) 0));

                                                            // Uses byte 1 for the SSH key result, in contrast to
                                                            // byte 0 for emails.
                                                            fragmentSt.viewModel.keyResult.observe(fragmentSt.getViewLifecycleOwner(),
                                                                    new TaskRunnerTask(fragmentSt, bindingT2, (byte) 1));

                                                            save.setOnClickListener(new SubmitClickListener(fragmentSt, bindingT2, (byte) 2));

                                                            btnClose.setOnClickListener(new ClickListenerWrapper(fragmentSt, (byte) 1));

                                                            fragmentSt.dialog.show();
                                                            return;
                                                        }
                                                        else id = R.id.sheet_title;
                                                    }
                                                    else id = R.id.save;
                                                }
                                                else id = R.id.loading_indicator;
                                            }
                                            else id = R.id.keyTitleLayout;
                                        }
                                        else id = R.id.keyTitle;
                                    }
                                    else id = R.id.keyStatus;
                                }
                                else id = R.id.keyLayout;
                            }
                            else id = R.id.key;
                        }
                        else id = R.id.header_layout;
                    }
                    else id = R.id.drag_handle;
                }
                else id = R.id.btn_close;

                String missingId = bindingT.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Reached only when the current fragment is neither sheet type, because both sheet
            // branches return or throw.
            break;
        }
    }
}
