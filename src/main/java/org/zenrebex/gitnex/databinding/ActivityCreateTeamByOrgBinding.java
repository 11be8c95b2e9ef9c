/*
 * Wraps the inflated team-creation layout so its twelve named views can be reached as typed fields
 * instead of repeated id lookups. Both inflate methods inflate
 * R.layout.activity_create_team_by_org, optionally add the result to a parent, and hand it to
 * bind. bind finds each view by id in a fixed order and builds the object only when every one is
 * present. Otherwise it throws with the name of the first missing id. Once built, the object only
 * holds references and changes no view state.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class ActivityCreateTeamByOrgBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout so
     * callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field is final and set once by the constructor; because bind checks each lookup
     * before constructing, none of them is ever null. Each field name matches the id that bind
     * searches for.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextInputEditText teamAccessControls;

    @NonNull
    public final TextView teamAccessControlsArray;

    @NonNull
    public final TextInputLayout teamAccessControlsLayout;

    @NonNull
    public final TextInputEditText teamDesc;

    @NonNull
    public final TextInputLayout teamDescLayout;

    @NonNull
    public final TextInputEditText teamName;

    @NonNull
    public final TextInputLayout teamNameLayout;

    @NonNull
    public final TextInputEditText teamPermission;

    @NonNull
    public final TextView teamPermissionDetail;

    @NonNull
    public final TextInputLayout teamPermissionLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Private, so bind is the only way to obtain an instance; it stores each argument as given and
     * performs no checks itself.
     */
    private ActivityCreateTeamByOrgBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputEditText teamAccessControls,
            @NonNull TextView teamAccessControlsArray,
            @NonNull TextInputLayout teamAccessControlsLayout,
            @NonNull TextInputEditText teamDesc,
            @NonNull TextInputLayout teamDescLayout,
            @NonNull TextInputEditText teamName,
            @NonNull TextInputLayout teamNameLayout,
            @NonNull TextInputEditText teamPermission,
            @NonNull TextView teamPermissionDetail,
            @NonNull TextInputLayout teamPermissionLayout,
            @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.teamAccessControls = teamAccessControls;
        this.teamAccessControlsArray = teamAccessControlsArray;
        this.teamAccessControlsLayout = teamAccessControlsLayout;
        this.teamDesc = teamDesc;
        this.teamDescLayout = teamDescLayout;
        this.teamName = teamName;
        this.teamNameLayout = teamNameLayout;
        this.teamPermission = teamPermission;
        this.teamPermissionDetail = teamPermissionDetail;
        this.teamPermissionLayout = teamPermissionLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateTeamByOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the inflated root gets no layout parameters from a
        // parent and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateTeamByOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than the parent; a non-null parent only supplies layout parameters, and attaching
        // happens by hand below.
        View root = inflater.inflate(R.layout.activity_create_team_by_org, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateTeamByOrgBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup failed.
        int id;
        // Each step sets id first, then searches rootView's descendants and breaks at the first
        // null, so later views are never looked up and only one missing id is reported. Example:
        // if teamDesc is absent, the four earlier lookups succeed, id equals R.id.teamDesc at the
        // break, and the exception names teamDesc even if teamName is missing too.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.teamAccessControls;
            TextInputEditText teamAccessControls = ViewBindings.findChildViewById(rootView, id);
            if (teamAccessControls == null) {
                break missingId;
            }

            id = R.id.teamAccessControlsArray;
            TextView teamAccessControlsArray = ViewBindings.findChildViewById(rootView, id);
            if (teamAccessControlsArray == null) {
                break missingId;
            }

            id = R.id.teamAccessControlsLayout;
            TextInputLayout teamAccessControlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamAccessControlsLayout == null) {
                break missingId;
            }

            id = R.id.teamDesc;
            TextInputEditText teamDesc = ViewBindings.findChildViewById(rootView, id);
            if (teamDesc == null) {
                break missingId;
            }

            id = R.id.teamDescLayout;
            TextInputLayout teamDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamDescLayout == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextInputEditText teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.teamNameLayout;
            TextInputLayout teamNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNameLayout == null) {
                break missingId;
            }

            id = R.id.teamPermission;
            TextInputEditText teamPermission = ViewBindings.findChildViewById(rootView, id);
            if (teamPermission == null) {
                break missingId;
            }

            id = R.id.teamPermissionDetail;
            TextView teamPermissionDetail = ViewBindings.findChildViewById(rootView, id);
            if (teamPermissionDetail == null) {
                break missingId;
            }

            id = R.id.teamPermissionLayout;
            TextInputLayout teamPermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamPermissionLayout == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
            // the supplied root is not a CoordinatorLayout.
            return new ActivityCreateTeamByOrgBinding((CoordinatorLayout) rootView, appBarLayout,
                    teamAccessControls, teamAccessControlsArray, teamAccessControlsLayout, teamDesc,
                    teamDescLayout, teamName, teamNameLayout, teamPermission, teamPermissionDetail,
                    teamPermissionLayout, topAppBar);
        }
        // getResourceName turns the numeric id into its full package:type/entry form, so the
        // message ends in id/teamDesc in the example above rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, so no partly
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
