/*
 * Binds one row of list_account_settings_emails: a LinearLayout root with a MaterialCardView, two
 * ImageViews, two LinearLayout frames and a TextView for the address. inflate creates the row,
 * attaches it when asked, and passes it to bind. bind must find all six children before it
 * returns. Callers then reach each view through the public final fields, with no further lookups.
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

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListAccountSettingsEmailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView deleteEmail;

  @NonNull
  public final LinearLayout deleteFrame;

  @NonNull
  public final ImageView emailPrimary;

  @NonNull
  public final LinearLayout primaryFrame;

  @NonNull
  public final TextView userEmail;

  private ListAccountSettingsEmailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView deleteEmail,
      @NonNull LinearLayout deleteFrame, @NonNull ImageView emailPrimary,
      @NonNull LinearLayout primaryFrame, @NonNull TextView userEmail) {
    this.rootView = rootView;
    this.card = card;
    this.deleteEmail = deleteEmail;
    this.deleteFrame = deleteFrame;
    this.emailPrimary = emailPrimary;
    this.primaryFrame = primaryFrame;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountSettingsEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountSettingsEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent stays a source of layout params only. Attaching is a separate step below and
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.list_account_settings_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountSettingsEmailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are resolved in this order: card, deleteEmail, deleteFrame, emailPrimary,
    // primaryFrame, userEmail. Each null check breaks out with id naming that child, so a layout
    // missing both emailPrimary and userEmail reports emailPrimary.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.deleteEmail;
      ImageView deleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmail == null) {
        break missingId;
      }

      id = R.id.deleteFrame;
      LinearLayout deleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteFrame == null) {
        break missingId;
      }

      id = R.id.emailPrimary;
      ImageView emailPrimary = ViewBindings.findChildViewById(rootView, id);
      if (emailPrimary == null) {
        break missingId;
      }

      id = R.id.primaryFrame;
      LinearLayout primaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (primaryFrame == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ListAccountSettingsEmailsBinding((LinearLayout) rootView, card, deleteEmail,
          deleteFrame, emailPrimary, primaryFrame, userEmail);
    }
    // The message is built from the last id assigned, which is the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
