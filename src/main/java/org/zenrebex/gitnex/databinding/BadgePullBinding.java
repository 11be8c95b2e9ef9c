/*
 * Binds the badge_pull layout, whose LinearLayout root holds two required text views for the pull
 * request counter badge. inflate creates the views and passes the root to bind. bind finds
 * counterBadgePull first and counterBadgePullText second, and returns a binding with both, or
 * throws naming the first ID that was missing.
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

public final class BadgePullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterBadgePull;

  @NonNull
  public final TextView counterBadgePullText;

  private BadgePullBinding(@NonNull LinearLayout rootView, @NonNull TextView counterBadgePull,
      @NonNull TextView counterBadgePullText) {
    this.rootView = rootView;
    this.counterBadgePull = counterBadgePull;
    this.counterBadgePullText = counterBadgePullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgePullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the root is added to it below only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.badge_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgePullBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.counterBadgePull;
      TextView counterBadgePull = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgePull == null) {
        break missingId;
      }

      // Reached only after counterBadgePull was found; if both views are absent, the error names
      // counterBadgePull, since the lookups stop at the first miss.
      id = R.id.counterBadgePullText;
      TextView counterBadgePullText = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgePullText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new BadgePullBinding((LinearLayout) rootView, counterBadgePull, counterBadgePullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
