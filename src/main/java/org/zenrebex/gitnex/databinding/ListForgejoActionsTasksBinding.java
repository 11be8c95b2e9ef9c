/*
 * Wraps one inflated task-row layout and exposes its card and six text views as typed final
 * fields, so callers do not repeat id lookups. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up every child by id in a fixed order,
 * then either builds the binding or throws an exception naming the first id it could not find.
 * After construction the instance only holds references and does no further work.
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

public final class ListForgejoActionsTasksBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final TextView taskBranch;

  @NonNull
  public final TextView taskEvent;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskRunNumber;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTime;

  private ListForgejoActionsTasksBinding(@NonNull ListItemLayout rootView,
      @NonNull ListItemCardView card, @NonNull TextView taskBranch, @NonNull TextView taskEvent,
      @NonNull TextView taskName, @NonNull TextView taskRunNumber, @NonNull TextView taskStatus,
      @NonNull TextView taskTime) {
    this.rootView = rootView;
    this.card = card;
    this.taskBranch = taskBranch;
    this.taskEvent = taskEvent;
    this.taskName = taskName;
    this.taskRunNumber = taskRunNumber;
    this.taskStatus = taskStatus;
    this.taskTime = taskTime;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ListForgejoActionsTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListForgejoActionsTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true to the inflater would return the parent instead of the new row.
    // The row is therefore inflated detached, still using parent for its layout params, and added
    // by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_forgejo_actions_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListForgejoActionsTasksBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed. findChildViewById only searches below rootView, so a root
    // that is not a ViewGroup fails on R.id.card first.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.task_branch;
      TextView taskBranch = ViewBindings.findChildViewById(rootView, id);
      if (taskBranch == null) {
        break missingId;
      }

      id = R.id.task_event;
      TextView taskEvent = ViewBindings.findChildViewById(rootView, id);
      if (taskEvent == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_run_number;
      TextView taskRunNumber = ViewBindings.findChildViewById(rootView, id);
      if (taskRunNumber == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of another type fails
      // here with a ClassCastException rather than with the missing-id message.
      return new ListForgejoActionsTasksBinding((ListItemLayout) rootView, card, taskBranch,
          taskEvent, taskName, taskRunNumber, taskStatus, taskTime);
    }
    // For example, if task_event is absent, the block exits with id equal to R.id.task_event and
    // the message ends with that id's full resource name. task_name and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
