/*
 * Wraps the bottom_sheet_notifications layout, whose root must be a LinearLayout, and exposes a
 * header, three action TextViews, a head frame and a FlexboxLayout section. inflate creates the
 * tree and passes it to bind, which resolves all six children by ID in a fixed order and either
 * returns a complete binding or throws, naming the first ID it could not find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView markPinned;

  @NonNull
  public final TextView markRead;

  @NonNull
  public final TextView markUnread;

  @NonNull
  public final LinearLayout notificationsHeadFrame;

  /**
   * FlexboxLayout from the Google flexbox library, looked up like the other children.
   */
  @NonNull
  public final FlexboxLayout notificationsListSection;

  /**
   * Private; instances come only from bind, so none of these references can be null.
   */
  private BottomSheetNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView markPinned,
      @NonNull TextView markRead, @NonNull TextView markUnread,
      @NonNull LinearLayout notificationsHeadFrame,
      @NonNull FlexboxLayout notificationsListSection) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.markPinned = markPinned;
    this.markRead = markRead;
    this.markUnread = markUnread;
    this.notificationsHeadFrame = notificationsHeadFrame;
    this.notificationsListSection = notificationsListSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_notifications, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Any null check that fails breaks out here and skips the constructor, with id left on the
    // missing view.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.markPinned;
      TextView markPinned = ViewBindings.findChildViewById(rootView, id);
      if (markPinned == null) {
        break missingId;
      }

      // For example, if markRead is absent while markPinned exists, id stays R.id.markRead, and
      // markUnread and the rest are never checked.
      id = R.id.markRead;
      TextView markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.markUnread;
      TextView markUnread = ViewBindings.findChildViewById(rootView, id);
      if (markUnread == null) {
        break missingId;
      }

      id = R.id.notificationsHeadFrame;
      LinearLayout notificationsHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeadFrame == null) {
        break missingId;
      }

      id = R.id.notificationsListSection;
      FlexboxLayout notificationsListSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListSection == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new BottomSheetNotificationsBinding((LinearLayout) rootView, bottomSheetHeader,
          markPinned, markRead, markUnread, notificationsHeadFrame, notificationsListSection);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so it propagates out of bind and inflate to whatever code created
    // the sheet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
