/*
 * Wraps the inflated security-settings layout and holds a typed, non-null reference to each of its
 * sixteen named child views plus the CoordinatorLayout root. Both inflate overloads inflate the
 * layout and hand the new view to bind, and bind can also be called directly on a view that
 * already exists. bind looks up every child in a fixed order and builds the object only when all
 * are found; otherwise it throws and names the first missing id. All fields are final, so each
 * keeps the exact view found at bind time.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

public final class ActivitySettingsSecurityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as CoordinatorLayout rather
   * than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout biometricFrame;

  @NonNull
  public final TextView biometricHeader;

  @NonNull
  public final TextView cacheSizeDataHeaderSelector;

  @NonNull
  public final TextView cacheSizeDataSelected;

  @NonNull
  public final LinearLayout cacheSizeDataSelectionFrame;

  @NonNull
  public final TextView cacheSizeImagesHeaderSelector;

  @NonNull
  public final TextView cacheSizeImagesSelected;

  @NonNull
  public final LinearLayout cacheSizeImagesSelectionFrame;

  @NonNull
  public final LinearLayout certsFrame;

  @NonNull
  public final TextView clearCacheHeaderSelector;

  @NonNull
  public final TextView clearCacheSelected;

  @NonNull
  public final LinearLayout clearCacheSelectionFrame;

  @NonNull
  public final MaterialSwitch switchBiometric;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCertHeader;

  /**
   * Private so that bind is the only way to get an instance; it stores its arguments as given and
   * checks nothing, because bind has already rejected any null lookup.
   */
  private ActivitySettingsSecurityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout biometricFrame,
      @NonNull TextView biometricHeader, @NonNull TextView cacheSizeDataHeaderSelector,
      @NonNull TextView cacheSizeDataSelected,
      @NonNull LinearLayout cacheSizeDataSelectionFrame,
      @NonNull TextView cacheSizeImagesHeaderSelector,
      @NonNull TextView cacheSizeImagesSelected,
      @NonNull LinearLayout cacheSizeImagesSelectionFrame, @NonNull LinearLayout certsFrame,
      @NonNull TextView clearCacheHeaderSelector, @NonNull TextView clearCacheSelected,
      @NonNull LinearLayout clearCacheSelectionFrame, @NonNull MaterialSwitch switchBiometric,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvCertHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.biometricFrame = biometricFrame;
    this.biometricHeader = biometricHeader;
    this.cacheSizeDataHeaderSelector = cacheSizeDataHeaderSelector;
    this.cacheSizeDataSelected = cacheSizeDataSelected;
    this.cacheSizeDataSelectionFrame = cacheSizeDataSelectionFrame;
    this.cacheSizeImagesHeaderSelector = cacheSizeImagesHeaderSelector;
    this.cacheSizeImagesSelected = cacheSizeImagesSelected;
    this.cacheSizeImagesSelectionFrame = cacheSizeImagesSelectionFrame;
    this.certsFrame = certsFrame;
    this.clearCacheHeaderSelector = clearCacheHeaderSelector;
    this.clearCacheSelected = clearCacheSelected;
    this.clearCacheSelectionFrame = clearCacheSelectionFrame;
    this.switchBiometric = switchBiometric;
    this.topAppBar = topAppBar;
    this.tvCertHeader = tvCertHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent; a
    // non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_settings_security, parent, false);
    // Attaching is done by hand here, so attachToParent set to true requires a non-null parent, or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id,
    // which skips construction; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById only searches views below rootView, and the result is cast to the
      // declared type, so a view of another class with this id throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // The remaining lookups are skipped; if biometricFrame and topAppBar were both absent,
        // only biometricFrame would be reported.
        break missingId;
      }

      id = R.id.biometricFrame;
      LinearLayout biometricFrame = ViewBindings.findChildViewById(rootView, id);
      if (biometricFrame == null) {
        break missingId;
      }

      id = R.id.biometricHeader;
      TextView biometricHeader = ViewBindings.findChildViewById(rootView, id);
      if (biometricHeader == null) {
        break missingId;
      }

      id = R.id.cacheSizeDataHeaderSelector;
      TextView cacheSizeDataHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeDataHeaderSelector == null) {
        break missingId;
      }

      id = R.id.cacheSizeDataSelected;
      TextView cacheSizeDataSelected = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeDataSelected == null) {
        break missingId;
      }

      id = R.id.cacheSizeDataSelectionFrame;
      LinearLayout cacheSizeDataSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeDataSelectionFrame == null) {
        break missingId;
      }

      id = R.id.cacheSizeImagesHeaderSelector;
      TextView cacheSizeImagesHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeImagesHeaderSelector == null) {
        break missingId;
      }

      id = R.id.cacheSizeImagesSelected;
      TextView cacheSizeImagesSelected = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeImagesSelected == null) {
        break missingId;
      }

      id = R.id.cacheSizeImagesSelectionFrame;
      LinearLayout cacheSizeImagesSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeImagesSelectionFrame == null) {
        break missingId;
      }

      id = R.id.certsFrame;
      LinearLayout certsFrame = ViewBindings.findChildViewById(rootView, id);
      if (certsFrame == null) {
        break missingId;
      }

      id = R.id.clearCacheHeaderSelector;
      TextView clearCacheHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheHeaderSelector == null) {
        break missingId;
      }

      id = R.id.clearCacheSelected;
      TextView clearCacheSelected = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheSelected == null) {
        break missingId;
      }

      id = R.id.clearCacheSelectionFrame;
      LinearLayout clearCacheSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheSelectionFrame == null) {
        break missingId;
      }

      id = R.id.switchBiometric;
      MaterialSwitch switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvCertHeader;
      TextView tvCertHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCertHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even after all sixteen lookups have succeeded.
      return new ActivitySettingsSecurityBinding((CoordinatorLayout) rootView, appBarLayout,
          biometricFrame, biometricHeader, cacheSizeDataHeaderSelector, cacheSizeDataSelected,
          cacheSizeDataSelectionFrame, cacheSizeImagesHeaderSelector, cacheSizeImagesSelected,
          cacheSizeImagesSelectionFrame, certsFrame, clearCacheHeaderSelector, clearCacheSelected,
          clearCacheSelectionFrame, switchBiometric, topAppBar, tvCertHeader);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message ends in something like id/tvCertHeader instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
