/*
 * Binds one runner list row: a card and four texts for the runner's name, status, version and
 * labels, under a ListItemLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up the card first, then the four texts, breaking out at the first missing ID and throwing
 * with that ID's resource name. It returns a binding only when all five are found, so none of its
 * public fields is ever null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

/** View binding for {@code list_forgejo_actions_runners.xml}. */
public final class ListForgejoActionsRunnersBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    /**
     * The card is looked up first, so if it is missing, none of the four text views is checked and
     * the error names R.id.card.
     */
    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final TextView runnerLabels;

    @NonNull
    public final TextView runnerName;

    @NonNull
    public final TextView runnerStatus;

    @NonNull
    public final TextView runnerVersion;

    private ListForgejoActionsRunnersBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
                                             @NonNull TextView runnerLabels, @NonNull TextView runnerName,
                                             @NonNull TextView runnerStatus, @NonNull TextView runnerVersion) {
        this.rootView = rootView;
        this.card = card;
        this.runnerLabels = runnerLabels;
        this.runnerName = runnerName;
        this.runnerStatus = runnerStatus;
        this.runnerVersion = runnerVersion;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListForgejoActionsRunnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListForgejoActionsRunnersBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout parameters but never attaches; the manual
        // addView below runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_forgejo_actions_runners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListForgejoActionsRunnersBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed;
        // for example, a missing runner_status leaves id as R.id.runner_status.
        missingId: {
        id = R.id.card;
        ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            break missingId;
        }

        id = R.id.runner_labels;
        TextView runnerLabels = ViewBindings.findChildViewById(rootView, id);
        if (runnerLabels == null) {
            break missingId;
        }

        id = R.id.runner_name;
        TextView runnerName = ViewBindings.findChildViewById(rootView, id);
        if (runnerName == null) {
            break missingId;
        }

        id = R.id.runner_status;
        TextView runnerStatus = ViewBindings.findChildViewById(rootView, id);
        if (runnerStatus == null) {
            break missingId;
        }

        id = R.id.runner_version;
        TextView runnerVersion = ViewBindings.findChildViewById(rootView, id);
        if (runnerVersion == null) {
            break missingId;
        }

        // The root is cast to ListItemLayout only here, after all five children are found, so a
        // wrong root type surfaces as ClassCastException rather than the missing-view message.
        return new ListForgejoActionsRunnersBinding((ListItemLayout) rootView, card, runnerLabels, runnerName,
                runnerStatus, runnerVersion);
        }
        // getResourceName turns the failing ID into its full package:type/entry name, which the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
