/*
 * Holds the views of one cron task row: the task name text and an image that runs the task. Both
 * inflate overloads create the list_admin_cron_tasks layout and pass it to bind. bind checks that
 * both children exist before building the binding, and it requires a RelativeLayout root.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the list of cron tasks the server administrator
 * can execute.
 */
public final class ListAdminCronTasksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView runTask;

    @NonNull
    public final TextView taskName;

    private ListAdminCronTasksBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView runTask,
            @NonNull TextView taskName) {
        this.rootView = rootView;
        this.runTask = runTask;
        this.taskName = taskName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListAdminCronTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when attachToParent is true. A null
     * parent is allowed only when attachToParent is false.
     */
    @NonNull
    public static ListAdminCronTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_admin_cron_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * runTask is checked before taskName, so if both are missing the message names runTask. If
     * both lookups succeed, the root is cast to RelativeLayout, which throws a ClassCastException
     * for any other root type.
     */
    @NonNull
    public static ListAdminCronTasksBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.runTask;
            ImageView runTask = ViewBindings.findChildViewById(rootView, id);
            if (runTask == null) {
                break missingId;
            }

            id = R.id.taskName;
            TextView taskName = ViewBindings.findChildViewById(rootView, id);
            if (taskName == null) {
                break missingId;
            }

            return new ListAdminCronTasksBinding((RelativeLayout) rootView, runTask, taskName);
        }
        // The numeric ID is turned into its resource name, so the exception text shows the missing
        // view as id/runTask or id/taskName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
