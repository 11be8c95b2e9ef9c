/*
 * Holds typed references to every view of the create-release bottom sheet layout, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required id under the root in a fixed order and builds the nested binding for
 * the branch card. It fails with a NullPointerException naming the first id it cannot find. On
 * success every public field is non-null and getRoot returns the root the lookups ran against.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetCreateReleaseBinding implements ViewBinding {
    /**
     * Root view the lookups ran against; the same object is also exposed as rootLayout, so both
     * fields refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnCreateRelease;

    @NonNull
    public final MaterialButton btnCreateTag;

    @NonNull
    public final MaterialButton btnExpand;

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * A binding for the included metadata card rather than a View; it is created by
     * ItemMetadataCardBinding.bind on the card's root when this binding is built.
     */
    @NonNull
    public final ItemMetadataCardBinding cardBranch;

    @NonNull
    public final MaterialButtonToggleGroup createTypeToggle;

    @NonNull
    public final ConstraintLayout descriptionContainer;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final AccessibleEditText releaseContent;

    @NonNull
    public final TextInputLayout releaseContentLayout;

    @NonNull
    public final TextInputEditText releaseTagName;

    @NonNull
    public final TextInputLayout releaseTagNameLayout;

    @NonNull
    public final TextInputEditText releaseTitle;

    @NonNull
    public final TextInputLayout releaseTitleLayout;

    /**
     * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final MaterialSwitch switchDraft;

    @NonNull
    public final MaterialSwitch switchPrerelease;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * construction.
     */
    private BottomsheetCreateReleaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCreateRelease,
            @NonNull MaterialButton btnCreateTag, @NonNull MaterialButton btnExpand,
            @NonNull MaterialButton btnSubmit, @NonNull ItemMetadataCardBinding cardBranch,
            @NonNull MaterialButtonToggleGroup createTypeToggle,
            @NonNull ConstraintLayout descriptionContainer, @NonNull LinearLayout formContainer,
            @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull AccessibleEditText releaseContent,
            @NonNull TextInputLayout releaseContentLayout, @NonNull TextInputEditText releaseTagName,
            @NonNull TextInputLayout releaseTagNameLayout, @NonNull TextInputEditText releaseTitle,
            @NonNull TextInputLayout releaseTitleLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView sheetTitle,
            @NonNull MaterialSwitch switchDraft, @NonNull MaterialSwitch switchPrerelease) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCreateRelease = btnCreateRelease;
        this.btnCreateTag = btnCreateTag;
        this.btnExpand = btnExpand;
        this.btnSubmit = btnSubmit;
        this.cardBranch = cardBranch;
        this.createTypeToggle = createTypeToggle;
        this.descriptionContainer = descriptionContainer;
        this.formContainer = formContainer;
        this.headerLayout = headerLayout;
        this.loadingIndicator = loadingIndicator;
        this.releaseContent = releaseContent;
        this.releaseContentLayout = releaseContentLayout;
        this.releaseTagName = releaseTagName;
        this.releaseTagNameLayout = releaseTagNameLayout;
        this.releaseTitle = releaseTitle;
        this.releaseTitleLayout = releaseTitleLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sheetTitle = sheetTitle;
        this.switchDraft = switchDraft;
        this.switchPrerelease = switchPrerelease;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root bind was given, which is a ConstraintLayout whenever a binding
        // exists.
        return rootView;
    }

    @NonNull
    public static BottomsheetCreateReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetCreateReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters from the parent without adding the view. The view is then added by hand
        // below, so a true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.bottomsheet_create_release, parent, false);
        // When attachToParent is false the root is returned detached, and adding it is left to the
        // caller.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root of this layout, including one made by the inflate
     * overloads; it requires rootView to be a ConstraintLayout that contains every listed id.
     */
    @NonNull
    public static BottomsheetCreateReleaseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Each lookup assigns id before searching, so the failing id is fixed by this order:
            // if several views are absent, only the first one in this sequence is reported.
            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_create_release;
            MaterialButton btnCreateRelease = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateRelease == null) {
                break missingId;
            }

            id = R.id.btn_create_tag;
            MaterialButton btnCreateTag = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateTag == null) {
                break missingId;
            }

            id = R.id.btn_expand;
            MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.card_branch;
            // Fetched as a plain View because the card is an included layout; it is wrapped in its
            // own binding only after the null check, so that bind never receives null.
            View cardBranch = ViewBindings.findChildViewById(rootView, id);
            if (cardBranch == null) {
                break missingId;
            }
            ItemMetadataCardBinding binding_cardBranch = ItemMetadataCardBinding.bind(cardBranch);

            id = R.id.create_type_toggle;
            MaterialButtonToggleGroup createTypeToggle = ViewBindings.findChildViewById(rootView, id);
            if (createTypeToggle == null) {
                break missingId;
            }

            id = R.id.description_container;
            ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.form_container;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.releaseContent;
            AccessibleEditText releaseContent = ViewBindings.findChildViewById(rootView, id);
            if (releaseContent == null) {
                break missingId;
            }

            id = R.id.releaseContentLayout;
            TextInputLayout releaseContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (releaseContentLayout == null) {
                break missingId;
            }

            id = R.id.releaseTagName;
            TextInputEditText releaseTagName = ViewBindings.findChildViewById(rootView, id);
            if (releaseTagName == null) {
                break missingId;
            }

            id = R.id.releaseTagNameLayout;
            TextInputLayout releaseTagNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (releaseTagNameLayout == null) {
                break missingId;
            }

            id = R.id.releaseTitle;
            TextInputEditText releaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (releaseTitle == null) {
                break missingId;
            }

            id = R.id.releaseTitleLayout;
            TextInputLayout releaseTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (releaseTitleLayout == null) {
                break missingId;
            }

            // The root serves as rootLayout through an unchecked cast. A root of another type
            // throws ClassCastException here, before the remaining lookups, instead of the
            // missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.switch_draft;
            MaterialSwitch switchDraft = ViewBindings.findChildViewById(rootView, id);
            if (switchDraft == null) {
                break missingId;
            }

            id = R.id.switch_prerelease;
            MaterialSwitch switchPrerelease = ViewBindings.findChildViewById(rootView, id);
            if (switchPrerelease == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the same cast root is passed both as
            // rootView and as rootLayout.
            return new BottomsheetCreateReleaseBinding((ConstraintLayout) rootView, btnClose,
                    btnCreateRelease, btnCreateTag, btnExpand, btnSubmit, binding_cardBranch,
                    createTypeToggle, descriptionContainer, formContainer, headerLayout,
                    loadingIndicator, releaseContent, releaseContentLayout, releaseTagName,
                    releaseTagNameLayout, releaseTitle, releaseTitleLayout, rootLayout, scrollView,
                    sheetTitle, switchDraft, switchPrerelease);
        }
        // Runs only after a break. getResourceName turns the numeric id into its resource name, so
        // a missing switch_draft view is reported by a name ending in id/switch_draft rather than
        // by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
