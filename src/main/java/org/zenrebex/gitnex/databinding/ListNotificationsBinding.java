/*
 * Provides typed access to a row from the list_notifications layout, whose LinearLayout root
 * doubles as the frame field. inflate produces the row and delegates to bind. bind casts the root
 * into frame, then finds six children by ID and throws on the first one missing.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class ListNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as the root: bind fills it by casting rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView pinned;

  @NonNull
  public final ImageView pinnedVertical;

  @NonNull
  public final TextView repository;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ImageView type;

  /**
   * The constructor is private. Its only caller is bind, which supplies rootView twice, once as
   * the root and once as frame.
   */
  private ListNotificationsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frame,
      @NonNull ImageView more, @NonNull ImageView pinned, @NonNull ImageView pinnedVertical,
      @NonNull TextView repository, @NonNull TextView subject, @NonNull ImageView type) {
    this.rootView = rootView;
    this.frame = frame;
    this.more = more;
    this.pinned = pinned;
    this.pinnedVertical = pinnedVertical;
    this.repository = repository;
    this.subject = subject;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Adding the view is done separately below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup and without setting id. A root of the wrong type therefore
      // surfaces as ClassCastException, never as the missing-view message.
      LinearLayout frame = (LinearLayout) rootView;

      // From here, id tracks the current lookup. For example, a row lacking pinned breaks out with
      // id equal to R.id.pinned, and pinnedVertical, repository, subject and type go unchecked.
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pinned;
      ImageView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.pinnedVertical;
      ImageView pinnedVertical = ViewBindings.findChildViewById(rootView, id);
      if (pinnedVertical == null) {
        break missingId;
      }

      id = R.id.repository;
      TextView repository = ViewBindings.findChildViewById(rootView, id);
      if (repository == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ListNotificationsBinding((LinearLayout) rootView, frame, more, pinned,
          pinnedVertical, repository, subject, type);
    }
    // The last attempted ID is resolved to its resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
