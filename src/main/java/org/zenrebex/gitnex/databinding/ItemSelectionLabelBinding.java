/*
 * Holds typed references to the card, checkbox, colour dot and label text of the
 * item_selection_label layout. Both inflate overloads build the layout and pass its root to bind,
 * which is also the entry point for an already inflated view. bind finds each child by ID and
 * either returns an immutable holder or throws a NullPointerException naming the first ID it could
 * not find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ItemSelectionLabelBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to ListItemLayout.
     */
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final View colorDot;

    @NonNull
    public final TextView labelName;

    private ItemSelectionLabelBinding(@NonNull ListItemLayout rootView,
            @NonNull ListItemCardView card, @NonNull MaterialCheckBox checkbox,
            @NonNull View colorDot, @NonNull TextView labelName) {
        this.rootView = rootView;
        this.card = card;
        this.checkbox = checkbox;
        this.colorDot = colorDot;
        this.labelName = labelName;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectionLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // attachToRoot is false, so inflate returns the layout root rather than the parent, and
        // that root is what bind needs. Attaching is done separately by addView.
        View root = inflater.inflate(R.layout.item_selection_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectionLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the ID that failed.
        // The checks run in field order and only the first missing view is reported.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.colorDot;
            View colorDot = ViewBindings.findChildViewById(rootView, id);
            if (colorDot == null) {
                break missingId;
            }

            id = R.id.labelName;
            TextView labelName = ViewBindings.findChildViewById(rootView, id);
            if (labelName == null) {
                break missingId;
            }

            // Every child was found at this point. The cast still requires the root to be a
            // ListItemLayout and throws ClassCastException otherwise.
            return new ItemSelectionLabelBinding((ListItemLayout) rootView, card, checkbox,
                    colorDot, labelName);
        }
        // For example, if no checkbox is found, id still equals R.id.checkbox here, and the
        // message ends with that resource's full name, which ends in id/checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
