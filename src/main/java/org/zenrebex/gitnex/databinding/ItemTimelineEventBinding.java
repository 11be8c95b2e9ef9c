/*
 * Binds the item_timeline_event layout, a ListItemLayout with a card, an icon and a text view, to
 * a holder of final typed references. Inflating goes through bind just like binding an existing
 * view. bind fails with a NullPointerException naming the first of the three IDs it cannot find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ItemTimelineEventBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final ImageView timelineIcon;

    @NonNull
    public final TextView timelineText;

    private ItemTimelineEventBinding(@NonNull ListItemLayout rootView,
            @NonNull ListItemCardView card, @NonNull ImageView timelineIcon,
            @NonNull TextView timelineText) {
        this.rootView = rootView;
        this.card = card;
        this.timelineIcon = timelineIcon;
        this.timelineText = timelineText;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the event row itself. The parent only
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.item_timeline_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineEventBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run card, icon, text. A break leaves id at the failing lookup, since each
        // assignment happens before its search.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.timeline_icon;
            ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
            if (timelineIcon == null) {
                break missingId;
            }

            id = R.id.timeline_text;
            TextView timelineText = ViewBindings.findChildViewById(rootView, id);
            if (timelineText == null) {
                break missingId;
            }

            // All three children exist at this point, and only the root's type is still checked,
            // by the cast.
            return new ItemTimelineEventBinding((ListItemLayout) rootView, card, timelineIcon,
                    timelineText);
        }
        // A missing timeline_text, for instance, gets past the first two checks and is reported as
        // R.id.timeline_text by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
