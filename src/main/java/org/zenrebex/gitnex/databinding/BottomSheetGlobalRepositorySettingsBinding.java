/*
 * Exposes the global repository settings bottom sheet as typed fields: a LinearLayout root, a
 * header, a frame named milestonesFilterHeadFrame, and seven TextView fields whose names end in
 * DisabledValue. The layout is inflated by one of two inflate overloads or supplied to bind
 * directly. bind looks up each of the nine children by id in a fixed order and builds the instance
 * only when none is missing. The fields are final, so callers can change the views' contents but
 * not replace the references.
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

import org.zenrebex.gitnex.R;

public final class BottomSheetGlobalRepositorySettingsBinding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts the incoming View to this type when constructing, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView forksDisabledValue;

  @NonNull
  public final TextView httpGitDisabledValue;

  @NonNull
  public final TextView lfsDisabledValue;

  @NonNull
  public final TextView migrationsDisabledValue;

  /**
   * Bound from R.id.milestonesFilterHeadFrame like the rest, and just as required: its absence
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout milestonesFilterHeadFrame;

  @NonNull
  public final TextView mirrorsDisabledValue;

  @NonNull
  public final TextView starsDisabledValue;

  @NonNull
  public final TextView timeTrackingDisabledValue;

  /**
   * Private, so bind is the only way in, and bind reaches it only once every lookup has returned a
   * view.
   */
  private BottomSheetGlobalRepositorySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView forksDisabledValue,
      @NonNull TextView httpGitDisabledValue, @NonNull TextView lfsDisabledValue,
      @NonNull TextView migrationsDisabledValue, @NonNull LinearLayout milestonesFilterHeadFrame,
      @NonNull TextView mirrorsDisabledValue, @NonNull TextView starsDisabledValue,
      @NonNull TextView timeTrackingDisabledValue) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.forksDisabledValue = forksDisabledValue;
    this.httpGitDisabledValue = httpGitDisabledValue;
    this.lfsDisabledValue = lfsDisabledValue;
    this.migrationsDisabledValue = migrationsDisabledValue;
    this.milestonesFilterHeadFrame = milestonesFilterHeadFrame;
    this.mirrorsDisabledValue = mirrorsDisabledValue;
    this.starsDisabledValue = starsDisabledValue;
    this.timeTrackingDisabledValue = timeTrackingDisabledValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGlobalRepositorySettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, giving a detached
    // root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGlobalRepositorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only informs layout parameters, and attaching,
    // when asked, is the separate addView step that follows.
    View root = inflater.inflate(R.layout.bottom_sheet_global_repository_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGlobalRepositorySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup rather than passed inline, so after a break it still
    // identifies which view was absent.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.forksDisabledValue;
      TextView forksDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (forksDisabledValue == null) {
        break missingId;
      }

      id = R.id.httpGitDisabledValue;
      TextView httpGitDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (httpGitDisabledValue == null) {
        break missingId;
      }

      id = R.id.lfsDisabledValue;
      TextView lfsDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (lfsDisabledValue == null) {
        break missingId;
      }

      id = R.id.migrationsDisabledValue;
      TextView migrationsDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (migrationsDisabledValue == null) {
        break missingId;
      }

      id = R.id.milestonesFilterHeadFrame;
      LinearLayout milestonesFilterHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (milestonesFilterHeadFrame == null) {
        break missingId;
      }

      id = R.id.mirrorsDisabledValue;
      TextView mirrorsDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (mirrorsDisabledValue == null) {
        break missingId;
      }

      id = R.id.starsDisabledValue;
      TextView starsDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (starsDisabledValue == null) {
        break missingId;
      }

      id = R.id.timeTrackingDisabledValue;
      TextView timeTrackingDisabledValue = ViewBindings.findChildViewById(rootView, id);
      if (timeTrackingDisabledValue == null) {
        break missingId;
      }

      // Only reached when all nine children were found; the cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new BottomSheetGlobalRepositorySettingsBinding((LinearLayout) rootView,
          bottomSheetHeader, forksDisabledValue, httpGitDisabledValue, lfsDisabledValue,
          migrationsDisabledValue, milestonesFilterHeadFrame, mirrorsDisabledValue,
          starsDisabledValue, timeTrackingDisabledValue);
    }
    // Example: if timeTrackingDisabledValue is the only view missing, eight lookups pass and id
    // equals R.id.timeTrackingDisabledValue. getResourceName then gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
