package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sheet for creating a branch in owner/repo starting from sourceRef, with all three read from the
 * fragment arguments.
 */
public class CreateBranchSheet extends ReminderDialogFragment {

    public String owner;
    public String repo;
    public String sourceRef;
    public BranchPickerViewModel viewModel;
    public ItemBinding2 binding;
    public BranchCreatedListener helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = this.arguments;
        // Without arguments, owner, repo and sourceRef stay null.
        if (args != null) {
            this.owner = args.getString("owner");
            this.repo = this.arguments.getString("repo");
            this.sourceRef = this.arguments.getString("sourceRef");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View binding = inflater.inflate(org.zenrebex.gitnex.R.layout.bottomsheet_create_branch, container, false);
        // id always holds the view being looked up, so the failure message below names the first
        // one that is missing.
        int id = org.zenrebex.gitnex.R.id.branchName;
        TextInputEditText branchName = (TextInputEditText) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.branchName);
        if (branchName != null) {
            id = org.zenrebex.gitnex.R.id.branchNameLayout;
            TextInputLayout branchNameLayout = (TextInputLayout) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.branchNameLayout);
            if (branchNameLayout != null) {
                id = org.zenrebex.gitnex.R.id.btn_close;
                MaterialButton btnClose = (MaterialButton) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.btn_close);
                if (btnClose != null) {
                    id = org.zenrebex.gitnex.R.id.btn_create;
                    MaterialButton btnCreate = (MaterialButton) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.btn_create);
                    if (btnCreate != null) {
                        id = org.zenrebex.gitnex.R.id.drag_handle;
                        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.drag_handle);
                        if (dragHandle != null) {
                            id = org.zenrebex.gitnex.R.id.header_layout;
                            ConstraintLayout headerLayout = (ConstraintLayout) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.header_layout);
                            if (headerLayout != null) {
                                id = org.zenrebex.gitnex.R.id.loading_indicator;
                                CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.loading_indicator);
                                if (loadingIndicator != null) {
                                    id = org.zenrebex.gitnex.R.id.sheet_title;
                                    TextView sheetTitle = (TextView) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.sheet_title);
                                    if (sheetTitle != null) {
                                        id = org.zenrebex.gitnex.R.id.sourceRef;
                                        TextInputEditText sourceRef = (TextInputEditText) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.sourceRef);
                                        if (sourceRef != null) {
                                            id = org.zenrebex.gitnex.R.id.sourceRefLayout;
                                            TextInputLayout sourceRefLayout = (TextInputLayout) ViewLookup.findChildViewById(binding, org.zenrebex.gitnex.R.id.sourceRefLayout);
                                            if (sourceRefLayout != null) {
                                                // Every required view was found. Only five are kept
                                                // in the binding; the rest are checked for presence
                                                // only.
                                                ConstraintLayout root = (ConstraintLayout) binding;
                                                ItemBinding2 fragmentBinding = new ItemBinding2();
                                                // Slot names do not follow layout order: primary is
                                                // the close button, secondary the name field,
                                                // tertiary the create button.
                                                fragmentBinding.secondary = branchName;
                                                fragmentBinding.primary = btnClose;
                                                fragmentBinding.tertiary = btnCreate;
                                                fragmentBinding.quaternary = loadingIndicator;
                                                fragmentBinding.quinary = sourceRef;
                                                this.binding = fragmentBinding;
                                                return root;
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

        // Reached only when a lookup returned null; the message gives that view's resource name.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(binding.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views along with the view; any use of binding after this point hits null.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        // Only a SheetDialog is configured; any other dialog is left as it is.
        if (dialog instanceof SheetDialog) {
            ClipboardUtil.configureDialog((SheetDialog) dialog, false);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        HostActivity host = this.requireActivity();
        final ModelStore store = host.getViewModelStore();
        final CreationExtras2 extras = ActivityStoreProvider.defaultCreationExtras(host);
        // Uses the host activity's store, so the view model is shared across that activity and
        // outlives this sheet.
        TypedHolder provider = new TypedHolder(store, extras, StringFormats.defaultFactory(host, extras));
        ViewModelKey modelKey = ReflectionHelper.createKotlinClass(BranchPickerViewModel.class);
        String qualifiedName = modelKey.qualifiedName();
        // A class with no qualified name cannot form the store key and is rejected below.
        if (qualifiedName != null) {
            // The key has the same form the default provider builds, so this returns the instance
            // any other lookup by class gets.
            BranchPickerViewModel branchPickerViewModel = (BranchPickerViewModel) provider.getViewModel(
                modelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);

            this.viewModel = branchPickerViewModel;
            // Clears result and error left by an earlier use of the shared view model, so the new
            // observers do not react to stale values.
            branchPickerViewModel.result.setValue(null);
            branchPickerViewModel.error.setValue(null);

            // A missing or empty ref leaves the field as inflated.
            if (this.sourceRef != null && !this.sourceRef.isEmpty()) {
                TextInputEditText sourceRefInput = (TextInputEditText) this.binding.quinary;
                sourceRefInput.setText(this.sourceRef);
            }

            ((MaterialButton) this.binding.primary).setOnClickListener(
                new CreateBranchClickListener(this, (byte) 0)
            );

            ((MaterialButton) this.binding.tertiary).setOnClickListener(
                new CreateBranchClickListener(this, (byte) 1)
            );

            // Observers are bound to the view lifecycle, so they stop before binding is cleared in
            // onDestroyView.
            this.viewModel.loading.observe(
                this.getViewLifecycleOwner(),
                new CreateBranchObserver(this, (byte) 0)
            );

            this.viewModel.result.observe(
                this.getViewLifecycleOwner(),
                new CreateBranchObserver(this, (byte) 1)
            );

            this.viewModel.error.observe(
                this.getViewLifecycleOwner(),
                new CreateBranchObserver(this, (byte) 2)
            );

        } else {
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
        }
    }
}
