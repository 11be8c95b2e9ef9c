/*
 * Wraps the bottom_sheet_milestones_filter layout, whose root must be a LinearLayout, and exposes
 * a header, two Chips, a head frame and a ChipGroup. The inflate overloads build the tree and pass
 * it to bind; bind checks each child in a fixed order and either returns a complete binding or
 * throws, naming the first ID it could not find.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.zenrebex.gitnex.R;

public final class BottomSheetMilestonesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final Chip closedChip;

  @NonNull
  public final LinearLayout milestonesFilterHeadFrame;

  @NonNull
  public final Chip openChip;

  @NonNull
  public final ChipGroup stateChipGroup;

  /**
   * Reachable only from bind, so every reference it stores has already been checked for null.
   */
  private BottomSheetMilestonesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull Chip closedChip,
      @NonNull LinearLayout milestonesFilterHeadFrame, @NonNull Chip openChip,
      @NonNull ChipGroup stateChipGroup) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.closedChip = closedChip;
    this.milestonesFilterHeadFrame = milestonesFilterHeadFrame;
    this.openChip = openChip;
    this.stateChipGroup = stateChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMilestonesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMilestonesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the view is attached by the
    // addView call below instead.
    View root = inflater.inflate(R.layout.bottom_sheet_milestones_filter, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMilestonesFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor so that id
    // still holds the ID that was missing.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.closedChip;
      Chip closedChip = ViewBindings.findChildViewById(rootView, id);
      if (closedChip == null) {
        break missingId;
      }

      // Lookups run in field order, so if both this frame and openChip are absent, only
      // milestonesFilterHeadFrame is reported.
      id = R.id.milestonesFilterHeadFrame;
      LinearLayout milestonesFilterHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (milestonesFilterHeadFrame == null) {
        break missingId;
      }

      id = R.id.openChip;
      Chip openChip = ViewBindings.findChildViewById(rootView, id);
      if (openChip == null) {
        break missingId;
      }

      id = R.id.stateChipGroup;
      ChipGroup stateChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateChipGroup == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a LinearLayout; any other type
      // throws ClassCastException.
      return new BottomSheetMilestonesFilterBinding((LinearLayout) rootView, bottomSheetHeader,
          closedChip, milestonesFilterHeadFrame, openChip, stateChipGroup);
    }
    // Reached only through a break; the numeric ID is turned into its package:type/entry name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers need not declare
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
