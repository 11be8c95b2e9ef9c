/*
 * Binds the badge_beta layout, a LinearLayout root holding one required text view for the beta
 * badge. inflate builds the view tree and passes its root to bind, which looks the badge up by ID
 * and returns a binding, or throws if that view is absent.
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

public final class BadgeBetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betaBadge;

  private BadgeBetaBinding(@NonNull LinearLayout rootView, @NonNull TextView betaBadge) {
    this.rootView = rootView;
    this.betaBadge = betaBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it below only when
    // attachToParent is true, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.badge_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBetaBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.betaBadge;
      TextView betaBadge = ViewBindings.findChildViewById(rootView, id);
      if (betaBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BadgeBetaBinding((LinearLayout) rootView, betaBadge);
    }
    // Reached only when betaBadge was not found, so the message always names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
