/*
 * Gives typed access to the views of the bottom_sheet_settings_notifications layout, whose root is
 * a LinearLayout. It follows the same path as the general settings binding: both inflate overloads
 * end in bind. bind finds each of twelve required children by id in a fixed order, and either
 * builds the binding or throws a NullPointerException naming the first id not found.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

/**
 * A view binding contract for a {@link androidx.viewbinding.ViewBinding} tied to a
 * {@link View} hierarchy.
 */
public final class BottomSheetSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  /**
   * Four duration chips. bind checks chip15Minutes before chip1Hour because lookups follow
   * lexicographic name order, in which the character 5 sorts before H.
   */
  @NonNull
  public final Chip chip15Minutes;

  @NonNull
  public final Chip chip1Hour;

  @NonNull
  public final Chip chip30Minutes;

  @NonNull
  public final Chip chip45Minutes;

  @NonNull
  public final LinearLayout enableNotificationsFrame;

  @NonNull
  public final TextView enableNotificationsHeader;

  @NonNull
  public final MaterialSwitch enableNotificationsMode;

  @NonNull
  public final LinearLayout headerFrame;

  /**
   * The group is bound alongside its four chips, so code can read the group's checked chip or
   * reach a single chip directly.
   */
  @NonNull
  public final ChipGroup pollingDelayChipGroup;

  @NonNull
  public final LinearLayout pollingDelayFrame;

  @NonNull
  public final TextView pollingDelayHeaderSelector;

  /**
   * The parameter order must match the call in bind. The four Chip parameters share a type, so
   * swapping two of them would compile and bind the wrong views.
   */
  private BottomSheetSettingsNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull Chip chip15Minutes, @NonNull Chip chip1Hour,
      @NonNull Chip chip30Minutes, @NonNull Chip chip45Minutes,
      @NonNull LinearLayout enableNotificationsFrame,
      @NonNull TextView enableNotificationsHeader,
      @NonNull MaterialSwitch enableNotificationsMode, @NonNull LinearLayout headerFrame,
      @NonNull ChipGroup pollingDelayChipGroup, @NonNull LinearLayout pollingDelayFrame,
      @NonNull TextView pollingDelayHeaderSelector) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.chip15Minutes = chip15Minutes;
    this.chip1Hour = chip1Hour;
    this.chip30Minutes = chip30Minutes;
    this.chip45Minutes = chip45Minutes;
    this.enableNotificationsFrame = enableNotificationsFrame;
    this.enableNotificationsHeader = enableNotificationsHeader;
    this.enableNotificationsMode = enableNotificationsMode;
    this.headerFrame = headerFrame;
    this.pollingDelayChipGroup = pollingDelayChipGroup;
    this.pollingDelayFrame = pollingDelayFrame;
    this.pollingDelayHeaderSelector = pollingDelayHeaderSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new layout root rather than parent, while parent still
    // supplies layout params. The root is attached by hand below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the error code, with
    // id left at the id that failed.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.chip15Minutes;
      Chip chip15Minutes = ViewBindings.findChildViewById(rootView, id);
      if (chip15Minutes == null) {
        break missingId;
      }

      id = R.id.chip1Hour;
      Chip chip1Hour = ViewBindings.findChildViewById(rootView, id);
      if (chip1Hour == null) {
        break missingId;
      }

      id = R.id.chip30Minutes;
      Chip chip30Minutes = ViewBindings.findChildViewById(rootView, id);
      if (chip30Minutes == null) {
        break missingId;
      }

      id = R.id.chip45Minutes;
      Chip chip45Minutes = ViewBindings.findChildViewById(rootView, id);
      if (chip45Minutes == null) {
        break missingId;
      }

      // The frames and header TextViews are required just like the interactive views, so a layout
      // lacking any of them fails here.
      id = R.id.enableNotificationsFrame;
      LinearLayout enableNotificationsFrame = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsFrame == null) {
        break missingId;
      }

      id = R.id.enableNotificationsHeader;
      TextView enableNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.enableNotificationsMode;
      MaterialSwitch enableNotificationsMode = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsMode == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.pollingDelayChipGroup;
      ChipGroup pollingDelayChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollingDelayChipGroup == null) {
        break missingId;
      }

      id = R.id.pollingDelayFrame;
      LinearLayout pollingDelayFrame = ViewBindings.findChildViewById(rootView, id);
      if (pollingDelayFrame == null) {
        break missingId;
      }

      id = R.id.pollingDelayHeaderSelector;
      TextView pollingDelayHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (pollingDelayHeaderSelector == null) {
        break missingId;
      }

      // Runs only once all twelve lookups succeed. The cast to LinearLayout happens here, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      return new BottomSheetSettingsNotificationsBinding((LinearLayout) rootView, bottomSheetHeader,
          chip15Minutes, chip1Hour, chip30Minutes, chip45Minutes, enableNotificationsFrame,
          enableNotificationsHeader, enableNotificationsMode, headerFrame, pollingDelayChipGroup,
          pollingDelayFrame, pollingDelayHeaderSelector);
    }
    // getResourceName gives the full package:type/entry name for id, so the exception message
    // names the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
