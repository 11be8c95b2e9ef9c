/*
 * Holds the views of one workflow list item: a card and three text views for the workflow's name,
 * path and state. Both inflate overloads build the list_action_workflows layout and pass the
 * result to bind, which looks up every child by ID and fails at once if one is absent. A view
 * built elsewhere from the same layout can go straight to bind. The fields keep their views for as
 * long as the binding lives.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the actions' workflows.
 */
public final class ListActionWorkflowsBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so a layout whose root has another type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView workflowName;

    @NonNull
    public final TextView workflowPath;

    @NonNull
    public final TextView workflowState;

    private ListActionWorkflowsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialCardView card,
            @NonNull TextView workflowName,
            @NonNull TextView workflowPath,
            @NonNull TextView workflowState) {
        this.rootView = rootView;
        this.card = card;
        this.workflowName = workflowName;
        this.workflowPath = workflowPath;
        this.workflowState = workflowState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListActionWorkflowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so the parent only
     * supplies layout parameters and the view is added by addView afterwards. With attachToParent
     * true the parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ListActionWorkflowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_action_workflows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each lookup, so after a break it still holds the absent view's ID. For
     * example, a layout without workflow_path passes the first two checks, breaks on the third and
     * never looks up workflow_state.
     */
    @NonNull
    public static ListActionWorkflowsBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.workflow_name;
            TextView workflowName = ViewBindings.findChildViewById(rootView, id);
            if (workflowName == null) {
                break missingId;
            }

            id = R.id.workflow_path;
            TextView workflowPath = ViewBindings.findChildViewById(rootView, id);
            if (workflowPath == null) {
                break missingId;
            }

            id = R.id.workflow_state;
            TextView workflowState = ViewBindings.findChildViewById(rootView, id);
            if (workflowState == null) {
                break missingId;
            }

            return new ListActionWorkflowsBinding((LinearLayout) rootView, card, workflowName,
                    workflowPath, workflowState);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
        // message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
