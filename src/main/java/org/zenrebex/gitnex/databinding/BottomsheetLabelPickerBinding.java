/*
 * Binds the bottomsheet_label_picker layout, which holds a drag handle, a title, a done button, a
 * loading indicator, a label list and an included empty-state layout. inflate delegates to bind,
 * which resolves each id in turn and throws with the first one absent. The empty-state child is
 * not stored as a plain view. It is wrapped in its own LayoutEmptyStateBinding, so callers reach
 * its inner views through layoutEmpty.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

public final class BottomsheetLabelPickerBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton btnDone;

@NonNull
public final BottomSheetDragHandleView dragHandle;

@NonNull
public final LoadingIndicator expressiveLoader;

/**
 * Holds a nested binding that bind builds from the view with id layout_empty, not that view
 * itself.
 */
@NonNull
public final LayoutEmptyStateBinding layoutEmpty;

@NonNull
public final RecyclerView rvLabels;

@NonNull
public final TextView title;

/**
 * The parameter order must match the positional call at the end of bind.
 */
private BottomsheetLabelPickerBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnDone,
        @NonNull BottomSheetDragHandleView dragHandle,
        @NonNull LoadingIndicator expressiveLoader,
        @NonNull LayoutEmptyStateBinding layoutEmpty,
        @NonNull RecyclerView rvLabels,
        @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dragHandle = dragHandle;
    this.expressiveLoader = expressiveLoader;
    this.layoutEmpty = layoutEmpty;
    this.rvLabels = rvLabels;
    this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static BottomsheetLabelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BottomsheetLabelPickerBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here, so the root is added to parent separately and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.bottomsheet_label_picker, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BottomsheetLabelPickerBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the throw, with id still set to the
    // view that was missing.
    missingId: {
          id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
                      break missingId;
                  }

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

          id = R.id.layout_empty;
      // Found as a plain View and null-checked first, so a missing include is reported through
      // this method's own message before LayoutEmptyStateBinding.bind runs.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
                      break missingId;
                  }
      // Runs before rvLabels and title are looked up, so the nested binding is built even if a
      // later lookup then fails.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

          id = R.id.rvLabels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
                      break missingId;
                  }

          id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
                      break missingId;
                  }

      return new BottomsheetLabelPickerBinding((ConstraintLayout) rootView, btnDone, dragHandle,
              expressiveLoader, binding_layoutEmpty, rvLabels, title);
    }
    // Converts the numeric id to its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
