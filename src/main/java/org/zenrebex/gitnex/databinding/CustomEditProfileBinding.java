/*
 * Binds the custom_edit_profile layout to typed fields: four text inputs (full name, description,
 * location, website), each with its TextInputLayout wrapper, two MaterialSwitch toggles, a
 * NestedScrollView and a save button, all under a LinearLayout root. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the twelve ids in alphabetical order, stops
 * at the first one not found and throws. Only when every view is present does it call the private
 * constructor, so all public fields of a returned instance are non-null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each text input here has a matching ...Layout field; bind looks the edit text and its
     * wrapper up under separate ids, so the layout needs both.
     */
    @NonNull
    public final TextInputEditText description;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputEditText fullname;

    @NonNull
    public final TextInputLayout fullnameLayout;

    /**
     * The two MaterialSwitch fields share a type, so only their ids keep them apart in bind.
     */
    @NonNull
    public final MaterialSwitch hideActivity;

    @NonNull
    public final MaterialSwitch hideEmail;

    @NonNull
    public final TextInputEditText location;

    @NonNull
    public final TextInputLayout locationLayout;

    @NonNull
    public final NestedScrollView mainView;

    @NonNull
    public final MaterialButton save;

    @NonNull
    public final TextInputEditText website;

    @NonNull
    public final TextInputLayout websiteLayout;

    /**
     * Private so instances come only from bind; the constructor has four TextInputEditText, four
     * TextInputLayout and two MaterialSwitch parameters, so a swapped argument would still
     * compile, and bind's call must follow this order exactly.
     */
    private CustomEditProfileBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextInputEditText description,
        @NonNull TextInputLayout descriptionLayout,
        @NonNull TextInputEditText fullname,
        @NonNull TextInputLayout fullnameLayout,
        @NonNull MaterialSwitch hideActivity,
        @NonNull MaterialSwitch hideEmail,
        @NonNull TextInputEditText location,
        @NonNull TextInputLayout locationLayout,
        @NonNull NestedScrollView mainView,
        @NonNull MaterialButton save,
        @NonNull TextInputEditText website,
        @NonNull TextInputLayout websiteLayout) {
        this.rootView = rootView;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.fullname = fullname;
        this.fullnameLayout = fullnameLayout;
        this.hideActivity = hideActivity;
        this.hideEmail = hideEmail;
        this.location = location;
        this.locationLayout = locationLayout;
        this.mainView = mainView;
        this.save = save;
        this.website = website;
        this.websiteLayout = websiteLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root itself; with true, LayoutInflater
        // would return the parent and bind's cast would apply to the wrong view.
        View view = inflater.inflate(R.layout.custom_edit_profile, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomEditProfileBinding.bind(view);
    }

    @NonNull
    public static CustomEditProfileBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // The chain runs description, descriptionLayout, fullname, fullnameLayout, hideActivity,
        // hideEmail, location, locationLayout, mainView, save, website, websiteLayout; if both
        // location views are absent, id stops at location and the later eight lookups never run.
        missingId: {
            id = R.id.description;
            TextInputEditText description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionLayout;
            TextInputLayout descriptionLayout = ViewBindings.findChildViewById(view, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.fullname;
            TextInputEditText fullname = ViewBindings.findChildViewById(view, id);
            if (fullname == null) {
                break missingId;
            }

            id = R.id.fullnameLayout;
            TextInputLayout fullnameLayout = ViewBindings.findChildViewById(view, id);
            if (fullnameLayout == null) {
                break missingId;
            }

            // The switches are checked after the full-name pair and before the location pair, so
            // an absent switch is reported ahead of any absent location view.
            id = R.id.hideActivity;
            MaterialSwitch hideActivity = ViewBindings.findChildViewById(view, id);
            if (hideActivity == null) {
                break missingId;
            }

            id = R.id.hideEmail;
            MaterialSwitch hideEmail = ViewBindings.findChildViewById(view, id);
            if (hideEmail == null) {
                break missingId;
            }

            id = R.id.location;
            TextInputEditText location = ViewBindings.findChildViewById(view, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            TextInputLayout locationLayout = ViewBindings.findChildViewById(view, id);
            if (locationLayout == null) {
                break missingId;
            }

            // mainView is resolved from the root like the others, so its lookup does not depend on
            // where the inputs sit inside the tree.
            id = R.id.mainView;
            NestedScrollView mainView = ViewBindings.findChildViewById(view, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.website;
            TextInputEditText website = ViewBindings.findChildViewById(view, id);
            if (website == null) {
                break missingId;
            }

            id = R.id.websiteLayout;
            TextInputLayout websiteLayout = ViewBindings.findChildViewById(view, id);
            if (websiteLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; another root type throws
            // ClassCastException after all twelve lookups have already succeeded.
            return new CustomEditProfileBinding((LinearLayout) view, description,
                descriptionLayout, fullname, fullnameLayout, hideActivity, hideEmail, location,
                locationLayout, mainView, save, website, websiteLayout);
        }
        // The resource name, e.g. org.zenrebex.gitnex:id/website, tells which required view the layout
        // lacks.
        String missingId = view.getResources().getResourceName(id);
        // Only the first missing id is reported, so a layout lacking several views reveals them
        // one per run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
