/*
 * Binds the multi_select_item layout, a LinearLayout root holding a checkbox and a name text. The
 * inflate methods create the views and hand them to bind, which looks up the two children and
 * reports the first one it cannot find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import org.zenrebex.gitnex.R;

public final class MultiSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox dialogItemCheckbox;

  @NonNull
  public final TextView dialogItemName;

  @NonNull
  public final LinearLayout mainContainer;

  private MultiSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox dialogItemCheckbox, @NonNull TextView dialogItemName,
      @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.dialogItemCheckbox = dialogItemCheckbox;
    this.dialogItemName = dialogItemName;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the item's own view; attaching with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.multi_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup can report which view is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent only dialog_item_checkbox is
      // reported.
      id = R.id.dialog_item_checkbox;
      AppCompatCheckBox dialogItemCheckbox = rootView.findViewById(id);
      if (dialogItemCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_item_name;
      TextView dialogItemName = rootView.findViewById(id);
      if (dialogItemName == null) {
        break missingId;
      }

      // mainContainer is the root itself and is not looked up, so getRoot and mainContainer return
      // the same LinearLayout and only two IDs can ever be reported missing.
      LinearLayout mainContainer = (LinearLayout) rootView;

      return new MultiSelectItemBinding((LinearLayout) rootView, dialogItemCheckbox, dialogItemName,
          mainContainer);
    }
    // Converts the failing ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
