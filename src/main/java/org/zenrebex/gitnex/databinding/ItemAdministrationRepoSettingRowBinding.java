/*
 * Binds one row of the item_administration_repo_setting_row layout: a label, a status text and the
 * card that holds the status. Inflation and binding are separate steps, and bind is shared by both
 * inflate overloads and by callers that already hold an inflated row view. A row missing any of
 * the three IDs makes bind throw rather than return a partial object.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ItemAdministrationRepoSettingRowBinding implements ViewBinding {
  /**
   * Row root, typed as ConstraintLayout because bind casts to it; a different root type in the
   * layout would fail that cast.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView settingLabel;

  @NonNull public final TextView settingStatus;

  /**
   * Card that contains the status text; both are stored, so callers can change the container and
   * the text independently.
   */
  @NonNull public final MaterialCardView statusContainer;

  private ItemAdministrationRepoSettingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingLabel, @NonNull TextView settingStatus,
      @NonNull MaterialCardView statusContainer) {
    this.rootView = rootView;
    this.settingLabel = settingLabel;
    this.settingStatus = settingStatus;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdministrationRepoSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the manual addView call; the inflater itself never attaches, so a
   * list adapter can pass its parent with false and still get correct layout params.
   */
  @NonNull
  public static ItemAdministrationRepoSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_administration_repo_setting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdministrationRepoSettingRowBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; the checks go label, status, then container, and the first one
    // that fails decides the ID reported below.
    int id;
    missingId: {
      id = R.id.settingLabel;
      TextView settingLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingLabel == null) {
        break missingId;
      }

      id = R.id.settingStatus;
      TextView settingStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingStatus == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      MaterialCardView statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      return new ItemAdministrationRepoSettingRowBinding((ConstraintLayout) rootView, settingLabel,
          settingStatus, statusContainer);
    }
    // Resolves the failing ID to its resource name and raises NullPointerException with it, so a
    // broken layout fails at bind time with the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
