/*
 * Wraps the token help bottom sheet layout in typed view references. Both inflate overloads expand
 * the layout and pass its root to bind, which finds the drag handle, title and message by id. A
 * binding is built only when all three views are present; otherwise bind throws with the name of
 * the first missing one.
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

import org.zenrebex.gitnex.R;

/**
 * A type-safe reference to the source XML layout {@code bottomsheet_token_help.xml}.
 */
public final class BottomsheetTokenHelpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView tokenHelpMessage;

  private BottomsheetTokenHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView sheetTitle,
      @NonNull TextView tokenHelpMessage) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.sheetTitle = sheetTitle;
    this.tokenHelpMessage = tokenHelpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTokenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTokenHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_token_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTokenHelpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.token_help_message;
      TextView tokenHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tokenHelpMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomsheetTokenHelpBinding((ConstraintLayout) rootView, dragHandle, sheetTitle,
          tokenHelpMessage);
    }
    // Turns the numeric id left in id into its resource name, so the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
