/*
 * Wraps the item_settings_row layout, a LinearLayout row with an icon, title, hint and chevron, in
 * an immutable holder of typed view references. Both inflate overloads funnel into bind. bind
 * resolves the four children by ID and stops with a NullPointerException naming the first ID it
 * cannot find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class ItemSettingsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemChevron;

    @NonNull
    public final TextView itemHint;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemTitle;

    private ItemSettingsRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemChevron, @NonNull TextView itemHint,
            @NonNull ImageView itemIcon, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemChevron = itemChevron;
        this.itemHint = itemHint;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself, which bind needs. addView then
        // attaches it only when the caller asks.
        View root = inflater.inflate(R.layout.item_settings_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsRowBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id is
        // reassigned before each search, so it names the view that was missing.
        missingId: {
            id = R.id.itemChevron;
            ImageView itemChevron = ViewBindings.findChildViewById(rootView, id);
            if (itemChevron == null) {
                break missingId;
            }

            id = R.id.itemHint;
            TextView itemHint = ViewBindings.findChildViewById(rootView, id);
            if (itemHint == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type raises
            // ClassCastException here even when all four children were found.
            return new ItemSettingsRowBinding((LinearLayout) rootView, itemChevron, itemHint,
                    itemIcon, itemTitle);
        }
        // With itemHint absent, for example, the first lookup succeeds and the second breaks out
        // with id set to R.id.itemHint. That name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
