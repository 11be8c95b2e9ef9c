/*
 * Wraps the inflated layout_deprecation_dialog layout so callers reach its LinearLayout root and
 * its two TextViews through fields rather than through repeated lookups. Both inflate overloads
 * end in bind, which resolves the children once and fails when the binding is created if either
 * one is absent.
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

public final class LayoutDeprecationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final TextView customTitle;

  private LayoutDeprecationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customMessage, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customMessage = customMessage;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeprecationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeprecationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root that bind needs.
    // The parent only supplies layout params, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_deprecation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeprecationDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // customMessage is checked before customTitle, so if both are missing only customMessage is
    // named.
    missingId: {
      id = R.id.customMessage;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.customTitle;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      return new LayoutDeprecationDialogBinding((LinearLayout) rootView, customMessage,
          customTitle);
    }
    // Reached only by a break, with id still set to the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
