/*
 * Wraps one inflated emoji picker card and exposes its RecyclerView grid as a typed field. The
 * inflate overloads build the view tree and pass its root to bind. bind makes the only required
 * lookup, then either wraps the card or throws an exception naming the missing grid id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class PopupEmojiPickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView emojiGrid;

  private PopupEmojiPickerBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView emojiGrid) {
    this.rootView = rootView;
    this.emojiGrid = emojiGrid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static PopupEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot true would make the inflater return the parent instead of the card, so the card
    // is inflated detached and added explicitly. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmojiPickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findChildViewById searches only below rootView. If the root is not a ViewGroup, or the grid
    // is absent, the block breaks out with id set to R.id.emojiGrid.
    missingId: {
      id = R.id.emojiGrid;
      RecyclerView emojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojiGrid == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a MaterialCardView throws
      // ClassCastException here rather than the missing-id error.
      return new PopupEmojiPickerBinding((MaterialCardView) rootView, emojiGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
