/*
 * Provides the push entry of a timeline with direct references to its card, icon, header text and
 * a pushCommits LinearLayout. Whether created by inflating item_timeline_push or by binding an
 * existing view, the holder always comes from bind. bind requires all four children and a
 * ListItemLayout root, and throws otherwise.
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

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ItemTimelinePushBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final LinearLayout pushCommits;

    @NonNull
    public final TextView pushHeader;

    @NonNull
    public final ImageView pushIcon;

    private ItemTimelinePushBinding(@NonNull ListItemLayout rootView,
            @NonNull ListItemCardView card, @NonNull LinearLayout pushCommits,
            @NonNull TextView pushHeader, @NonNull ImageView pushIcon) {
        this.rootView = rootView;
        this.card = card;
        this.pushCommits = pushCommits;
        this.pushHeader = pushHeader;
        this.pushIcon = pushIcon;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelinePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelinePushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached from the parent so that the root, not the parent, reaches bind. A true
        // attachToParent adds it afterwards.
        View root = inflater.inflate(R.layout.item_timeline_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelinePushBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in field order. Whichever is first to return null decides which ID the
        // error names.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.push_commits;
            LinearLayout pushCommits = ViewBindings.findChildViewById(rootView, id);
            if (pushCommits == null) {
                break missingId;
            }

            id = R.id.push_header;
            TextView pushHeader = ViewBindings.findChildViewById(rootView, id);
            if (pushHeader == null) {
                break missingId;
            }

            id = R.id.push_icon;
            ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushIcon == null) {
                break missingId;
            }

            // The fields are final, so the references captured here stay fixed for the holder's
            // life. Binding a different view means calling bind again.
            return new ItemTimelinePushBinding((ListItemLayout) rootView, card, pushCommits,
                    pushHeader, pushIcon);
        }
        // For example, with card and push_commits present but push_header absent, id is
        // R.id.push_header when the block is left, and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
