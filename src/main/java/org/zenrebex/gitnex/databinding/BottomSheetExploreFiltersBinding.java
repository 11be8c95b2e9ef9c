/*
 * Binds the explore-filters bottom sheet layout to typed fields: a LinearLayout root, a header and
 * head frame, a ChipGroup and four Chip fields. Both inflate overloads produce the root view and
 * pass it to bind. bind resolves each child by id before calling the private constructor, so an
 * instance is never created with a missing reference.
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

public final class BottomSheetExploreFiltersBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns this same instance rather than a
   * copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final LinearLayout filtersHeadFrame;

  @NonNull
  public final Chip includeDescChip;

  @NonNull
  public final Chip includeTemplateChip;

  @NonNull
  public final Chip includeTopicChip;

  @NonNull
  public final Chip onlyArchivedChip;

  private BottomSheetExploreFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup filterChipGroup, @NonNull TextView filterHeader,
      @NonNull LinearLayout filtersHeadFrame, @NonNull Chip includeDescChip,
      @NonNull Chip includeTemplateChip, @NonNull Chip includeTopicChip,
      @NonNull Chip onlyArchivedChip) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.filterHeader = filterHeader;
    this.filtersHeadFrame = filtersHeadFrame;
    this.includeDescChip = includeDescChip;
    this.includeTemplateChip = includeTemplateChip;
    this.includeTopicChip = includeTopicChip;
    this.onlyArchivedChip = onlyArchivedChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so any layout parameters declared on the root element are dropped
   * and the view is returned unattached.
   */
  @NonNull
  public static BottomSheetExploreFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExploreFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only borrows parent for
    // layout parameters; the add, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_explore_filters, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExploreFiltersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filters_head_frame;
      LinearLayout filtersHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeadFrame == null) {
        break missingId;
      }

      id = R.id.includeDescChip;
      Chip includeDescChip = ViewBindings.findChildViewById(rootView, id);
      if (includeDescChip == null) {
        break missingId;
      }

      id = R.id.includeTemplateChip;
      Chip includeTemplateChip = ViewBindings.findChildViewById(rootView, id);
      if (includeTemplateChip == null) {
        break missingId;
      }

      id = R.id.includeTopicChip;
      Chip includeTopicChip = ViewBindings.findChildViewById(rootView, id);
      if (includeTopicChip == null) {
        break missingId;
      }

      id = R.id.onlyArchivedChip;
      Chip onlyArchivedChip = ViewBindings.findChildViewById(rootView, id);
      if (onlyArchivedChip == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type fails here
      // with ClassCastException, after all lookups have passed.
      return new BottomSheetExploreFiltersBinding((LinearLayout) rootView, filterChipGroup,
          filterHeader, filtersHeadFrame, includeDescChip, includeTemplateChip, includeTopicChip,
          onlyArchivedChip);
    }
    // Example: if includeTopicChip is absent, the five earlier lookups succeed and id is left at
    // R.id.includeTopicChip. getResourceName then turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
