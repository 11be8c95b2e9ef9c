/*
 * Wraps the generic menu card layout, whose root is itself the card. inflate creates the tree from
 * R.layout.item_generic_menu_card and passes it to bind. bind casts the root to MaterialCardView
 * and finds the icon and text among its descendants. The holder exposes one card object twice, as
 * getRoot() and as menuCard, so a change made through either field affects the same view. If the
 * icon or text is absent, binding stops with a NullPointerException naming that id.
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

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ItemGenericMenuCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView menuCard;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuText;

    private ItemGenericMenuCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView menuCard,
            @NonNull ImageView menuIcon,
            @NonNull TextView menuText) {
        this.rootView = rootView;
        this.menuCard = menuCard;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGenericMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGenericMenuCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent supply the root's layout params
        // without adding the view yet. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_generic_menu_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenericMenuCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException even when both children exist.
            MaterialCardView menuCard = (MaterialCardView) rootView;

            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_text;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            // menuCard fills both the root slot and the menuCard slot, so the two fields always
            // refer to the same view.
            return new ItemGenericMenuCardBinding(menuCard, menuCard, menuIcon, menuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
