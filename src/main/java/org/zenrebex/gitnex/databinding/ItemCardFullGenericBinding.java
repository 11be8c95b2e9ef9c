/*
 * Binds the item_card_full_generic layout, a card with an icon, title and subtext. It looks up the
 * same three ID names as ItemCardFullBinding, but inflates its own layout resource. Its inflate
 * overloads end in bind, which resolves the children once and throws on the first one that is
 * absent, so an instance never holds a missing view.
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

public final class ItemCardFullGenericBinding implements ViewBinding {
  /**
   * Root of the generic card layout; its type must be MaterialCardView because bind casts the
   * given view to it.
   */
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView cardIcon;

  @NonNull public final TextView cardSubtext;

  @NonNull public final TextView cardTitle;

  private ItemCardFullGenericBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cardIcon, @NonNull TextView cardSubtext, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubtext = cardSubtext;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFullGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; the root is attached by a separate addView
   * call when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemCardFullGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_full_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFullGenericBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it holds the first ID whose view was not
    // found in the icon, subtext, title order.
    int id;
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardSubtext;
      TextView cardSubtext = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtext == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // All three children were found; this is the only place an instance is created, since the
      // constructor is private.
      return new ItemCardFullGenericBinding((MaterialCardView) rootView, cardIcon, cardSubtext,
          cardTitle);
    }
    // Resolves the missing ID to a resource name for the NullPointerException message, so a layout
    // lacking one of the shared IDs fails here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
