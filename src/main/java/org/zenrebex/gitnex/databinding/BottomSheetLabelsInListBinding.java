/*
 * Wraps the bottom_sheet_labels_in_list layout, whose root must be a LinearLayout, and exposes
 * five of its children: a header, two menu TextViews, a head frame and a FlexboxLayout section.
 * Both inflate overloads create the tree and then call bind, which resolves each child by ID and
 * builds the binding only after all five are found.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetLabelsInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView labelMenuDelete;

  @NonNull
  public final TextView labelMenuEdit;

  @NonNull
  public final LinearLayout labelsListHeadFrame;

  /**
   * FlexboxLayout from the Google flexbox library; a missing one is reported in the same way as
   * any other missing child.
   */
  @NonNull
  public final FlexboxLayout labelsListSection;

  /**
   * Only bind calls this constructor, after it has confirmed that none of the arguments is null.
   */
  private BottomSheetLabelsInListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView labelMenuDelete,
      @NonNull TextView labelMenuEdit, @NonNull LinearLayout labelsListHeadFrame,
      @NonNull FlexboxLayout labelsListSection) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.labelMenuDelete = labelMenuDelete;
    this.labelMenuEdit = labelMenuEdit;
    this.labelsListHeadFrame = labelsListHeadFrame;
    this.labelsListSection = labelsListSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLabelsInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLabelsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; the view is attached by the
    // explicit addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.bottom_sheet_labels_in_list, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLabelsInListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from anywhere inside this block skips the return and leaves id on the view that
    // could not be found.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // For example, with labelMenuDelete absent, id stays R.id.labelMenuDelete and the message
      // names that entry.
      id = R.id.labelMenuDelete;
      TextView labelMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuDelete == null) {
        break missingId;
      }

      id = R.id.labelMenuEdit;
      TextView labelMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuEdit == null) {
        break missingId;
      }

      id = R.id.labelsListHeadFrame;
      LinearLayout labelsListHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (labelsListHeadFrame == null) {
        break missingId;
      }

      id = R.id.labelsListSection;
      FlexboxLayout labelsListSection = ViewBindings.findChildViewById(rootView, id);
      if (labelsListSection == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetLabelsInListBinding((LinearLayout) rootView, bottomSheetHeader,
          labelMenuDelete, labelMenuEdit, labelsListHeadFrame, labelsListSection);
    }
    // getResourceName converts the numeric ID back to its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
