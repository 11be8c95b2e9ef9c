/*
 * Binds the bottomsheet_explore_repos_search layout: a search text field and its wrapper, two chip
 * groups holding filter chips and sort chips, a sort title, apply and clear buttons, a drag
 * handle, a header and a title. Callers get an instance from either inflate overload or from bind
 * on an existing root. bind looks up all nineteen children and passes them to the private
 * constructor, so no field of a returned binding is null. Chips and their ChipGroup containers are
 * separate fields, so callers can use a chip directly without asking its group.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomsheetExploreReposSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the nineteen public fields cover the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Container for the four filter chips declared below; the chips are found and held on their own,
   * not through this group.
   */
  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Chip includeDescChip;

  @NonNull
  public final Chip includeTemplateChip;

  @NonNull
  public final Chip includeTopicChip;

  @NonNull
  public final Chip onlyArchivedChip;

  @NonNull
  public final TextInputEditText searchQueryEdit;

  @NonNull
  public final TextInputLayout searchQueryLayout;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Container for the five sort chips; sortTitle is a separate TextView, not a member of the
   * group.
   */
  @NonNull
  public final ChipGroup sortChipGroup;

  @NonNull
  public final Chip sortCreated;

  @NonNull
  public final Chip sortForks;

  @NonNull
  public final Chip sortSize;

  @NonNull
  public final Chip sortStars;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final Chip sortUpdated;

  /**
   * Private, so instances come only from bind; arguments arrive in the same order as the lookups
   * there.
   */
  private BottomsheetExploreReposSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ChipGroup filterChipGroup,
      @NonNull ConstraintLayout headerLayout, @NonNull Chip includeDescChip,
      @NonNull Chip includeTemplateChip, @NonNull Chip includeTopicChip,
      @NonNull Chip onlyArchivedChip, @NonNull TextInputEditText searchQueryEdit,
      @NonNull TextInputLayout searchQueryLayout, @NonNull TextView sheetTitle,
      @NonNull ChipGroup sortChipGroup, @NonNull Chip sortCreated, @NonNull Chip sortForks,
      @NonNull Chip sortSize, @NonNull Chip sortStars, @NonNull TextView sortTitle,
      @NonNull Chip sortUpdated) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.dragHandle = dragHandle;
    this.filterChipGroup = filterChipGroup;
    this.headerLayout = headerLayout;
    this.includeDescChip = includeDescChip;
    this.includeTemplateChip = includeTemplateChip;
    this.includeTopicChip = includeTopicChip;
    this.onlyArchivedChip = onlyArchivedChip;
    this.searchQueryEdit = searchQueryEdit;
    this.searchQueryLayout = searchQueryLayout;
    this.sheetTitle = sheetTitle;
    this.sortChipGroup = sortChipGroup;
    this.sortCreated = sortCreated;
    this.sortForks = sortForks;
    this.sortSize = sortSize;
    this.sortStars = sortStars;
    this.sortTitle = sortTitle;
    this.sortUpdated = sortUpdated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetExploreReposSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetExploreReposSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens in addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottomsheet_explore_repos_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetExploreReposSearchBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Lookups run in the alphabetical order of the field names, and id is set before each one, so
    // with several views missing the error names the first in that order. If includeTopicChip and
    // sortForks are both absent, id equals R.id.includeTopicChip at the throw.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.includeDescChip;
      // Chips sit inside a ChipGroup, yet the lookup still finds them because the search covers
      // all descendants of the root, not only its direct children.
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
      // Like the other chips, a view of the wrong type under this id fails the implicit cast with
      // ClassCastException rather than returning null.
      Chip onlyArchivedChip = ViewBindings.findChildViewById(rootView, id);
      if (onlyArchivedChip == null) {
        break missingId;
      }

      id = R.id.searchQueryEdit;
      TextInputEditText searchQueryEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryEdit == null) {
        break missingId;
      }

      id = R.id.searchQueryLayout;
      TextInputLayout searchQueryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.sortChipGroup;
      ChipGroup sortChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortChipGroup == null) {
        break missingId;
      }

      id = R.id.sortCreated;
      Chip sortCreated = ViewBindings.findChildViewById(rootView, id);
      if (sortCreated == null) {
        break missingId;
      }

      id = R.id.sortForks;
      Chip sortForks = ViewBindings.findChildViewById(rootView, id);
      if (sortForks == null) {
        break missingId;
      }

      id = R.id.sortSize;
      Chip sortSize = ViewBindings.findChildViewById(rootView, id);
      if (sortSize == null) {
        break missingId;
      }

      id = R.id.sortStars;
      Chip sortStars = ViewBindings.findChildViewById(rootView, id);
      if (sortStars == null) {
        break missingId;
      }

      id = R.id.sortTitle;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.sortUpdated;
      Chip sortUpdated = ViewBindings.findChildViewById(rootView, id);
      if (sortUpdated == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; the cast still throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new BottomsheetExploreReposSearchBinding((ConstraintLayout) rootView, btnApply,
          btnClear, dragHandle, filterChipGroup, headerLayout, includeDescChip, includeTemplateChip,
          includeTopicChip, onlyArchivedChip, searchQueryEdit, searchQueryLayout, sheetTitle,
          sortChipGroup, sortCreated, sortForks, sortSize, sortStars, sortTitle, sortUpdated);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the id still
    // held in id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so a caller catching this failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
