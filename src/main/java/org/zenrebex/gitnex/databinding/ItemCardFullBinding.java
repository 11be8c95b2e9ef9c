/*
 * Binds the item_card_full layout: a MaterialCardView root with an icon, a title and a subtext.
 * bind, which both inflate overloads call, finds the three children, fails fast if any is absent
 * and stores them in final fields. Once constructed, the object exposes only references; it holds
 * no state beyond the views.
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

public final class ItemCardFullBinding implements ViewBinding {
  /**
   * Card root; bind casts to MaterialCardView, so the layout's root element must be that type.
   */
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView cardIcon;

  @NonNull public final TextView cardSubtext;

  @NonNull public final TextView cardTitle;

  private ItemCardFullBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cardIcon,
      @NonNull TextView cardSubtext, @NonNull TextView cardTitle) {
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
  public static ItemCardFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachToParent only decides whether the root is
   * added to parent afterwards, and then parent must be non-null.
   */
  @NonNull
  public static ItemCardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFullBinding bind(@NonNull View rootView) {
    // Keeps the ID under search; lookups go icon, subtext, title, so if the subtext and title are
    // both absent the subtext ID is reported.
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

      return new ItemCardFullBinding((MaterialCardView) rootView, cardIcon, cardSubtext, cardTitle);
    }
    // Only reached by a break; names the missing view by resource name in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
