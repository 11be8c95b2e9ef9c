/*
 * Binds the views of R.layout.custom_repository_edit_properties_dialog to typed, final fields so
 * callers can use them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds all twenty child views by id and passes them to the private
 * constructor, and it can also be called alone on a root inflated elsewhere. An instance exists
 * only when every lookup has succeeded; otherwise bind throws and nothing is built.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomRepositoryEditPropertiesDialogBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot; it is the same view that was passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView mainView;

    @NonNull
    public final LinearProgressIndicator processingRequest;

    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * Ten of the twenty child fields are MaterialSwitch views; this class attaches no listeners to
     * them and keeps no state beyond these references.
     */
    @NonNull
    public final MaterialSwitch repoAsTemplate;

    @NonNull
    public final TextInputEditText repoDescription;

    @NonNull
    public final TextInputLayout repoDescriptionLayout;

    @NonNull
    public final MaterialSwitch repoEnableForceMerge;

    @NonNull
    public final MaterialSwitch repoEnableIssues;

    @NonNull
    public final MaterialSwitch repoEnableMerge;

    @NonNull
    public final MaterialSwitch repoEnablePr;

    @NonNull
    public final MaterialSwitch repoEnableRebase;

    @NonNull
    public final MaterialSwitch repoEnableSquash;

    @NonNull
    public final MaterialSwitch repoEnableTimer;

    @NonNull
    public final MaterialSwitch repoEnableWiki;

    @NonNull
    public final TextInputEditText repoName;

    @NonNull
    public final TextInputLayout repoNameLayout;

    @NonNull
    public final MaterialSwitch repoPrivate;

    @NonNull
    public final TextInputEditText repoWebsite;

    @NonNull
    public final TextInputLayout repoWebsiteLayout;

    @NonNull
    public final MaterialButton save;

    /**
     * Private, so bind is the only way to build an instance, and every field is final, so the
     * views cannot change for the life of the binding. Many parameters share a type, such as the
     * ten switches, so swapping two arguments in the call from bind would still compile.
     */
    private CustomRepositoryEditPropertiesDialogBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollView mainView, @NonNull LinearProgressIndicator processingRequest,
            @NonNull LinearProgressIndicator progressBar, @NonNull MaterialSwitch repoAsTemplate,
            @NonNull TextInputEditText repoDescription, @NonNull TextInputLayout repoDescriptionLayout,
            @NonNull MaterialSwitch repoEnableForceMerge, @NonNull MaterialSwitch repoEnableIssues,
            @NonNull MaterialSwitch repoEnableMerge, @NonNull MaterialSwitch repoEnablePr,
            @NonNull MaterialSwitch repoEnableRebase, @NonNull MaterialSwitch repoEnableSquash,
            @NonNull MaterialSwitch repoEnableTimer, @NonNull MaterialSwitch repoEnableWiki,
            @NonNull TextInputEditText repoName, @NonNull TextInputLayout repoNameLayout,
            @NonNull MaterialSwitch repoPrivate, @NonNull TextInputEditText repoWebsite,
            @NonNull TextInputLayout repoWebsiteLayout, @NonNull MaterialButton save) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.processingRequest = processingRequest;
        this.progressBar = progressBar;
        this.repoAsTemplate = repoAsTemplate;
        this.repoDescription = repoDescription;
        this.repoDescriptionLayout = repoDescriptionLayout;
        this.repoEnableForceMerge = repoEnableForceMerge;
        this.repoEnableIssues = repoEnableIssues;
        this.repoEnableMerge = repoEnableMerge;
        this.repoEnablePr = repoEnablePr;
        this.repoEnableRebase = repoEnableRebase;
        this.repoEnableSquash = repoEnableSquash;
        this.repoEnableTimer = repoEnableTimer;
        this.repoEnableWiki = repoEnableWiki;
        this.repoName = repoName;
        this.repoNameLayout = repoNameLayout;
        this.repoPrivate = repoPrivate;
        this.repoWebsite = repoWebsite;
        this.repoWebsiteLayout = repoWebsiteLayout;
        this.save = save;
    }

    /**
     * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout params written on the root element are not applied and the
     * root is attached nowhere; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static CustomRepositoryEditPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params built for that
     * container. Attach is always false there, so the inflater returns the root and not the
     * parent. When attachToParent is true the root is added by hand, and parent must then be
     * non-null or addView throws NullPointerException.
     */
    @NonNull
    public static CustomRepositoryEditPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_repository_edit_properties_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, so a missing id still throws even though the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order through ViewBindings.findChildViewById, which returns
     * null when no view under the root has that id, and stops at the first one that is absent.
     */
    @NonNull
    public static CustomRepositoryEditPropertiesDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labelled block lets every null check leave through the one throw below, while a full
        // success returns from inside it. The label and the later String variable can both be
        // named missingId because Java keeps labels and variables apart.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed;
            // only that first failure is reported, even when later views are also absent.
            id = R.id.mainView;
            NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.processingRequest;
            LinearProgressIndicator processingRequest = ViewBindings.findChildViewById(rootView, id);
            if (processingRequest == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.repoAsTemplate;
            MaterialSwitch repoAsTemplate = ViewBindings.findChildViewById(rootView, id);
            if (repoAsTemplate == null) {
                break missingId;
            }

            id = R.id.repoDescription;
            TextInputEditText repoDescription = ViewBindings.findChildViewById(rootView, id);
            if (repoDescription == null) {
                break missingId;
            }

            // For example, if repoDescription is found but repoDescriptionLayout is not, the break
            // leaves id at R.id.repoDescriptionLayout, and the lookups from repoEnableForceMerge
            // on never run.
            id = R.id.repoDescriptionLayout;
            TextInputLayout repoDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (repoDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.repoEnableForceMerge;
            MaterialSwitch repoEnableForceMerge = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableForceMerge == null) {
                break missingId;
            }

            id = R.id.repoEnableIssues;
            MaterialSwitch repoEnableIssues = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableIssues == null) {
                break missingId;
            }

            id = R.id.repoEnableMerge;
            MaterialSwitch repoEnableMerge = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableMerge == null) {
                break missingId;
            }

            id = R.id.repoEnablePr;
            MaterialSwitch repoEnablePr = ViewBindings.findChildViewById(rootView, id);
            if (repoEnablePr == null) {
                break missingId;
            }

            id = R.id.repoEnableRebase;
            MaterialSwitch repoEnableRebase = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableRebase == null) {
                break missingId;
            }

            id = R.id.repoEnableSquash;
            MaterialSwitch repoEnableSquash = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableSquash == null) {
                break missingId;
            }

            id = R.id.repoEnableTimer;
            MaterialSwitch repoEnableTimer = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableTimer == null) {
                break missingId;
            }

            id = R.id.repoEnableWiki;
            MaterialSwitch repoEnableWiki = ViewBindings.findChildViewById(rootView, id);
            if (repoEnableWiki == null) {
                break missingId;
            }

            id = R.id.repoName;
            TextInputEditText repoName = ViewBindings.findChildViewById(rootView, id);
            if (repoName == null) {
                break missingId;
            }

            id = R.id.repoNameLayout;
            TextInputLayout repoNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (repoNameLayout == null) {
                break missingId;
            }

            id = R.id.repoPrivate;
            MaterialSwitch repoPrivate = ViewBindings.findChildViewById(rootView, id);
            if (repoPrivate == null) {
                break missingId;
            }

            id = R.id.repoWebsite;
            TextInputEditText repoWebsite = ViewBindings.findChildViewById(rootView, id);
            if (repoWebsite == null) {
                break missingId;
            }

            id = R.id.repoWebsiteLayout;
            TextInputLayout repoWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (repoWebsiteLayout == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups pass, so a root of another type fails
            // with ClassCastException instead of the missing-view error.
            return new CustomRepositoryEditPropertiesDialogBinding((LinearLayout) rootView, mainView,
                    processingRequest, progressBar, repoAsTemplate, repoDescription, repoDescriptionLayout,
                    repoEnableForceMerge, repoEnableIssues, repoEnableMerge, repoEnablePr, repoEnableRebase,
                    repoEnableSquash, repoEnableTimer, repoEnableWiki, repoName, repoNameLayout, repoPrivate,
                    repoWebsite, repoWebsiteLayout, save);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message ends in a form like id/repoName instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
