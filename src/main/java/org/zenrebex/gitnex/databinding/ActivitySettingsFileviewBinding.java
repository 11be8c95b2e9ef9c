/*
 * Binds the file-view settings layout to typed fields through the same path as the other bindings:
 * an inflate method produces the root, and bind looks up each child by id. An absent view stops
 * bind and raises an exception naming that id. One field, layoutFileView, is not looked up but is
 * the root itself, so it and getRoot return the same LinearLayout. All fields are final and set
 * once by the private constructor.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.zenrebex.gitnex.R;

public final class ActivitySettingsFileviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that layoutFileView holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  /**
   * Not found by id. bind assigns the root view cast to LinearLayout, so this field aliases
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutFileView;

  @NonNull
  public final RelativeLayout pdfMode;

  @NonNull
  public final TextView pdfModeHeader;

  @NonNull
  public final LinearLayout sourceCodeThemeFrame;

  @NonNull
  public final TextView sourceCodeThemeHeader;

  @NonNull
  public final TextView sourceCodeThemeSelected;

  @NonNull
  public final SwitchMaterial switchPdfMode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances only come from bind after every lookup has succeeded.
   */
  private ActivitySettingsFileviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView close, @NonNull LinearLayout layoutFileView,
      @NonNull RelativeLayout pdfMode, @NonNull TextView pdfModeHeader,
      @NonNull LinearLayout sourceCodeThemeFrame, @NonNull TextView sourceCodeThemeHeader,
      @NonNull TextView sourceCodeThemeSelected, @NonNull SwitchMaterial switchPdfMode,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.layoutFileView = layoutFileView;
    this.pdfMode = pdfMode;
    this.pdfModeHeader = pdfModeHeader;
    this.sourceCodeThemeFrame = sourceCodeThemeFrame;
    this.sourceCodeThemeHeader = sourceCodeThemeHeader;
    this.sourceCodeThemeSelected = sourceCodeThemeSelected;
    this.switchPdfMode = switchPdfMode;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsFileviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsFileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which bind requires;
    // addView then attaches it manually. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings_fileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsFileviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id last tried, so a break reports the first missing view in this order;
    // if pdfMode is absent, id is R.id.pdfMode when the block is left.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // No id is set here, so this step never triggers the break. If the root is not a
      // LinearLayout, the cast throws ClassCastException and the lookups after it never run.
      LinearLayout layoutFileView = (LinearLayout) rootView;

      id = R.id.pdfMode;
      RelativeLayout pdfMode = rootView.findViewById(id);
      if (pdfMode == null) {
        break missingId;
      }

      id = R.id.pdfModeHeader;
      TextView pdfModeHeader = rootView.findViewById(id);
      if (pdfModeHeader == null) {
        break missingId;
      }

      id = R.id.sourceCodeThemeFrame;
      LinearLayout sourceCodeThemeFrame = rootView.findViewById(id);
      if (sourceCodeThemeFrame == null) {
        break missingId;
      }

      id = R.id.sourceCodeThemeHeader;
      TextView sourceCodeThemeHeader = rootView.findViewById(id);
      if (sourceCodeThemeHeader == null) {
        break missingId;
      }

      id = R.id.sourceCodeThemeSelected;
      TextView sourceCodeThemeSelected = rootView.findViewById(id);
      if (sourceCodeThemeSelected == null) {
        break missingId;
      }

      id = R.id.switchPdfMode;
      SwitchMaterial switchPdfMode = rootView.findViewById(id);
      if (switchPdfMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after ten successful lookups. The root is passed both as rootView and as
      // layoutFileView.
      return new ActivitySettingsFileviewBinding((LinearLayout) rootView, appbar, close,
          layoutFileView, pdfMode, pdfModeHeader, sourceCodeThemeFrame, sourceCodeThemeHeader,
          sourceCodeThemeSelected, switchPdfMode, toolbar, toolbarTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
