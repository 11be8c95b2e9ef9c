/*
 * Holds typed references to the views of a row from the list_labels layout, whose root is a
 * LinearLayout. inflate creates the row and hands it to bind. bind finds four children by ID,
 * reuses the root itself as linearLayoutMainFrame, and throws on the first child it cannot find.
 * The fields are final and set only through the private constructor, so every holder carries a
 * complete set of views.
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

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final MaterialCardView labelView;

  @NonNull
  public final ImageView labelsOptionsMenu;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout linearLayoutMainFrame;

  private ListLabelsBinding(@NonNull LinearLayout rootView, @NonNull ImageView labelIcon,
      @NonNull TextView labelName, @NonNull MaterialCardView labelView,
      @NonNull ImageView labelsOptionsMenu, @NonNull LinearLayout linearLayoutMainFrame) {
    this.rootView = rootView;
    this.labelIcon = labelIcon;
    this.labelName = labelName;
    this.labelView = labelView;
    this.labelsOptionsMenu = labelsOptionsMenu;
    this.linearLayoutMainFrame = linearLayoutMainFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout parameters
    // while still returning the row root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLabelsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break lets the code after this block
    // name exactly that view. Example: if labelIcon is found but labelName is not, id still equals
    // R.id.labelName, and the message ends with that resource's full name.
    missingId: {
      id = R.id.labelIcon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelView;
      MaterialCardView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.labelsOptionsMenu;
      ImageView labelsOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (labelsOptionsMenu == null) {
        break missingId;
      }

      // This step neither searches nor updates id, so it can never be the one reported as missing.
      LinearLayout linearLayoutMainFrame = (LinearLayout) rootView;

      return new ListLabelsBinding((LinearLayout) rootView, labelIcon, labelName, labelView,
          labelsOptionsMenu, linearLayoutMainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
