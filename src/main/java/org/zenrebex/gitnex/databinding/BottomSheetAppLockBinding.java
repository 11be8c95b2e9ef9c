/*
 * Ties the app lock sheet's layout to typed fields. inflate builds the view tree and optionally
 * adds it to the parent. The private constructor then looks each view up once by id within that
 * tree. The root must be a LinearLayout, because of the cast in inflate.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import org.zenrebex.gitnex.R;

/** Binds R.layout.bottom_sheet_app_lock, the app lock sheet. */
public final class BottomSheetAppLockBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialSwitch appLockSwitch;
  @NonNull public final TextInputEditText passwordField;
  @NonNull public final MaterialSwitch lockSwitch;
  @NonNull public final MaterialButton save;

  /**
   * Each findViewById searches the whole tree below rootView. An id that is not in the tree leaves
   * its field null, and nothing here throws for it.
   */
  private BottomSheetAppLockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    appLockSwitch = rootView.findViewById(R.id.appLockSwitch);
    passwordField = rootView.findViewById(R.id.passwordField);
    lockSwitch = rootView.findViewById(R.id.lockSwitch);
    save = rootView.findViewById(R.id.save);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. The parent only lends layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_app_lock, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return new BottomSheetAppLockBinding((LinearLayout) root);
  }
}
