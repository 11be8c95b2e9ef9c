/*
 * Binds a pull request metadata row. inflate loads R.layout.item_pr_meta_row, and bind looks up
 * the avatar container, icon and text under the LinearLayout root. avatarContainer is exposed as a
 * LinearLayout, so child views can be added to it or removed through the binding, next to the
 * fixed icon and text. The first absent id, in the order avatar_container, metaIcon, metaText,
 * stops binding with a NullPointerException that names it.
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

public final class ItemPrMetaRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout avatarContainer;

    @NonNull
    public final ImageView metaIcon;

    @NonNull
    public final TextView metaText;

    private ItemPrMetaRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout avatarContainer,
            @NonNull ImageView metaIcon,
            @NonNull TextView metaText) {
        this.rootView = rootView;
        this.avatarContainer = avatarContainer;
        this.metaIcon = metaIcon;
        this.metaText = metaText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrMetaRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrMetaRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so parent only supplies layout params. The explicit addView
        // then attaches when asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_pr_meta_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrMetaRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.avatar_container;
            LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            // The R.id constant names must match the layout ids exactly, camelCase here and
            // snake_case for avatar_container. Renaming an id in the layout without changing it
            // here breaks compilation.
            id = R.id.metaIcon;
            ImageView metaIcon = ViewBindings.findChildViewById(rootView, id);
            if (metaIcon == null) {
                break missingId;
            }

            id = R.id.metaText;
            TextView metaText = ViewBindings.findChildViewById(rootView, id);
            if (metaText == null) {
                break missingId;
            }

            // The root cast is last, so a wrong root type reports ClassCastException only after
            // all three children were found.
            return new ItemPrMetaRowBinding((LinearLayout) rootView, avatarContainer, metaIcon, metaText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
