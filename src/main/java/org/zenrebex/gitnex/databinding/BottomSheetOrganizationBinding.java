/*
 * Wraps the bottom_sheet_organization layout, whose root must be a LinearLayout, and exposes five
 * children: a header, three action TextViews and a head frame. Both inflate overloads build the
 * view tree and call bind, which looks up each child by ID and constructs the binding only if all
 * five are present.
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

public final class BottomSheetOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeaderOrg;

  @NonNull
  public final TextView copyOrgUrl;

  @NonNull
  public final TextView open;

  @NonNull
  public final LinearLayout organizationShareHeadFrame;

  @NonNull
  public final TextView share;

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null.
   */
  private BottomSheetOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeaderOrg, @NonNull TextView copyOrgUrl, @NonNull TextView open,
      @NonNull LinearLayout organizationShareHeadFrame, @NonNull TextView share) {
    this.rootView = rootView;
    this.bottomSheetHeaderOrg = bottomSheetHeaderOrg;
    this.copyOrgUrl = copyOrgUrl;
    this.open = open;
    this.organizationShareHeadFrame = organizationShareHeadFrame;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent, when given, only shapes the layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_organization, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrganizationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any lookup jumps past the return, leaving id holding the ID that could not be
    // found.
    missingId: {
      id = R.id.bottomSheetHeaderOrg;
      TextView bottomSheetHeaderOrg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderOrg == null) {
        break missingId;
      }

      id = R.id.copyOrgUrl;
      TextView copyOrgUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyOrgUrl == null) {
        break missingId;
      }

      // For example, if no view has R.id.open, id stays R.id.open, the last two lookups are
      // skipped and the message names that entry.
      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.organizationShareHeadFrame;
      LinearLayout organizationShareHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (organizationShareHeadFrame == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomSheetOrganizationBinding((LinearLayout) rootView, bottomSheetHeaderOrg,
          copyOrgUrl, open, organizationShareHeadFrame, share);
    }
    // Reached only via a break; the numeric ID is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
