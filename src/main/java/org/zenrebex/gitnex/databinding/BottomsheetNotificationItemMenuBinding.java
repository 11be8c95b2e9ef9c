/*
 * Binds the notification item menu sheet to fields: the mark-read and pin views, which are row
 * layouts, cards, icons and text, plus a title, a subtitle and a drag handle. inflate builds
 * bottomsheet_notification_item_menu and hands the root to bind. bind resolves eleven child views
 * by id in a fixed order and throws on the first one absent, so only a complete set reaches the
 * private constructor. Ids mix camelCase, such as markPinned, with underscored names, such as
 * mark_read_card, and each field maps to exactly the id used in its lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class BottomsheetNotificationItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Found by the id markPinned; this is a different id and a different field from the pin_card
   * card view.
   */
  @NonNull
  public final LinearLayout markPinned;

  /**
   * Found by the id markRead; mark_read_card is a separate id that fills the separate markReadCard
   * field.
   */
  @NonNull
  public final LinearLayout markRead;

  @NonNull
  public final MaterialCardView markReadCard;

  @NonNull
  public final MaterialCardView pinCard;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView sheetSubtitle;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private BottomsheetNotificationItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LinearLayout markPinned,
      @NonNull LinearLayout markRead, @NonNull MaterialCardView markReadCard,
      @NonNull MaterialCardView pinCard, @NonNull ImageView pinIcon, @NonNull TextView pinText,
      @NonNull ImageView readIcon, @NonNull TextView readText, @NonNull TextView sheetSubtitle,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.markPinned = markPinned;
    this.markRead = markRead;
    this.markReadCard = markReadCard;
    this.pinCard = pinCard;
    this.pinIcon = pinIcon;
    this.pinText = pinText;
    this.readIcon = readIcon;
    this.readText = readText;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is built detached, with no layout params from a container.
   */
  @NonNull
  public static BottomsheetNotificationItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the root through
   * addView after inflation.
   */
  @NonNull
  public static BottomsheetNotificationItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_notification_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNotificationItemMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The first failed lookup exits to the error lines; for example, if drag_handle and markPinned
    // resolve but markRead does not, id is R.id.markRead when the block ends.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.markPinned;
      LinearLayout markPinned = ViewBindings.findChildViewById(rootView, id);
      if (markPinned == null) {
        break missingId;
      }

      id = R.id.markRead;
      LinearLayout markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.mark_read_card;
      MaterialCardView markReadCard = ViewBindings.findChildViewById(rootView, id);
      if (markReadCard == null) {
        break missingId;
      }

      id = R.id.pin_card;
      MaterialCardView pinCard = ViewBindings.findChildViewById(rootView, id);
      if (pinCard == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.read_icon;
      ImageView readIcon = ViewBindings.findChildViewById(rootView, id);
      if (readIcon == null) {
        break missingId;
      }

      id = R.id.read_text;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle;
      TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubtitle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new BottomsheetNotificationItemMenuBinding((ConstraintLayout) rootView, dragHandle,
          markPinned, markRead, markReadCard, pinCard, pinIcon, pinText, readIcon, readText,
          sheetSubtitle, sheetTitle);
    }
    // The leftover id becomes its package:type/entry resource name, so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
