/*
 * Wraps the bottom_sheet_milestones_in_list layout, whose root must be a LinearLayout, and exposes
 * a header, two action TextViews, a head frame and a FlexboxLayout section. Callers use inflate,
 * which builds the tree and hands it to bind, or call bind on a root they already have. bind
 * resolves all five children before construction, so a returned binding never holds a null
 * reference.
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

public final class BottomSheetMilestonesInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView closeMilestone;

  @NonNull
  public final LinearLayout milestonesListHeadFrame;

  /**
   * Flexbox container from the Google flexbox library, resolved by ID like the TextView children.
   */
  @NonNull
  public final FlexboxLayout milestonesListSection;

  @NonNull
  public final TextView openMilestone;

  /**
   * Private; bind is the only caller, and it supplies only references it has already checked for
   * null.
   */
  private BottomSheetMilestonesInListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView closeMilestone,
      @NonNull LinearLayout milestonesListHeadFrame, @NonNull FlexboxLayout milestonesListSection,
      @NonNull TextView openMilestone) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.closeMilestone = closeMilestone;
    this.milestonesListHeadFrame = milestonesListHeadFrame;
    this.milestonesListSection = milestonesListSection;
    this.openMilestone = openMilestone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMilestonesInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMilestonesInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, when present, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_milestones_in_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMilestonesInListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any null check jumps past the return to the error path, leaving id on the
    // failed lookup.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // For example, if closeMilestone is absent, id stays R.id.closeMilestone and the exception
      // message names it; later IDs are never checked.
      id = R.id.closeMilestone;
      TextView closeMilestone = ViewBindings.findChildViewById(rootView, id);
      if (closeMilestone == null) {
        break missingId;
      }

      id = R.id.milestonesListHeadFrame;
      LinearLayout milestonesListHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (milestonesListHeadFrame == null) {
        break missingId;
      }

      id = R.id.milestonesListSection;
      FlexboxLayout milestonesListSection = ViewBindings.findChildViewById(rootView, id);
      if (milestonesListSection == null) {
        break missingId;
      }

      id = R.id.openMilestone;
      TextView openMilestone = ViewBindings.findChildViewById(rootView, id);
      if (openMilestone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view message.
      return new BottomSheetMilestonesInListBinding((LinearLayout) rootView, bottomSheetHeader,
          closeMilestone, milestonesListHeadFrame, milestonesListSection, openMilestone);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
