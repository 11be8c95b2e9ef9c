/*
 * Binds a list_action_runners row, a LinearLayout root with a MaterialCardView and four TextViews
 * whose ids name a runner's busy state, labels, name and status. inflate builds the view tree and
 * passes it to bind. bind resolves the five children in order and constructs the binding only when
 * all of them are present. A missing child ends binding with a NullPointerException that names
 * that child's resource.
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

public final class ListActionRunnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView runnerBusy;

  @NonNull
  public final TextView runnerLabels;

  @NonNull
  public final TextView runnerName;

  @NonNull
  public final TextView runnerStatus;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ListActionRunnersBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView runnerBusy, @NonNull TextView runnerLabels, @NonNull TextView runnerName,
      @NonNull TextView runnerStatus) {
    this.rootView = rootView;
    this.card = card;
    this.runnerBusy = runnerBusy;
    this.runnerLabels = runnerLabels;
    this.runnerName = runnerName;
    this.runnerStatus = runnerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActionRunnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActionRunnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true and a null parent, the
    // addView below throws.
    View root = inflater.inflate(R.layout.list_action_runners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActionRunnersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups use snake_case ids such as runner_busy while the fields are camelCase. The order
    // card, runner_busy, runner_labels, runner_name, runner_status decides which missing id is
    // reported when several are absent.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.runner_busy;
      TextView runnerBusy = ViewBindings.findChildViewById(rootView, id);
      if (runnerBusy == null) {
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

      return new ListActionRunnersBinding((LinearLayout) rootView, card, runnerBusy, runnerLabels,
          runnerName, runnerStatus);
    }
    // For example, if runner_name is missing, id holds R.id.runner_name and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
