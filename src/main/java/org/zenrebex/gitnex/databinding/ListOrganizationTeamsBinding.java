/*
 * Holds direct references to the views of one inflated list_organization_teams layout, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child by id before it calls the private constructor, and code that
 * already has a root can call bind directly. The root LinearLayout also serves as orgTeamsFrame.
 * If any child is absent, bind throws instead of returning a partial binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class ListOrganizationTeamsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView membersPreview;

    @NonNull
    public final LinearLayout membersPreviewFrame;

    /**
     * Same object as rootView: bind gets it by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout orgTeamsFrame;

    @NonNull
    public final TextView teamDescription;

    @NonNull
    public final TextView teamTitle;

    private ListOrganizationTeamsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView membersPreview,
            @NonNull LinearLayout membersPreviewFrame,
            @NonNull LinearLayout orgTeamsFrame,
            @NonNull TextView teamDescription,
            @NonNull TextView teamTitle) {
        this.rootView = rootView;
        this.membersPreview = membersPreview;
        this.membersPreviewFrame = membersPreviewFrame;
        this.orgTeamsFrame = orgTeamsFrame;
        this.teamDescription = teamDescription;
        this.teamTitle = teamTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListOrganizationTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOrganizationTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, and attaching is done below with
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_organization_teams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListOrganizationTeamsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before every lookup, so after a break it still names the view that was not
            // found.
            id = R.id.membersPreview;
            RecyclerView membersPreview = ViewBindings.findChildViewById(rootView, id);
            if (membersPreview == null) {
                break missingId;
            }

            id = R.id.membersPreviewFrame;
            LinearLayout membersPreviewFrame = ViewBindings.findChildViewById(rootView, id);
            if (membersPreviewFrame == null) {
                break missingId;
            }

            // There is no null check because the root is this view; a root of another class throws
            // ClassCastException instead.
            LinearLayout orgTeamsFrame = (LinearLayout) rootView;

            id = R.id.teamDescription;
            TextView teamDescription = ViewBindings.findChildViewById(rootView, id);
            if (teamDescription == null) {
                break missingId;
            }

            id = R.id.teamTitle;
            TextView teamTitle = ViewBindings.findChildViewById(rootView, id);
            if (teamTitle == null) {
                break missingId;
            }

            return new ListOrganizationTeamsBinding((LinearLayout) rootView, membersPreview,
                    membersPreviewFrame, orgTeamsFrame, teamDescription, teamTitle);
        }
        // Example: if teamTitle is absent, id still equals R.id.teamTitle, and the message ends
        // with that id's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
