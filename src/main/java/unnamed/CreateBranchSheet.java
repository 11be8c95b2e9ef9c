/*
 * A bottom sheet fragment for naming a new branch, given an owner, a repo and a starting ref
 * through its arguments. newInstance packs the three values into the argument bundle, and onCreate
 * reads them back. onCreateView inflates the layout and checks that it is complete. onViewCreated
 * then wires the buttons and observers to a view model fetched from the hosting activity's store.
 * Because that view model lives in the activity, its loading, result and error values are shared
 * beyond this sheet, so the sheet clears the last two before it observes them. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.databinding.BottomsheetCreateBranchBinding;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class CreateBranchSheet extends BottomSheetDialogFragment {

    /**
     * Filled from the arguments in onCreate; stays null when the sheet was created without
     * arguments.
     */
    public String owner;
    public String repo;
    /**
     * Copied into the source ref field in onViewCreated, but only when it is non-empty.
     */
    public String sourceRef;
    /**
     * Scoped to the host activity rather than to this fragment, and assigned in onViewCreated.
     */
    public BranchPickerViewModel viewModel;
    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    public BottomsheetCreateBranchBinding binding;
    public BranchCreatedListener helper;

    /** A sheet for a new branch of owner/repo that starts at sourceRef. */
    public static CreateBranchSheet newInstance(String owner, String repo, String sourceRef) {
        CreateBranchSheet sheet = new CreateBranchSheet();
        // The values travel in the argument bundle rather than in fields, so they survive when the
        // system recreates the fragment through its no-argument constructor.
        Bundle args = new Bundle();
        args.putString("owner", owner);
        args.putString("repo", repo);
        args.putString("sourceRef", sourceRef);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // getArguments returns null for a sheet not built through newInstance, which leaves all
        // three fields null.
        if (args != null) {
            this.owner = args.getString("owner");
            this.repo = args.getString("repo");
            this.sourceRef = args.getString("sourceRef");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View binding = inflater.inflate(org.zenrebex.gitnex.R.layout.bottomsheet_create_branch, container, false);
        // id is moved forward before each lookup. When a lookup fails, it still holds the resource
        // that was not found, for the exception below.
        int id = org.zenrebex.gitnex.R.id.branchName;
        TextInputEditText branchName = (TextInputEditText) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.branchName);
        if (branchName != null) {
            id = org.zenrebex.gitnex.R.id.branchNameLayout;
            TextInputLayout branchNameLayout = (TextInputLayout) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.branchNameLayout);
            if (branchNameLayout != null) {
                id = org.zenrebex.gitnex.R.id.btn_close;
                MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.btn_close);
                if (btnClose != null) {
                    id = org.zenrebex.gitnex.R.id.btn_create;
                    MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.btn_create);
                    if (btnCreate != null) {
                        id = org.zenrebex.gitnex.R.id.drag_handle;
                        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.drag_handle);
                        if (dragHandle != null) {
                            id = org.zenrebex.gitnex.R.id.header_layout;
                            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.header_layout);
                            if (headerLayout != null) {
                                id = org.zenrebex.gitnex.R.id.loading_indicator;
                                CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.loading_indicator);
                                if (loadingIndicator != null) {
                                    id = org.zenrebex.gitnex.R.id.sheet_title;
                                    TextView sheetTitle = (TextView) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.sheet_title);
                                    if (sheetTitle != null) {
                                        id = org.zenrebex.gitnex.R.id.sourceRef;
                                        TextInputEditText sourceRef = (TextInputEditText) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.sourceRef);
                                        if (sourceRef != null) {
                                            id = org.zenrebex.gitnex.R.id.sourceRefLayout;
                                            TextInputLayout sourceRefLayout = (TextInputLayout) ViewBindings.findChildViewById(binding, org.zenrebex.gitnex.R.id.sourceRefLayout);
                                            if (sourceRefLayout != null) {
                                                // Reached only when every required view exists; the
                                                // root is cast to ConstraintLayout and the binding
                                                // is built from it.
                                                ConstraintLayout root = (ConstraintLayout) binding;
                                                BottomsheetCreateBranchBinding fragmentBinding = BottomsheetCreateBranchBinding.bind(root);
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

        // For example, if btn_create is absent, id still holds btn_create's id, so the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means the destroyed view tree is not held while the fragment object
        // itself lives on.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The shared sheet setup runs on every start, and only when the dialog is a
        // BottomSheetDialog.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetUtils.configureSheet((BottomSheetDialog) dialog, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The provider is built from the activity's store, factory and extras. As a result, the
        // view model outlives this sheet and is the same instance the activity holds.
        FragmentActivity host = this.requireActivity();
        final ViewModelStore store = host.getViewModelStore();
        final CreationExtras extras = host.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, host.getDefaultViewModelProviderFactory(), extras);
        // The Kotlin class is both checked for a qualified name and passed as the type to create.
        KClass modelKey = JvmClassMappingKt.getKotlinClass(BranchPickerViewModel.class);
        String qualifiedName = modelKey.getQualifiedName();
        if (qualifiedName != null) {
            // The key uses the same form as ViewModelProvider's default lookup, so a default get
            // for this class on the activity returns this same instance.
            BranchPickerViewModel branchPickerViewModel = (BranchPickerViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelKey);

            this.viewModel = branchPickerViewModel;
            // LiveData hands its latest value to each new observer. Without this reset, a result
            // or error left over from an earlier sheet would fire as soon as the observers below
            // are attached.
            branchPickerViewModel.result.setValue(null);
            branchPickerViewModel.errorMessage.setValue(null);

            // A null or empty ref leaves the field as the layout defined it.
            if (this.sourceRef != null && !this.sourceRef.isEmpty()) {
                TextInputEditText sourceRefInput = (TextInputEditText) this.binding.sourceRef;
                sourceRefInput.setText(this.sourceRef);
            }

            ((MaterialButton) this.binding.btnClose).setOnClickListener(
                new CreateBranchClickListener(this, (byte) 0)
            );

            ((MaterialButton) this.binding.btnCreate).setOnClickListener(
                new CreateBranchClickListener(this, (byte) 1)
            );

            // The byte picks which handler the shared class runs: 0 for loading, 1 for result, 2
            // for error; the click listeners above use 0 for close and 1 for create. Observers are
            // tied to the view lifecycle, so they stop when the view is destroyed and do not pile
            // up if the view is created again.
            this.viewModel.loading.observe(
                this.getViewLifecycleOwner(),
                new CreateBranchObserver(this, (byte) 0)
            );

            this.viewModel.result.observe(
                this.getViewLifecycleOwner(),
                new CreateBranchObserver(this, (byte) 1)
            );

            this.viewModel.errorMessage.observe(
                this.getViewLifecycleOwner(),
                new CreateBranchObserver(this, (byte) 2)
            );

        } else {
            // Reached when BranchPickerViewModel has no qualified name, as is the case for local
            // or anonymous classes.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
