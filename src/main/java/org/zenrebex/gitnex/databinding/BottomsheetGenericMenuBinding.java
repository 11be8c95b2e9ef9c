/*
 * Binds the bottomsheet_generic_menu layout, which holds a drag handle, a title, a subtitle and a
 * grid, all found by id under a ConstraintLayout root. inflate inflates the layout and delegates
 * to bind. bind resolves the four views in turn, then either constructs the binding or throws with
 * the first id that was missing.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import org.zenrebex.gitnex.R;

public final class BottomsheetGenericMenuBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final GridLayout menuGrid;

@NonNull
public final BottomSheetDragHandleView dragHandle;

@NonNull
public final TextView sheetSubtitle;

@NonNull
public final TextView sheetTitle;

/**
 * bind passes its results positionally in this order. sheetSubtitle and sheetTitle are both
 * TextViews, so swapping them would compile yet bind each field to the other view.
 */
private BottomsheetGenericMenuBinding(@NonNull ConstraintLayout rootView,
        @NonNull BottomSheetDragHandleView dragHandle,
        @NonNull GridLayout menuGrid,
        @NonNull TextView sheetSubtitle,
        @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.menuGrid = menuGrid;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static BottomsheetGenericMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BottomsheetGenericMenuBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params. Attaching happens below, so the
    // returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.bottomsheet_generic_menu, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BottomsheetGenericMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed. For
    // example, it holds menu_grid when the drag handle was found but the grid was not.
    missingId: {
          id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
                      break missingId;
                  }

          id = R.id.menu_grid;
      GridLayout menuGrid = ViewBindings.findChildViewById(rootView, id);
      if (menuGrid == null) {
                      break missingId;
                  }

          id = R.id.sheet_subtitle;
      TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubtitle == null) {
                      break missingId;
                  }

          id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
                      break missingId;
                  }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new BottomsheetGenericMenuBinding((ConstraintLayout) rootView, dragHandle, menuGrid,
              sheetSubtitle, sheetTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
