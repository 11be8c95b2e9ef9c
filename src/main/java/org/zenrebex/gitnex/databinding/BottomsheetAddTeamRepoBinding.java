/*
 * Wraps the add-team-repository bottom sheet layout: a drag handle, loader, header, repository
 * list, title, and an included empty-state section. inflate inflates
 * R.layout.bottomsheet_add_team_repo and passes the root to bind. bind resolves the six views in a
 * fixed order and wraps the included section in its own binding. An instance exists only if every
 * lookup succeeded, and otherwise a NullPointerException names the first missing id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

public final class BottomsheetAddTeamRepoBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and fixed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * A nested binding for the included empty-state layout, not a raw View.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvRepos;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetAddTeamRepoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LoadingIndicator expressiveLoader,
      @NonNull ConstraintLayout headerLayout, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull RecyclerView rvRepos, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.expressiveLoader = expressiveLoader;
    this.headerLayout = headerLayout;
    this.layoutEmpty = layoutEmpty;
    this.rvRepos = rvRepos;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddTeamRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddTeamRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below, so bind gets the layout
    // root itself. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_add_team_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddTeamRepoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // A break leaves id at the failed lookup. For example, if rv_repos is absent, the first four
    // resolve and the message names rv_repos.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.expressive_loader;
      LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (expressiveLoader == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // An exception from this nested bind propagates as-is rather than through the break path,
      // and the later lookups are skipped.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

      id = R.id.rv_repos;
      RecyclerView rvRepos = ViewBindings.findChildViewById(rootView, id);
      if (rvRepos == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout, even if
      // all six children were found.
      return new BottomsheetAddTeamRepoBinding((ConstraintLayout) rootView, dragHandle,
          expressiveLoader, headerLayout, binding_layoutEmpty, rvRepos, sheetTitle);
    }
    // The full package:type/entry resource name makes the message identify the exact id, such as
    // one ending in ":id/drag_handle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
