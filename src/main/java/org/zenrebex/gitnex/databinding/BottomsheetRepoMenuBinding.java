/*
 * Inflates the bottomsheet_repo_menu layout and holds final, typed references to its
 * ConstraintLayout root and nine child views: two grids, two linear containers, three text views,
 * a divider and a drag handle. The inflate overloads pass the inflated root to bind. bind looks up
 * every ID in sequence and returns a new instance only when none is missing; the first gap aborts
 * with an exception naming that ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;

import org.zenrebex.gitnex.R;

public final class BottomsheetRepoMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LinearLayout branchFrame;

  @NonNull
  public final GridLayout coreHubGrid;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialDivider hubDivider;

  @NonNull
  public final TextView repoCurrentBranch;

  @NonNull
  public final GridLayout repoHubGrid;

  @NonNull
  public final TextView repoNameTitle;

  @NonNull
  public final LinearLayout stickyHeader;

  /**
   * Several parameters share a type: three TextView, two LinearLayout and two GridLayout.
   * Reordering any of them still compiles but binds, say, coreHubGrid to the view meant for
   * repoHubGrid. The positions here must match the call in bind.
   */
  private BottomsheetRepoMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTitle, @NonNull LinearLayout branchFrame,
      @NonNull GridLayout coreHubGrid, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull MaterialDivider hubDivider, @NonNull TextView repoCurrentBranch,
      @NonNull GridLayout repoHubGrid, @NonNull TextView repoNameTitle,
      @NonNull LinearLayout stickyHeader) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.branchFrame = branchFrame;
    this.coreHubGrid = coreHubGrid;
    this.dragHandle = dragHandle;
    this.hubDivider = hubDivider;
    this.repoCurrentBranch = repoCurrentBranch;
    this.repoHubGrid = repoHubGrid;
    this.repoNameTitle = repoNameTitle;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRepoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the layout root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRepoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root for bind. parent
    // only supplies the layout params. When attachToParent is true, the root is added manually,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_repo_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRepoMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id sits outside the labeled block so its last value is still readable after a break. That
    // value is the ID whose lookup came back null.
    missingId: {
      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.branch_frame;
      LinearLayout branchFrame = ViewBindings.findChildViewById(rootView, id);
      if (branchFrame == null) {
        break missingId;
      }

      id = R.id.core_hub_grid;
      GridLayout coreHubGrid = ViewBindings.findChildViewById(rootView, id);
      if (coreHubGrid == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.hub_divider;
      MaterialDivider hubDivider = ViewBindings.findChildViewById(rootView, id);
      if (hubDivider == null) {
        break missingId;
      }

      id = R.id.repo_current_branch;
      TextView repoCurrentBranch = ViewBindings.findChildViewById(rootView, id);
      if (repoCurrentBranch == null) {
        break missingId;
      }

      id = R.id.repo_hub_grid;
      GridLayout repoHubGrid = ViewBindings.findChildViewById(rootView, id);
      if (repoHubGrid == null) {
        break missingId;
      }

      id = R.id.repo_name_title;
      TextView repoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (repoNameTitle == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      LinearLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view, so no public field can be null. The cast
      // throws if the layout root is not a ConstraintLayout.
      return new BottomsheetRepoMenuBinding((ConstraintLayout) rootView, actionTitle, branchFrame,
          coreHubGrid, dragHandle, hubDivider, repoCurrentBranch, repoHubGrid, repoNameTitle,
          stickyHeader);
    }
    // Example: if action_title through drag_handle are found but hub_divider is absent, id holds
    // R.id.hub_divider and the message ends with package:id/hub_divider. Later IDs, such as
    // sticky_header, are not checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
