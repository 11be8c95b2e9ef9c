/*
 * Binds the item_emoji_picker card, which holds two text views: the emoji itself and a label. Both
 * inflate overloads end in bind, which finds the two children, throws if either is missing and
 * otherwise builds the object around the card root.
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

import org.zenrebex.gitnex.R;

public final class ItemEmojiPickerBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  /**
   * Label text shown with the emoji; it is looked up before emojiText, so it is reported first if
   * both are absent.
   */
  @NonNull public final TextView emojiLabel;

  @NonNull public final TextView emojiText;

  private ItemEmojiPickerBinding(@NonNull MaterialCardView rootView, @NonNull TextView emojiLabel,
      @NonNull TextView emojiText) {
    this.rootView = rootView;
    this.emojiLabel = emojiLabel;
    this.emojiText = emojiText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent only when attachToParent is true, and
   * that call needs a non-null parent.
   */
  @NonNull
  public static ItemEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiPickerBinding bind(@NonNull View rootView) {
    // Records which of the two IDs is being searched so the exception can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.emojiLabel;
      TextView emojiLabel = ViewBindings.findChildViewById(rootView, id);
      if (emojiLabel == null) {
        break missingId;
      }

      id = R.id.emojiText;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      return new ItemEmojiPickerBinding((MaterialCardView) rootView, emojiLabel, emojiText);
    }
    // Only reached after a break; turns the missing ID into its resource name and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
