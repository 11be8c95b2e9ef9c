/*
 * Wraps the bottom_sheet_issues_filter layout, whose root must be a LinearLayout, and holds typed
 * references to nine of its child views: a header TextView, a head frame, two ChipGroups and five
 * Chips. Either inflate overload builds the view tree and passes it to bind, which looks up every
 * child by ID and calls the private constructor only once all of them are found. Code that already
 * has an inflated root can call bind directly. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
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

public final class BottomSheetIssuesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final Chip closedChip;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayout issuesFilterHeadFrame;

  @NonNull
  public final Chip labelsChip;

  @NonNull
  public final Chip mentionsChip;

  @NonNull
  public final Chip milestoneChip;

  @NonNull
  public final Chip openChip;

  @NonNull
  public final ChipGroup stateChipGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BottomSheetIssuesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull Chip closedChip,
      @NonNull ChipGroup filterChipGroup, @NonNull LinearLayout issuesFilterHeadFrame,
      @NonNull Chip labelsChip, @NonNull Chip mentionsChip, @NonNull Chip milestoneChip,
      @NonNull Chip openChip, @NonNull ChipGroup stateChipGroup) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.closedChip = closedChip;
    this.filterChipGroup = filterChipGroup;
    this.issuesFilterHeadFrame = issuesFilterHeadFrame;
    this.labelsChip = labelsChip;
    this.mentionsChip = mentionsChip;
    this.milestoneChip = milestoneChip;
    this.openChip = openChip;
    this.stateChipGroup = stateChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIssuesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIssuesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params here and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.bottom_sheet_issues_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIssuesFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path, with id still set to the view that was not found.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // For example, if the header is found but no closedChip exists, the break below leaves id as
      // R.id.closedChip, and the thrown message names that entry.
      id = R.id.closedChip;
      Chip closedChip = ViewBindings.findChildViewById(rootView, id);
      if (closedChip == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.issuesFilterHeadFrame;
      LinearLayout issuesFilterHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (issuesFilterHeadFrame == null) {
        break missingId;
      }

      id = R.id.labelsChip;
      Chip labelsChip = ViewBindings.findChildViewById(rootView, id);
      if (labelsChip == null) {
        break missingId;
      }

      id = R.id.mentionsChip;
      Chip mentionsChip = ViewBindings.findChildViewById(rootView, id);
      if (mentionsChip == null) {
        break missingId;
      }

      id = R.id.milestoneChip;
      Chip milestoneChip = ViewBindings.findChildViewById(rootView, id);
      if (milestoneChip == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomSheetIssuesFilterBinding((LinearLayout) rootView, bottomSheetHeader,
          closedChip, filterChipGroup, issuesFilterHeadFrame, labelsChip, mentionsChip, milestoneChip,
          openChip, stateChipGroup);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name in the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
