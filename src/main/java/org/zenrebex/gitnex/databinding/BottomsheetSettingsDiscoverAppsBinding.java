/*
 * Holds typed references to the views of the bottom sheet layout
 * `bottomsheet_settings_discover_apps`: three cards, each with an icon, title and subtitle, plus a
 * drag handle. The `inflate` overloads create the layout from the resource and then hand it to
 * `bind`. `bind` looks up every required child by id and only then calls the private constructor,
 * so a binding never exists with a missing view. If any view is absent, `bind` throws a
 * `NullPointerException` that names the resource. All fields are final and set once, so they keep
 * referring to the views found at bind time.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class BottomsheetSettingsDiscoverAppsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by `getRoot`; `bind` casts the passed view to
   * `ConstraintLayout`, so a root of another type fails with a `ClassCastException`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLabnexIcon;

  @NonNull
  public final TextView appLabnexSubtitle;

  @NonNull
  public final TextView appLabnexTitle;

  @NonNull
  public final ImageView appNexnodeIcon;

  @NonNull
  public final TextView appNexnodeSubtitle;

  @NonNull
  public final TextView appNexnodeTitle;

  @NonNull
  public final ImageView appOceannexIcon;

  @NonNull
  public final TextView appOceannexSubtitle;

  @NonNull
  public final TextView appOceannexTitle;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialCardView labnexCard;

  @NonNull
  public final MaterialCardView nexnodeCard;

  @NonNull
  public final MaterialCardView oceannexCard;

  private BottomsheetSettingsDiscoverAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLabnexIcon, @NonNull TextView appLabnexSubtitle,
      @NonNull TextView appLabnexTitle, @NonNull ImageView appNexnodeIcon,
      @NonNull TextView appNexnodeSubtitle, @NonNull TextView appNexnodeTitle,
      @NonNull ImageView appOceannexIcon, @NonNull TextView appOceannexSubtitle,
      @NonNull TextView appOceannexTitle, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull MaterialCardView labnexCard, @NonNull MaterialCardView nexnodeCard,
      @NonNull MaterialCardView oceannexCard) {
    this.rootView = rootView;
    this.appLabnexIcon = appLabnexIcon;
    this.appLabnexSubtitle = appLabnexSubtitle;
    this.appLabnexTitle = appLabnexTitle;
    this.appNexnodeIcon = appNexnodeIcon;
    this.appNexnodeSubtitle = appNexnodeSubtitle;
    this.appNexnodeTitle = appNexnodeTitle;
    this.appOceannexIcon = appOceannexIcon;
    this.appOceannexSubtitle = appOceannexSubtitle;
    this.appOceannexTitle = appOceannexTitle;
    this.dragHandle = dragHandle;
    this.labnexCard = labnexCard;
    this.nexnodeCard = nexnodeCard;
    this.oceannexCard = oceannexCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached; the caller must place the returned root itself.
   */
  @NonNull
  public static BottomsheetSettingsDiscoverAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSettingsDiscoverAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards, so `bind`
    // receives the layout root itself rather than the parent. Passing `attachToParent` as true
    // therefore requires a non-null `parent`.
    View root = inflater.inflate(R.layout.bottomsheet_settings_discover_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root from either `inflate` overload or for one inflated elsewhere, as long as it
   * holds every id below among its descendants.
   */
  @NonNull
  public static BottomsheetSettingsDiscoverAppsBinding bind(@NonNull View rootView) {
    // Any required view that is missing jumps out to the error below with its id.
    int id;
    // `id` is reassigned before each lookup, so after a break it holds the id of the first view
    // not found. For example, if both `app_labnex_title` and `drag_handle` are absent, the lookups
    // stop at the title and only its name is reported.
    missingId: {
      id = R.id.app_labnex_icon;
      ImageView appLabnexIcon = ViewBindings.findChildViewById(rootView, id);
      if (appLabnexIcon == null) {
        break missingId;
      }

      id = R.id.app_labnex_subtitle;
      TextView appLabnexSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appLabnexSubtitle == null) {
        break missingId;
      }

      id = R.id.app_labnex_title;
      TextView appLabnexTitle = ViewBindings.findChildViewById(rootView, id);
      if (appLabnexTitle == null) {
        break missingId;
      }

      id = R.id.app_nexnode_icon;
      ImageView appNexnodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appNexnodeIcon == null) {
        break missingId;
      }

      id = R.id.app_nexnode_subtitle;
      TextView appNexnodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appNexnodeSubtitle == null) {
        break missingId;
      }

      id = R.id.app_nexnode_title;
      TextView appNexnodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNexnodeTitle == null) {
        break missingId;
      }

      id = R.id.app_oceannex_icon;
      ImageView appOceannexIcon = ViewBindings.findChildViewById(rootView, id);
      if (appOceannexIcon == null) {
        break missingId;
      }

      id = R.id.app_oceannex_subtitle;
      TextView appOceannexSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appOceannexSubtitle == null) {
        break missingId;
      }

      id = R.id.app_oceannex_title;
      TextView appOceannexTitle = ViewBindings.findChildViewById(rootView, id);
      if (appOceannexTitle == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.labnex_card;
      MaterialCardView labnexCard = ViewBindings.findChildViewById(rootView, id);
      if (labnexCard == null) {
        break missingId;
      }

      id = R.id.nexnode_card;
      MaterialCardView nexnodeCard = ViewBindings.findChildViewById(rootView, id);
      if (nexnodeCard == null) {
        break missingId;
      }

      id = R.id.oceannex_card;
      MaterialCardView oceannexCard = ViewBindings.findChildViewById(rootView, id);
      if (oceannexCard == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new BottomsheetSettingsDiscoverAppsBinding((ConstraintLayout) rootView, appLabnexIcon,
          appLabnexSubtitle, appLabnexTitle, appNexnodeIcon, appNexnodeSubtitle, appNexnodeTitle,
          appOceannexIcon, appOceannexSubtitle, appOceannexTitle, dragHandle, labnexCard,
          nexnodeCard, oceannexCard);
    }
    // `getResourceName` turns the numeric id into its `package:type/entry` form so the message
    // names the missing view readably; this needs the id to exist in the app's resources, which
    // holds because every id here comes from `R`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
