/*
 * Wraps the bottom_sheet_my_issues_filter layout, whose root must be a LinearLayout, and exposes
 * eight children: a header TextView, four Chips, two ChipGroups and a head frame. Both inflate
 * overloads create the view tree and delegate to bind. bind looks up the children one at a time in
 * field order and builds the binding only if every lookup succeeds; otherwise it throws, naming
 * the first missing ID. Each reference is final, so the binding always points at the views it was
 * built from.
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

public final class BottomSheetMyIssuesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final Chip chipAssignedToMe;

  @NonNull
  public final Chip chipClosed;

  @NonNull
  public final Chip chipCreatedByMe;

  @NonNull
  public final Chip chipOpen;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayout myIssuesFilterHeadFrame;

  @NonNull
  public final ChipGroup stateChipGroup;

  /**
   * Private so that bind, which null-checks all eight children first, is the only way to create an
   * instance.
   */
  private BottomSheetMyIssuesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull Chip chipAssignedToMe, @NonNull Chip chipClosed,
      @NonNull Chip chipCreatedByMe, @NonNull Chip chipOpen, @NonNull ChipGroup filterChipGroup,
      @NonNull LinearLayout myIssuesFilterHeadFrame, @NonNull ChipGroup stateChipGroup) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.chipAssignedToMe = chipAssignedToMe;
    this.chipClosed = chipClosed;
    this.chipCreatedByMe = chipCreatedByMe;
    this.chipOpen = chipOpen;
    this.filterChipGroup = filterChipGroup;
    this.myIssuesFilterHeadFrame = myIssuesFilterHeadFrame;
    this.stateChipGroup = stateChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMyIssuesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMyIssuesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so the parent contributes only
    // layout params and addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_my_issues_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMyIssuesFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup a single exit past the constructor, and id keeps
    // the value of the last lookup tried.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // For example, if chipAssignedToMe is absent, the break below leaves id as
      // R.id.chipAssignedToMe, and the remaining six lookups are skipped.
      id = R.id.chipAssignedToMe;
      Chip chipAssignedToMe = ViewBindings.findChildViewById(rootView, id);
      if (chipAssignedToMe == null) {
        break missingId;
      }

      id = R.id.chipClosed;
      Chip chipClosed = ViewBindings.findChildViewById(rootView, id);
      if (chipClosed == null) {
        break missingId;
      }

      id = R.id.chipCreatedByMe;
      Chip chipCreatedByMe = ViewBindings.findChildViewById(rootView, id);
      if (chipCreatedByMe == null) {
        break missingId;
      }

      id = R.id.chipOpen;
      Chip chipOpen = ViewBindings.findChildViewById(rootView, id);
      if (chipOpen == null) {
        break missingId;
      }

      // Both ChipGroups are required; a layout missing either one fails here or at stateChipGroup.
      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.myIssuesFilterHeadFrame;
      LinearLayout myIssuesFilterHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (myIssuesFilterHeadFrame == null) {
        break missingId;
      }

      id = R.id.stateChipGroup;
      ChipGroup stateChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateChipGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // rather than the missing-view error.
      return new BottomSheetMyIssuesFilterBinding((LinearLayout) rootView, bottomSheetHeader,
          chipAssignedToMe, chipClosed, chipCreatedByMe, chipOpen, filterChipGroup,
          myIssuesFilterHeadFrame, stateChipGroup);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so the failure is unchecked and surfaces wherever
    // inflate or bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
