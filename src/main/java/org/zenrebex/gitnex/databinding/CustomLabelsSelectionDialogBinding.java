/*
 * Binds the custom_labels_selection_dialog layout and exposes its labels RecyclerView and title
 * TextView. inflate builds the tree and passes it to bind, which looks up each child by id in
 * order and throws on the first absent one. The constructor therefore only ever receives views
 * that were found.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomLabelsSelectionDialogBinding
 */
public final class CustomLabelsSelectionDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final RecyclerView labelsRecyclerView;
    @NonNull public final TextView title;

    private CustomLabelsSelectionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView labelsRecyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.labelsRecyclerView = labelsRecyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLabelsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLabelsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so a given parent only shapes layout
        // parameters. The explicit addView below makes a null parent with attachToParent true fail
        // there.
        View root = inflater.inflate(R.layout.custom_labels_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLabelsSelectionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still naming that view, while a
        // successful pass returns from inside it.
        missingId: {
            id = R.id.labelsRecyclerView;
            RecyclerView labelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (labelsRecyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if bind is handed a root of
            // another type.
            return new CustomLabelsSelectionDialogBinding((LinearLayout) rootView,
                    labelsRecyclerView, title);
        }
        // Reached only after a break. For example, a layout with labelsRecyclerView but no title
        // reports the resource name of the title id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
