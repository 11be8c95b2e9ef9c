/*
 * Binds the tracked-time bottom sheet layout to typed fields, so callers reach its header, hours
 * and minutes inputs with their wrapping layouts, add button, total and empty-state texts and list
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves each child by id and constructs the holder. bind can also be called directly on a
 * tree inflated elsewhere. The holder keeps no state beyond the references fixed at construction,
 * and getRoot returns the same view that bind received.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * Immutable holder: every reference is final and set once in the private constructor, so instances
 * come only from bind.
 */
public final class BottomSheetTrackedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addTimeButton;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextInputEditText hoursInput;

  @NonNull
  public final TextInputLayout hoursInputLayout;

  @NonNull
  public final TextInputEditText minutesInput;

  @NonNull
  public final TextInputLayout minutesInputLayout;

  @NonNull
  public final TextView noTrackedTimeText;

  @NonNull
  public final TextView totalTrackedTime;

  @NonNull
  public final RecyclerView trackedTimeRecyclerView;

  private BottomSheetTrackedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addTimeButton, @NonNull TextView bottomSheetHeader,
      @NonNull TextInputEditText hoursInput, @NonNull TextInputLayout hoursInputLayout,
      @NonNull TextInputEditText minutesInput, @NonNull TextInputLayout minutesInputLayout,
      @NonNull TextView noTrackedTimeText, @NonNull TextView totalTrackedTime,
      @NonNull RecyclerView trackedTimeRecyclerView) {
    this.rootView = rootView;
    this.addTimeButton = addTimeButton;
    this.bottomSheetHeader = bottomSheetHeader;
    this.hoursInput = hoursInput;
    this.hoursInputLayout = hoursInputLayout;
    this.minutesInput = minutesInput;
    this.minutesInputLayout = minutesInputLayout;
    this.noTrackedTimeText = noTrackedTimeText;
    this.totalTrackedTime = totalTrackedTime;
    this.trackedTimeRecyclerView = trackedTimeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrackedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrackedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // inflater returns the sheet root rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_tracked_time, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTrackedTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the search; if both
      // addTimeButton and hoursInput are absent, the error names addTimeButton.
      id = R.id.addTimeButton;
      MaterialButton addTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.hoursInput;
      TextInputEditText hoursInput = ViewBindings.findChildViewById(rootView, id);
      if (hoursInput == null) {
        break missingId;
      }

      id = R.id.hoursInputLayout;
      TextInputLayout hoursInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursInputLayout == null) {
        break missingId;
      }

      id = R.id.minutesInput;
      TextInputEditText minutesInput = ViewBindings.findChildViewById(rootView, id);
      if (minutesInput == null) {
        break missingId;
      }

      id = R.id.minutesInputLayout;
      TextInputLayout minutesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (minutesInputLayout == null) {
        break missingId;
      }

      id = R.id.noTrackedTimeText;
      TextView noTrackedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (noTrackedTimeText == null) {
        break missingId;
      }

      id = R.id.totalTrackedTime;
      TextView totalTrackedTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTrackedTime == null) {
        break missingId;
      }

      id = R.id.trackedTimeRecyclerView;
      RecyclerView trackedTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackedTimeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every public field is non-null, as
      // its annotation states.
      return new BottomSheetTrackedTimeBinding((LinearLayout) rootView, addTimeButton,
          bottomSheetHeader, hoursInput, hoursInputLayout, minutesInput, minutesInputLayout,
          noTrackedTimeText, totalTrackedTime, trackedTimeRecyclerView);
    }
    // The message names the missing view, for example a resource name like
    // org.zenrebex.gitnex:id/hoursInput. Lookups stop at the first missing id, so only one view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
