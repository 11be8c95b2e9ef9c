/*
 * Holds typed references to the views of R.layout.bottom_sheet_settings_backup_restore, which is
 * rooted at a LinearLayout with two ExtendedFloatingActionButtons, a header TextView and a header
 * LinearLayout among its descendants. inflate expands the layout and passes its root to bind. bind
 * finds each of the four children by ID and builds the binding. A missing child makes bind throw a
 * NullPointerException naming that ID.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.zenrebex.gitnex.R;

public final class BottomSheetSettingsBackupRestoreBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton backupButton;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final LinearLayout headerFrame;

  @NonNull
  public final ExtendedFloatingActionButton restoreButton;

  private BottomSheetSettingsBackupRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton backupButton, @NonNull TextView bottomSheetHeader,
      @NonNull LinearLayout headerFrame, @NonNull ExtendedFloatingActionButton restoreButton) {
    this.rootView = rootView;
    this.backupButton = backupButton;
    this.bottomSheetHeader = bottomSheetHeader;
    this.headerFrame = headerFrame;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that inflate returns the inflated root, which bind
    // needs, rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_backup_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsBackupRestoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched, so after a break it names the missing view. backupButton is
    // checked first because the IDs run in alphabetical order.
    missingId: {
      id = R.id.backupButton;
      ExtendedFloatingActionButton backupButton = ViewBindings.findChildViewById(rootView, id);
      if (backupButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      ExtendedFloatingActionButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      return new BottomSheetSettingsBackupRestoreBinding((LinearLayout) rootView, backupButton,
          bottomSheetHeader, headerFrame, restoreButton);
    }
    // Converts the failed ID into its resource name for the exception message, so a partly bound
    // object is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
