/*
 * Wraps one inflated custom_labels_list row and holds typed references to its label colour image,
 * selection checkbox and label text, so callers avoid repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind checks that every required child exists before the
 * constructor runs, so a constructed binding never holds a null view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomLabelsListBinding
 */
public final class CustomLabelsListBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final ImageView labelColor;
    @NonNull public final CheckBox labelSelection;
    @NonNull public final TextView labelText;
    /**
     * Same object as rootView: bind casts the root to RelativeLayout and stores it in both fields.
     */
    @NonNull public final RelativeLayout layoutFrame;

    private CustomLabelsListBinding(
            @NonNull RelativeLayout rootView, @NonNull ImageView labelColor,
            @NonNull CheckBox labelSelection, @NonNull TextView labelText,
            @NonNull RelativeLayout layoutFrame) {
        this.rootView = rootView;
        this.labelColor = labelColor;
        this.labelSelection = labelSelection;
        this.labelText = labelText;
        this.layoutFrame = layoutFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLabelsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLabelsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so a non-null parent only supplies layout
        // parameters. Attaching happens in the addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.custom_labels_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLabelsListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this labeled block as soon as one lookup fails, and id still holds that
        // lookup's resource id. The code after the block runs only on such a break, because a full
        // pass ends in the return.
        missingId: {
            id = R.id.labelColor;
            ImageView labelColor = ViewBindings.findChildViewById(rootView, id);
            if (labelColor == null) {
                break missingId;
            }

            id = R.id.labelSelection;
            CheckBox labelSelection = ViewBindings.findChildViewById(rootView, id);
            if (labelSelection == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            RelativeLayout layoutFrame = (RelativeLayout) rootView;

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new CustomLabelsListBinding((RelativeLayout) rootView, labelColor,
                    labelSelection, labelText, layoutFrame);
        }
        // Turns the numeric id into its resource name. For example, a layout that has labelColor
        // but lacks the checkbox yields a message ending in "id/labelSelection".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
