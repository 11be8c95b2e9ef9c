package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * Bottom sheet that creates a release or a tag, or edits an existing release when a release item
 * is passed in.
 */
public class CreateReleaseSheet extends ReminderDialogFragment {

    public CreateReleaseBinding binding;
    public RepositoryContext repoContext;
    public ReleaseViewModel viewModel;
    public boolean isActive = true;
    public ReleaseItem releaseItem;
    public String branchName = null;

    /**
     * The release key is left out when the item is null, so onCreate reads back null and the sheet
     * opens in create mode.
     */
    public static CreateReleaseSheet newInstance(RepositoryContext repoContext, ReleaseItem releaseItem) {
        CreateReleaseSheet sheet = new CreateReleaseSheet();
        Bundle args = new Bundle();
        args.putSerializable("repo_context", repoContext);
        if (releaseItem != null) {
            args.putSerializable("release_item", releaseItem);
        }

        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Values are read from the arguments bundle, which the fragment keeps when it is
        // recreated, so both fields are restored after recreation.
        if (this.arguments != null) {
            repoContext = (RepositoryContext) LongComparator.getSerializable(this.arguments, "repo_context", RepositoryContext.class);
            releaseItem = (ReleaseItem) LongComparator.getSerializable(this.arguments, "release_item", ReleaseItem.class);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Inflated without attaching; the dialog attaches the returned root itself.
        View layout = inflater.inflate(R.layout.bottomsheet_create_release, container, false);

        // Look up every view of the layout; the first missing one is reported with its id
        int id = R.id.btn_close;
        MaterialButton btnClose = (MaterialButton) ViewFinder.findChildViewById(layout, R.id.btn_close);
        if (btnClose != null) {
            // id is advanced before each lookup, so when a lookup fails it still names the view
            // that was not found.
            id = R.id.btn_create_release;
            // Some views are only checked for presence and are not kept in the binding.
            if ((MaterialButton) ViewFinder.findChildViewById(layout, R.id.btn_create_release) != null) {
                id = R.id.btn_create_tag;
                if ((MaterialButton) ViewFinder.findChildViewById(layout, R.id.btn_create_tag) != null) {
                    id = R.id.btn_expand;
                    MaterialButton btnExpand = (MaterialButton) ViewFinder.findChildViewById(layout, R.id.btn_expand);
                    if (btnExpand != null) {
                        id = R.id.btn_submit;
                        MaterialButton btnSubmit = (MaterialButton) ViewFinder.findChildViewById(layout, R.id.btn_submit);
                        if (btnSubmit != null) {
                            id = R.id.card_branch;
                            View branchCardView = ViewFinder.findChildViewById(layout, R.id.card_branch);
                            if (branchCardView != null) {
                                ItemBinding2 branchCard = ItemBinding2.bind(branchCardView);
                                id = R.id.create_type_toggle;
                                MaterialButtonToggleGroup createTypeToggle = (MaterialButtonToggleGroup) ViewFinder.findChildViewById(layout,
                                        R.id.create_type_toggle);
                                if (createTypeToggle != null) {
                                    id = R.id.description_container;
                                    ConstraintLayout descriptionContainer = (ConstraintLayout) ViewFinder.findChildViewById(layout,
                                            R.id.description_container);
                                    if (descriptionContainer != null) {
                                        id = R.id.form_container;
                                        if ((LinearLayout) ViewFinder.findChildViewById(layout, R.id.form_container) != null) {
                                            id = R.id.header_layout;
                                            if ((ConstraintLayout) ViewFinder.findChildViewById(layout, R.id.header_layout) != null) {
                                                id = R.id.loading_indicator;
                                                CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(layout,
                                                        R.id.loading_indicator);
                                                if (loadingIndicator != null) {
                                                    id = R.id.releaseContent;
                                                    AccessibleEditText releaseContent = (AccessibleEditText) ViewFinder.findChildViewById(layout,
                                                            R.id.releaseContent);
                                                    if (releaseContent != null) {
                                                        id = R.id.releaseContentLayout;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(layout,
                                                                R.id.releaseContentLayout) != null) {
                                                            id = R.id.releaseTagName;
                                                            TextInputEditText releaseTagName = (TextInputEditText) ViewFinder.findChildViewById(layout,
                                                                    R.id.releaseTagName);
                                                            if (releaseTagName != null) {
                                                                id = R.id.releaseTagNameLayout;
                                                                TextInputLayout releaseTagNameLayout = (TextInputLayout) ViewFinder.findChildViewById(layout,
                                                                        R.id.releaseTagNameLayout);
                                                                if (releaseTagNameLayout != null) {
                                                                    id = R.id.releaseTitle;
                                                                    TextInputEditText releaseTitle = (TextInputEditText) ViewFinder.findChildViewById(layout,
                                                                            R.id.releaseTitle);
                                                                    if (releaseTitle != null) {
                                                                        id = R.id.releaseTitleLayout;
                                                                        TextInputLayout releaseTitleLayout = (TextInputLayout) ViewFinder.findChildViewById(layout,
                                                                                R.id.releaseTitleLayout);
                                                                        if (releaseTitleLayout != null) {
                                                                            // The layout's top element must be a
                                                                            // ConstraintLayout for this cast to hold.
                                                                            ConstraintLayout root = (ConstraintLayout) layout;
                                                                            id = R.id.scroll_view;
                                                                            if ((NestedScrollView) ViewFinder.findChildViewById(layout,
                                                                                    R.id.scroll_view) != null) {
                                                                                id = R.id.sheet_title;
                                                                                TextView sheetTitle = (TextView) ViewFinder.findChildViewById(layout,
                                                                                        R.id.sheet_title);
                                                                                if (sheetTitle != null) {
                                                                                    id = R.id.switch_draft;
                                                                                    MaterialSwitch switchDraft = (MaterialSwitch) ViewFinder.findChildViewById(layout,
                                                                                            R.id.switch_draft);
                                                                                    if (switchDraft != null) {
                                                                                        id = R.id.switch_prerelease;
                                                                                        MaterialSwitch switchPrerelease = (MaterialSwitch) ViewFinder.findChildViewById(layout,
                                                                                                R.id.switch_prerelease);
                                                                                        if (switchPrerelease != null) {
                                                                                            // The binding exists only from here until
                                                                                            // onDestroyView; anything that touches it outside
                                                                                            // that window sees null.
                                                                                            binding = new CreateReleaseBinding(root, btnClose, btnExpand, btnSubmit,
                                                                                                    branchCard, createTypeToggle, descriptionContainer, loadingIndicator,
                                                                                                    releaseContent, releaseTagName, releaseTagNameLayout, releaseTitle,
                                                                                                    releaseTitleLayout, sheetTitle, switchDraft, switchPrerelease);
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
        // Reached only when a lookup returned null; id then holds that view's resource, which is
        // resolved to its name for the message.
        ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drop the binding with the view so the destroyed view tree is not held; the view model
        // and arguments stay.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        // Resolve the view model from the activity's store under its default key
        HostActivity activity = requireActivity();
        ModelStore store = activity.getViewModelStore();
        ModelFactory factory = ActivityStoreProvider.defaultFactory(activity);
        ModelExtras extras = Helpers.defaultExtras(activity, factory);
        ModelProvider viewModelProvider = new ModelProvider(store, factory, extras);
        ClassRef modelClass = ClassRefs.of(ReleaseViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // View models are stored under a key built from the class name, so a class without a
        // qualified name cannot have one.
        if (qualifiedName == null) {
            ArgumentChecks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key uses the lifecycle library's default key prefix, so any other lookup of this
        // class in the same activity store gets the same instance.
        viewModel = (ReleaseViewModel) viewModelProvider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // The view model outlives the sheet, and LiveData hands its current value to each new
        // observer, so errors from an earlier showing would be reported again by the observers
        // added below. This must run before they are registered.
        viewModel.tagCreateError.setValue(null);
        viewModel.releaseCreateError.setValue(null);
        viewModel.releaseUpdateError.setValue(null);

        // Branch selection is offered only with push permission; missing permissions count as
        // none.
        boolean canPush =
                repoContext.getPermissions() != null && repoContext.getPermissions().isPush();

        ((AccessibleEditText) binding.description).setOnTouchListener(new NoOpTouchListener((byte) 8));

        ((ImageView) ((ItemBinding2) binding.branchCard).icon).setImageResource(R.drawable.ic_branch);
        ((TextView) ((ItemBinding2) binding.branchCard).label).setText(R.string.branch);
        ((MaterialCardView) ((ItemBinding2) binding.branchCard).card).setVisibility(canPush ? View.VISIBLE : View.GONE);

        // Edit mode hides the tag name, type toggle, draft switch and branch card, leaving title,
        // body and prerelease flag editable.
        if (releaseItem != null) {
            ((TextView) binding.sheetTitle).setText(R.string.editRelease);
            ((MaterialButtonToggleGroup) binding.createTypeToggle).setVisibility(View.GONE);
            ((TextInputLayout) binding.tagNameLayout).setVisibility(View.GONE);
            ((MaterialSwitch) binding.switchDraft).setVisibility(View.GONE);
            ((ConstraintLayout) binding.descriptionContainer).setVisibility(View.VISIBLE);
            ((MaterialSwitch) binding.switchPrerelease).setVisibility(View.VISIBLE);
            ((TextInputEditText) binding.releaseTitle).setText(releaseItem.getTitle());
            ((AccessibleEditText) binding.description).setText(releaseItem.getBody());
            ((MaterialSwitch) binding.switchPrerelease).setChecked(releaseItem.isPrerelease());
            ((MaterialCardView) ((ItemBinding2) binding.branchCard).card).setVisibility(View.GONE);
            ((MaterialButton) binding.btnSubmit).setText(R.string.update);
        }
        else {
            ((TextView) binding.sheetTitle).setText(R.string.createRelease);
            ((ConstraintLayout) binding.descriptionContainer).setVisibility(View.VISIBLE);
            ((MaterialSwitch) binding.switchPrerelease).setVisibility(View.VISIBLE);
            ((MaterialSwitch) binding.switchDraft).setVisibility(View.VISIBLE);

            // The label is filled only when the branch card can be shown.
            if (canPush) {
                updateBranchLabel();
            }
        }

        // Runs in both modes so the clear-branch button matches branchName, which starts null.
        updateBranchButton();
        ((MaterialButton) binding.btnClose).setOnClickListener(new ReleaseClickListener(this, (byte) 0));
        ((MaterialButton) binding.btnExpand).setOnClickListener(new ReleaseClickListener(this, (byte) 1));
        ((MaterialButton) binding.btnSubmit).setOnClickListener(new ReleaseClickListener(this, (byte) 2));

        // Same check as canPush; the branch card handlers are attached only for users who can
        // push.
        if (repoContext.getPermissions() != null && repoContext.getPermissions().isPush()) {
            ((MaterialCardView) ((ItemBinding2) binding.branchCard).card).setOnClickListener(new ReleaseClickListener(this, (byte) 3));
            ((MaterialButton) ((ItemBinding2) binding.branchCard).primary).setOnClickListener(new ReleaseClickListener(this, (byte) 4));
        }

        MaterialButtonToggleGroup createTypeToggle = (MaterialButtonToggleGroup) binding.createTypeToggle;
        createTypeToggle.onButtonCheckedListeners.add(new ObjectTag(this, (byte) 0));

        // Observers are bound to the view lifecycle, so they stop with onDestroyView before the
        // binding is cleared. Each operation has three: result, error and loading. The byte picks
        // the handler.
        viewModel.tagCreateResult.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 8));
        viewModel.tagCreateError.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 9));
        viewModel.tagCreateLoading.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 10));

        viewModel.releaseCreateResult.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 0));
        viewModel.releaseCreateError.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 1));
        viewModel.releaseCreateLoading.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 2));

        viewModel.releaseUpdateResult.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 3));
        viewModel.releaseUpdateError.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 4));
        viewModel.releaseUpdateLoading.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 5));
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;

        // Sheet behaviour is applied only when the dialog is the sheet type.
        if (dialog instanceof SheetDialog) {
            ClipboardUtil.applySheetBehavior((SheetDialog) dialog, false);
        }
    }

    /**
     * The clear button shows only when a branch is chosen; an empty name counts as none.
     */
    public final void updateBranchButton() {
        ((MaterialButton) ((ItemBinding2) binding.branchCard).primary).setVisibility((branchName == null || branchName.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a prompt rather than an empty label when no branch is set.
     */
    public final void updateBranchLabel() {
        if (branchName == null || branchName.isEmpty()) {
            ((TextView) ((ItemBinding2) binding.branchCard).value).setText(R.string.add_release_branch);
        }
        else {
            ((TextView) ((ItemBinding2) binding.branchCard).value).setText(branchName);
        }
    }

    /**
     * error must not be null. "UNAUTHORIZED" goes to the unauthorized handler, and the conflict
     * text gets its own message. Anything else is shown as given. The conflict check compares
     * against the localized string, so the sender must pass that exact resource text.
     */
    public final void showCreateError(String error) {
        if (error.equals("UNAUTHORIZED")) {
            ActivityStoreProvider.showUnauthorized(requireContext());
        }
        else if (error.equals(getString(R.string.tagNameConflictError))) {
            ViewBase.showErrorMessage(R.string.tagNameConflictError, requireContext());
        }
        else {
            ViewBase.showErrorText(requireContext(), error);
        }
    }
}
