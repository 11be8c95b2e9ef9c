/*
 * Gives typed access to the views of a row from the list_milestones layout. There are ten children
 * found by ID, plus milestoneFrame, which is the RelativeLayout root itself. inflate builds the
 * row and passes it to bind. bind checks the children one after another and either returns a fully
 * populated holder or throws, naming the first absent ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class ListMilestonesBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind always fills it with the same object as milestoneFrame.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dueDateFrame;

  @NonNull
  public final LinearLayout frameTitle;

  @NonNull
  public final LinearLayout milestoneDateMenuFrame;

  @NonNull
  public final TextView milestoneDescription;

  @NonNull
  public final TextView milestoneDueDate;

  /**
   * This is not a child: bind stores the layout root here, so any change made through
   * milestoneFrame affects the whole row.
   */
  @NonNull
  public final RelativeLayout milestoneFrame;

  @NonNull
  public final TextView milestoneIssuesClosed;

  @NonNull
  public final TextView milestoneIssuesOpen;

  @NonNull
  public final ProgressBar milestoneProgress;

  @NonNull
  public final TextView milestoneTitle;

  @NonNull
  public final ImageView milestonesMenu;

  /**
   * This constructor is reached only through bind, which has already ensured every argument is
   * non-null.
   */
  private ListMilestonesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dueDateFrame, @NonNull LinearLayout frameTitle,
      @NonNull LinearLayout milestoneDateMenuFrame, @NonNull TextView milestoneDescription,
      @NonNull TextView milestoneDueDate, @NonNull RelativeLayout milestoneFrame,
      @NonNull TextView milestoneIssuesClosed, @NonNull TextView milestoneIssuesOpen,
      @NonNull ProgressBar milestoneProgress, @NonNull TextView milestoneTitle,
      @NonNull ImageView milestonesMenu) {
    this.rootView = rootView;
    this.dueDateFrame = dueDateFrame;
    this.frameTitle = frameTitle;
    this.milestoneDateMenuFrame = milestoneDateMenuFrame;
    this.milestoneDescription = milestoneDescription;
    this.milestoneDueDate = milestoneDueDate;
    this.milestoneFrame = milestoneFrame;
    this.milestoneIssuesClosed = milestoneIssuesClosed;
    this.milestoneIssuesOpen = milestoneIssuesOpen;
    this.milestoneProgress = milestoneProgress;
    this.milestoneTitle = milestoneTitle;
    this.milestonesMenu = milestonesMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes. Use the
    // three-argument overload when those attributes are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the flag is honored by hand, so the returned
    // view is always the row root. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.list_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMilestonesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out with id still set to the view just searched for, and reaching
    // the return means all ten lookups succeeded. If both milestoneDescription and milestoneTitle
    // were absent, only milestoneDescription would be reported, because it is checked first.
    missingId: {
      id = R.id.dueDateFrame;
      RelativeLayout dueDateFrame = ViewBindings.findChildViewById(rootView, id);
      if (dueDateFrame == null) {
        break missingId;
      }

      id = R.id.frameTitle;
      LinearLayout frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.milestoneDateMenuFrame;
      LinearLayout milestoneDateMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDateMenuFrame == null) {
        break missingId;
      }

      id = R.id.milestoneDescription;
      TextView milestoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDescription == null) {
        break missingId;
      }

      id = R.id.milestoneDueDate;
      TextView milestoneDueDate = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDueDate == null) {
        break missingId;
      }

      // The cast root fills milestoneFrame without touching id, so the error message never names
      // this field. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout milestoneFrame = (RelativeLayout) rootView;

      id = R.id.milestoneIssuesClosed;
      TextView milestoneIssuesClosed = ViewBindings.findChildViewById(rootView, id);
      if (milestoneIssuesClosed == null) {
        break missingId;
      }

      id = R.id.milestoneIssuesOpen;
      TextView milestoneIssuesOpen = ViewBindings.findChildViewById(rootView, id);
      if (milestoneIssuesOpen == null) {
        break missingId;
      }

      id = R.id.milestoneProgress;
      ProgressBar milestoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgress == null) {
        break missingId;
      }

      id = R.id.milestoneTitle;
      TextView milestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitle == null) {
        break missingId;
      }

      id = R.id.milestonesMenu;
      ImageView milestonesMenu = ViewBindings.findChildViewById(rootView, id);
      if (milestonesMenu == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance already stored in
      // milestoneFrame.
      return new ListMilestonesBinding((RelativeLayout) rootView, dueDateFrame, frameTitle,
          milestoneDateMenuFrame, milestoneDescription, milestoneDueDate, milestoneFrame,
          milestoneIssuesClosed, milestoneIssuesOpen, milestoneProgress, milestoneTitle,
          milestonesMenu);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
