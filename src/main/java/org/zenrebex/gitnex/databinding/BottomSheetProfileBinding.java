/*
 * Gives typed access to four views of the bottom_sheet_profile layout and to its root. inflate
 * builds the view tree from that layout and hands the root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up each required child by id and either returns a holder
 * with every field set or throws, so a returned instance never has a missing view.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetProfileBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewEmailAddress;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final LinearLayout myProfileHeadFrame;

  @NonNull
  public final FlexboxLayout myProfileSection;

  private BottomSheetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewEmailAddress, @NonNull TextView bottomSheetHeader,
      @NonNull LinearLayout myProfileHeadFrame, @NonNull FlexboxLayout myProfileSection) {
    this.rootView = rootView;
    this.addNewEmailAddress = addNewEmailAddress;
    this.bottomSheetHeader = bottomSheetHeader;
    this.myProfileHeadFrame = myProfileHeadFrame;
    this.myProfileSection = myProfileSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching, and attaching
    // happens below. If attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed: with
    // myProfileHeadFrame absent, two lookups pass and the error names myProfileHeadFrame.
    missingId: {
      id = R.id.addNewEmailAddress;
      TextView addNewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewEmailAddress == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.myProfileHeadFrame;
      LinearLayout myProfileHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (myProfileHeadFrame == null) {
        break missingId;
      }

      id = R.id.myProfileSection;
      FlexboxLayout myProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSection == null) {
        break missingId;
      }

      return new BottomSheetProfileBinding((LinearLayout) rootView, addNewEmailAddress,
          bottomSheetHeader, myProfileHeadFrame, myProfileSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
