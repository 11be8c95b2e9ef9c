/*
 * Binds the color picker sheet's views: a ConstraintLayout root, a color grid list, a drag handle,
 * a hex text field with its input layout, and a title. inflate builds the view tree and passes it
 * to bind. bind finds the five children by id and returns a binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first id that is absent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * The constructor is private, so bind is the single place that fills these fields.
 */
public final class BottomsheetColorPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView colorGrid;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    /**
     * The edit text and its wrapping layout are separate fields, and bind requires both.
     */
    @NonNull
    public final TextInputEditText hexInput;

    @NonNull
    public final TextInputLayout hexInputLayout;

    @NonNull
    public final TextView sheetTitle;

    private BottomsheetColorPickerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView colorGrid,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull TextInputEditText hexInput,
            @NonNull TextInputLayout hexInputLayout,
            @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.colorGrid = colorGrid;
        this.dragHandle = dragHandle;
        this.hexInput = hexInput;
        this.hexInputLayout = hexInputLayout;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a parentless inflate that attaches nothing.
     */
    @NonNull
    public static BottomsheetColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater; the root is added by hand only when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static BottomsheetColorPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: colorGrid, drag_handle, hexInput, hexInputLayout, sheet_title. A view
     * whose class does not match its variable throws ClassCastException at assignment instead of
     * reaching the message below.
     */
    @NonNull
    public static BottomsheetColorPickerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id still holding that view's id.
        int id;
        missingId: {
            id = R.id.colorGrid;
            RecyclerView colorGrid = ViewBindings.findChildViewById(rootView, id);
            if (colorGrid == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.hexInput;
            TextInputEditText hexInput = ViewBindings.findChildViewById(rootView, id);
            if (hexInput == null) {
                break missingId;
            }

            id = R.id.hexInputLayout;
            TextInputLayout hexInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (hexInputLayout == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            // Runs only once all five children are found, and requires rootView to be a
            // ConstraintLayout.
            return new BottomsheetColorPickerBinding((ConstraintLayout) rootView, colorGrid,
                    dragHandle, hexInput, hexInputLayout, sheetTitle);
        }
        // Example: if colorGrid is found but drag_handle is missing, id is R.id.drag_handle, and
        // the message ends with its resource name of the form package:id/drag_handle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
