/*
 * Binds the badge_issue layout, whose RelativeLayout root holds two required text views for the
 * issue counter badge. The inflate overloads inflate the layout unattached, attach it by hand on
 * request, and hand the root to bind. bind looks up counterBadgeIssue, then counterBadgeIssueText,
 * and returns both with the root, or throws naming the first one it could not find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class BadgeIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterBadgeIssue;

  @NonNull
  public final TextView counterBadgeIssueText;

  private BadgeIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counterBadgeIssue, @NonNull TextView counterBadgeIssueText) {
    this.rootView = rootView;
    this.counterBadgeIssue = counterBadgeIssue;
    this.counterBadgeIssueText = counterBadgeIssueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params while the root
    // view, not the parent, is returned; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.badge_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeIssueBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.counterBadgeIssue;
      TextView counterBadgeIssue = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeIssue == null) {
        break missingId;
      }

      // Runs only if counterBadgeIssue was found; otherwise the break above skips it and the error
      // names that first ID.
      id = R.id.counterBadgeIssueText;
      TextView counterBadgeIssueText = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeIssueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BadgeIssueBinding((RelativeLayout) rootView, counterBadgeIssue,
          counterBadgeIssueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
