/*
 * Holds typed references to the views of the activity_org_team_members layout: app bar, close
 * icon, grid, empty-state text, progress indicator and toolbar. inflate builds the tree and
 * delegates to bind, and bind is also usable on a tree the caller already has. bind resolves every
 * child by ID before calling the private constructor. If any child is absent it throws, so an
 * existing instance always has all of its fields set.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/**
 * A view binding class for the layout file: R.layout.activity_org_team_members.
 */
public final class ActivityOrgTeamMembersBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final TextView noDataMembers;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so bind is the only way to build an instance, and only once all seven children are
     * found.
     */
    private ActivityOrgTeamMembersBinding(
            @NonNull LinearLayout
            rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView close,
            @NonNull GridView gridView,
            @NonNull TextView noDataMembers,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView toolbarTitle
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.gridView = gridView;
        this.noDataMembers = noDataMembers;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrgTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrgTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the returned root is the layout itself. The parent is
        // used only to supply layout params, and attaching happens in the step below.
        View root = inflater.inflate(R.layout.activity_org_team_members, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrgTeamMembersBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a view is absent the break leaves id pointing
        // at that view. Lookups run in the order appbar, close, gridView, noDataMembers,
        // progressBar, toolbar, toolbar_title, and only the first absent one is reported.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.gridView;
            GridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.noDataMembers;
            TextView noDataMembers = rootView.findViewById(id);
            if (noDataMembers == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearProgressIndicator progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityOrgTeamMembersBinding((LinearLayout) rootView, appbar, close, gridView,
                    noDataMembers, progressBar, toolbar, toolbarTitle);
        }
        // Converts the failing ID into its resource name for the exception text; a tree without
        // noDataMembers, for example, is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
