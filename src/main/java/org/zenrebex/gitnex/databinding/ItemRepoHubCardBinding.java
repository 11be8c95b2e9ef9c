/*
 * Wraps the repository hub card, whose root view is the card itself. inflate loads
 * R.layout.item_repo_hub_card, and bind casts the root to MaterialCardView, finds the icon and
 * text among its descendants and builds the holder. hubCard and getRoot() return the same object,
 * so a listener or style set through either applies to the one card. An absent icon or text aborts
 * with a NullPointerException naming the id.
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

public final class ItemRepoHubCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView hubCard;

    @NonNull
    public final ImageView hubIcon;

    @NonNull
    public final TextView hubText;

    private ItemRepoHubCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView hubCard, @NonNull ImageView hubIcon,
            @NonNull TextView hubText) {
        this.rootView = rootView;
        this.hubCard = hubCard;
        this.hubIcon = hubIcon;
        this.hubText = hubText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepoHubCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepoHubCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so parent only shapes layout params. attachToParent true then
        // adds the root explicitly, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_repo_hub_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepoHubCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Casting first means a root of the wrong type fails with ClassCastException before
            // any id lookup is attempted.
            MaterialCardView hubCard = (MaterialCardView) rootView;

            id = R.id.hub_icon;
            ImageView hubIcon = ViewBindings.findChildViewById(rootView, id);
            if (hubIcon == null) {
                break missingId;
            }

            id = R.id.hub_text;
            TextView hubText = ViewBindings.findChildViewById(rootView, id);
            if (hubText == null) {
                break missingId;
            }

            // rootView is cast again here although hubCard already holds it, so both constructor
            // arguments are the same reference.
            return new ItemRepoHubCardBinding(
                    (MaterialCardView) rootView, hubCard, hubIcon, hubText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
