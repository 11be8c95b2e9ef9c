/*
 * Binds the badge_release layout, a LinearLayout root with two required text views for the release
 * counter badge. Each inflate overload inflates the layout unattached, optionally attaches it,
 * then calls bind. bind finds counterBadgeRelease and then counterBadgeReleaseText by ID, and
 * returns a binding only when both exist; otherwise it throws, naming the first absent one.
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

public final class BadgeReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterBadgeRelease;

  @NonNull
  public final TextView counterBadgeReleaseText;

  private BadgeReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterBadgeRelease, @NonNull TextView counterBadgeReleaseText) {
    this.rootView = rootView;
    this.counterBadgeRelease = counterBadgeRelease;
    this.counterBadgeReleaseText = counterBadgeReleaseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views detached: no parent gives them layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the badge root itself; attaching happens below
    // on request, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.badge_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeReleaseBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.counterBadgeRelease;
      TextView counterBadgeRelease = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeRelease == null) {
        break missingId;
      }

      // Skipped when counterBadgeRelease was missing, because the break jumps straight past the
      // rest of the block.
      id = R.id.counterBadgeReleaseText;
      TextView counterBadgeReleaseText = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeReleaseText == null) {
        break missingId;
      }

      return new BadgeReleaseBinding((LinearLayout) rootView, counterBadgeRelease,
          counterBadgeReleaseText);
    }
    // For example, if only counterBadgeReleaseText is absent, id is R.id.counterBadgeReleaseText
    // at this point and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
