/*
 * Bottom sheet that creates a release or a tag for a repository, or edits an existing release.
 * newInstance packs the repository context and an optional release into the arguments, and
 * onCreate reads them back. onCreateView binds the layout, and onViewCreated then sets the form up
 * for edit or create mode, wires the click listeners and observes a view model shared through the
 * activity. That view model has loading, result and error LiveData for tag creation, release
 * creation and release update, and the sheet observes all nine. branchName is the state behind the
 * branch card: updateBranchLabel and updateBranchButton read it to refresh the card.
 */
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
import androidx.core.os.BundleCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ItemMetadataCardBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.views.AccessibleEditText;

public class CreateReleaseSheet extends ReminderDialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so methods that touch views must run
     * while the view exists.
     */
    public CreateReleaseBinding binding;
    public RepositoryContext repoContext;
    public ReleaseViewModel viewModel;
    public boolean isActive = true;
    /**
     * Null selects create mode; a value selects edit mode and fills the form from it.
     */
    public ReleaseItem releaseItem;
    /**
     * Null or empty means no branch is chosen; the branch label and the clear button both test
     * this.
     */
    public String branchName = null;

    /**
     * The release is stored only when one is given, so for a null item the key is absent and
     * onCreate reads back null, which selects create mode.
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

        // repoContext must end up set here, since onViewCreated dereferences it with no null
        // check.
        if (this.getArguments() != null) {
            repoContext = (RepositoryContext) BundleCompat.getSerializable(this.getArguments(), "repo_context", RepositoryContext.class);
            releaseItem = (ReleaseItem) BundleCompat.getSerializable(this.getArguments(), "release_item", ReleaseItem.class);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View layout = inflater.inflate(R.layout.bottomsheet_create_release, container, false);

        // Look up every view of the layout; the first missing one is reported with its id
        int id = R.id.btn_close;
        MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(layout, R.id.btn_close);
        if (btnClose != null) {
            // Some views, such as the two create buttons, the form container, the header, the
            // content layout and the scroll view, are only checked for presence and are not kept
            // in the binding.
            id = R.id.btn_create_release;
            if ((MaterialButton) ViewBindings.findChildViewById(layout, R.id.btn_create_release) != null) {
                id = R.id.btn_create_tag;
                if ((MaterialButton) ViewBindings.findChildViewById(layout, R.id.btn_create_tag) != null) {
                    id = R.id.btn_expand;
                    MaterialButton btnExpand = (MaterialButton) ViewBindings.findChildViewById(layout, R.id.btn_expand);
                    if (btnExpand != null) {
                        id = R.id.btn_submit;
                        MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(layout, R.id.btn_submit);
                        if (btnSubmit != null) {
                            id = R.id.card_branch;
                            View branchCardView = ViewBindings.findChildViewById(layout, R.id.card_branch);
                            if (branchCardView != null) {
                                // The branch card is an included layout, so it is found by its
                                // container id and bound with its own binding class.
                                ItemMetadataCardBinding branchCard = ItemMetadataCardBinding.bind(branchCardView);
                                id = R.id.create_type_toggle;
                                MaterialButtonToggleGroup createTypeToggle = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(layout,
                                        R.id.create_type_toggle);
                                if (createTypeToggle != null) {
                                    id = R.id.description_container;
                                    ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(layout,
                                            R.id.description_container);
                                    if (descriptionContainer != null) {
                                        id = R.id.form_container;
                                        if ((LinearLayout) ViewBindings.findChildViewById(layout, R.id.form_container) != null) {
                                            id = R.id.header_layout;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(layout, R.id.header_layout) != null) {
                                                id = R.id.loading_indicator;
                                                CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(layout,
                                                        R.id.loading_indicator);
                                                if (loadingIndicator != null) {
                                                    id = R.id.releaseContent;
                                                    AccessibleEditText releaseContent = (AccessibleEditText) ViewBindings.findChildViewById(layout,
                                                            R.id.releaseContent);
                                                    if (releaseContent != null) {
                                                        id = R.id.releaseContentLayout;
                                                        if ((TextInputLayout) ViewBindings.findChildViewById(layout,
                                                                R.id.releaseContentLayout) != null) {
                                                            id = R.id.releaseTagName;
                                                            TextInputEditText releaseTagName = (TextInputEditText) ViewBindings.findChildViewById(layout,
                                                                    R.id.releaseTagName);
                                                            if (releaseTagName != null) {
                                                                id = R.id.releaseTagNameLayout;
                                                                TextInputLayout releaseTagNameLayout = (TextInputLayout) ViewBindings.findChildViewById(layout,
                                                                        R.id.releaseTagNameLayout);
                                                                if (releaseTagNameLayout != null) {
                                                                    id = R.id.releaseTitle;
                                                                    TextInputEditText releaseTitle = (TextInputEditText) ViewBindings.findChildViewById(layout,
                                                                            R.id.releaseTitle);
                                                                    if (releaseTitle != null) {
                                                                        id = R.id.releaseTitleLayout;
                                                                        TextInputLayout releaseTitleLayout = (TextInputLayout) ViewBindings.findChildViewById(layout,
                                                                                R.id.releaseTitleLayout);
                                                                        if (releaseTitleLayout != null) {
                                                                            // The root is cast rather than looked up, so a root
                                                                            // that is not a ConstraintLayout fails here with
                                                                            // ClassCastException instead of with the message
                                                                            // below.
                                                                            ConstraintLayout root = (ConstraintLayout) layout;
                                                                            id = R.id.scroll_view;
                                                                            if ((NestedScrollView) ViewBindings.findChildViewById(layout,
                                                                                    R.id.scroll_view) != null) {
                                                                                id = R.id.sheet_title;
                                                                                TextView sheetTitle = (TextView) ViewBindings.findChildViewById(layout,
                                                                                        R.id.sheet_title);
                                                                                if (sheetTitle != null) {
                                                                                    id = R.id.switch_draft;
                                                                                    MaterialSwitch switchDraft = (MaterialSwitch) ViewBindings.findChildViewById(layout,
                                                                                            R.id.switch_draft);
                                                                                    if (switchDraft != null) {
                                                                                        id = R.id.switch_prerelease;
                                                                                        MaterialSwitch switchPrerelease = (MaterialSwitch) ViewBindings.findChildViewById(layout,
                                                                                                R.id.switch_prerelease);
                                                                                        if (switchPrerelease != null) {
                                                                                            // The binding is built only after every lookup in
                                                                                            // the chain succeeded, and returning here skips the
                                                                                            // throw below.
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
        // Any failed lookup falls through to here. id holds the last id searched, so
        // getResourceName gives the full resource name of the missing view; for example, a layout
        // without switch_draft reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are released once super has run, and the next onCreateView builds a fresh
        // binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolve the view model from the activity's store under its default key
        FragmentActivity activity = requireActivity();
        // Because the view model is scoped to the activity, this sheet shares the instance with
        // anything else in that activity using the same key, and the instance outlives a dismissed
        // sheet.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        String qualifiedName = ReleaseViewModel.class.getCanonicalName();
        // Only classes without a canonical name, such as local and anonymous ones, fail this
        // check.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), ReleaseViewModel.class);

        // The view model outlives each sheet, so LiveData would hand the observers below whatever
        // an earlier sheet left behind; clearing the errors first keeps an old error from showing
        // again.
        viewModel.tagCreateError.setValue(null);
        viewModel.releaseCreateError.setValue(null);
        viewModel.releaseUpdateError.setValue(null);
        // So would the results, which close the sheet.
        viewModel.tagCreateResult.setValue(null);
        viewModel.releaseCreateResult.setValue(null);
        viewModel.releaseUpdateResult.setValue(null);

        // Push access counts only when the permissions object exists and getPush is exactly TRUE,
        // so a null object or a null flag both give false.
        boolean canPush =
                repoContext.getPermissions() != null && Boolean.TRUE.equals(repoContext.getPermissions().getPush());

        ((AccessibleEditText) binding.description).setOnTouchListener(new NoOpTouchListener((byte) 8));

        ((ImageView) binding.branchCard.cardIcon).setImageResource(R.drawable.ic_branch);
        ((TextView) binding.branchCard.tvCardLabel).setText(R.string.branch);
        ((MaterialCardView) binding.branchCard.cardMetadata).setVisibility(canPush ? View.VISIBLE : View.GONE);

        // In edit mode the tag cannot be changed, so the type toggle, tag name and draft switch
        // are hidden and the form is prefilled from the release. The branch card is hidden here
        // even if canPush made it visible above.
        if (releaseItem != null) {
            ((TextView) binding.sheetTitle).setText(R.string.editRelease);
            ((MaterialButtonToggleGroup) binding.createTypeToggle).setVisibility(View.GONE);
            ((TextInputLayout) binding.tagNameLayout).setVisibility(View.GONE);
            ((MaterialSwitch) binding.switchDraft).setVisibility(View.GONE);
            ((ConstraintLayout) binding.descriptionContainer).setVisibility(View.VISIBLE);
            ((MaterialSwitch) binding.switchPrerelease).setVisibility(View.VISIBLE);
            ((TextInputEditText) binding.releaseTitle).setText(releaseItem.getName());
            ((AccessibleEditText) binding.description).setText(releaseItem.getBody());
            ((MaterialSwitch) binding.switchPrerelease).setChecked(releaseItem.isPrerelease());
            ((MaterialCardView) binding.branchCard.cardMetadata).setVisibility(View.GONE);
            ((MaterialButton) binding.btnSubmit).setText(R.string.update);
        }
        else {
            ((TextView) binding.sheetTitle).setText(R.string.createRelease);
            ((ConstraintLayout) binding.descriptionContainer).setVisibility(View.VISIBLE);
            ((MaterialSwitch) binding.switchPrerelease).setVisibility(View.VISIBLE);
            ((MaterialSwitch) binding.switchDraft).setVisibility(View.VISIBLE);

            // With push access in create mode, the card label comes from branchName. That is null
            // on a fresh sheet, so the add-branch prompt shows.
            if (canPush) {
                updateBranchLabel();
            }
        }

        // This runs in both modes; with branchName still null, the clear button starts hidden.
        updateBranchButton();
        ((MaterialButton) binding.btnClose).setOnClickListener(new ReleaseClickListener(this, (byte) 0));
        ((MaterialButton) binding.btnExpand).setOnClickListener(new ReleaseClickListener(this, (byte) 1));
        ((MaterialButton) binding.btnSubmit).setOnClickListener(new ReleaseClickListener(this, (byte) 2));

        // This is the same test as canPush, so without push access the branch card, which is
        // hidden, gets no click handlers.
        if (repoContext.getPermissions() != null && Boolean.TRUE.equals(repoContext.getPermissions().getPush())) {
            ((MaterialCardView) binding.branchCard.cardMetadata).setOnClickListener(new ReleaseClickListener(this, (byte) 3));
            ((MaterialButton) binding.branchCard.btnClear).setOnClickListener(new ReleaseClickListener(this, (byte) 4));
        }

        MaterialButtonToggleGroup createTypeToggle = (MaterialButtonToggleGroup) binding.createTypeToggle;
        // Toggle changes go to a ReleaseClickListener like the buttons above, and its byte code
        // tells it which event it handles.
        createTypeToggle.addOnButtonCheckedListener(new ReleaseClickListener(this, (byte) 5));

        // Each operation's result, error and loading LiveData gets a FormStateObserver chosen by
        // byte code. The observers are tied to the view lifecycle owner, so they follow the view's
        // lifetime. On attach each one receives the current value, which the resets above have
        // made null for results and errors.
        viewModel.tagCreateResult.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 1));
        viewModel.tagCreateError.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 2));
        viewModel.tagCreateLoading.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 0));

        viewModel.releaseCreateResult.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 9));
        viewModel.releaseCreateError.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 10));
        viewModel.releaseCreateLoading.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 8));

        viewModel.releaseUpdateResult.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 4));
        viewModel.releaseUpdateError.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 5));
        viewModel.releaseUpdateLoading.observe(getViewLifecycleOwner(), new FormStateObserver(this, (byte) 3));
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();

        // getDialog may not be a BottomSheetDialog, or may be null, and then nothing is
        // configured. Otherwise the configuration runs again on every start.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetUtils.configureSheet((BottomSheetDialog) dialog, false);
        }
    }

    /**
     * The clear button shows only for a non-empty branch. This reads the binding, so call it only
     * while the view exists.
     */
    public final void updateBranchButton() {
        ((MaterialButton) binding.branchCard.btnClear).setVisibility((branchName == null || branchName.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty string counts as no branch, the same as null; for example, branchName "" shows the
     * add-release-branch prompt.
     */
    public final void updateBranchLabel() {
        if (branchName == null || branchName.isEmpty()) {
            ((TextView) binding.branchCard.tvSelectedText).setText(R.string.add_release_branch);
        }
        else {
            ((TextView) binding.branchCard.tvSelectedText).setText(branchName);
        }
    }

    /**
     * error must not be null. "UNAUTHORIZED" is a fixed marker that opens the auth dialog. Text
     * equal to the localized tag-conflict message is shown from its resource, and any other text
     * is shown as given.
     */
    public final void showCreateError(String error) {
        if (error.equals("UNAUTHORIZED")) {
            AuthDialogs.showUnauthorized(requireContext());
        }
        else if (error.equals(getString(R.string.tagNameConflictError))) {
            ViewBase.showMessage(R.string.tagNameConflictError, requireContext());
        }
        else {
            ViewBase.showMessage(requireContext(), error);
        }
    }
}
