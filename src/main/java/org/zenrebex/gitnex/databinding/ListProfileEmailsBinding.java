/*
 * Gives typed access to the emailPrimary ImageView and the userEmail TextView of the
 * list_profile_emails layout. inflate builds the tree and passes its root to bind. bind returns a
 * holder with both views or throws naming the one it did not find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class ListProfileEmailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emailPrimary;

  @NonNull
  public final TextView userEmail;

  private ListProfileEmailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emailPrimary, @NonNull TextView userEmail) {
    this.rootView = rootView;
    this.emailPrimary = emailPrimary;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProfileEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProfileEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_profile_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProfileEmailsBinding bind(@NonNull View rootView) {
    int id;
    // emailPrimary is checked first, so if both views are absent only emailPrimary is named in the
    // error.
    missingId: {
      id = R.id.emailPrimary;
      ImageView emailPrimary = ViewBindings.findChildViewById(rootView, id);
      if (emailPrimary == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // Both lookups passed, and the root must be a LinearLayout for this cast to succeed.
      return new ListProfileEmailsBinding((LinearLayout) rootView, emailPrimary, userEmail);
    }
    // Reached only through a break, with id holding the failing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
