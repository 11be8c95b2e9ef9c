/*
 * Binds the item_card_large tile, a MaterialCardView holding a shaped icon, a title and a
 * subtitle. Callers inflate through one of the two inflate methods or bind an existing view. bind
 * performs all lookups in one pass and throws before construction if any child is missing. The
 * result is a set of final references with no further behaviour.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.zenrebex.gitnex.R;

public final class ItemCardLargeBinding implements ViewBinding {
  /**
   * Tile root returned by getRoot; the cast in bind ties this layout to a MaterialCardView root.
   */
  @NonNull private final MaterialCardView rootView;

  /**
   * Icon is a ShapeableImageView, so its shape can be adjusted through this reference.
   */
  @NonNull public final ShapeableImageView tileIcon;

  @NonNull public final TextView tileSubtitle;

  @NonNull public final TextView tileTitle;

  private ItemCardLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView tileIcon, @NonNull TextView tileSubtitle,
      @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.tileIcon = tileIcon;
    this.tileSubtitle = tileSubtitle;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params but with attach false; only when attachToParent is
   * true is the root added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLargeBinding bind(@NonNull View rootView) {
    // Holds the ID currently searched; with icon, subtitle, title checked in that order, a missing
    // icon is reported even if the other two are absent too.
    int id;
    missingId: {
      id = R.id.tileIcon;
      ShapeableImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tileSubtitle;
      TextView tileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tileSubtitle == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      return new ItemCardLargeBinding((MaterialCardView) rootView, tileIcon, tileSubtitle,
          tileTitle);
    }
    // Entered only after a failed lookup; reports the view's resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
