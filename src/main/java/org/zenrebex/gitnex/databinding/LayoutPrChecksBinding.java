/*
 * Binds the views of the pull-request checks card, whose root is a MaterialCardView, to typed
 * fields. inflate builds the tree from R.layout.layout_pr_checks and passes it to bind. bind looks
 * up the content container, expand icon, header, list and summary, and only then calls the private
 * constructor. A missing child, or a root of another type, stops bind before any binding is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class LayoutPrChecksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout checksContent;

  @NonNull
  public final ImageView checksExpandIcon;

  @NonNull
  public final LinearLayout checksHeader;

  /**
   * Exposed as a RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView checksList;

  @NonNull
  public final TextView checksSummary;

  private LayoutPrChecksBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout checksContent, @NonNull ImageView checksExpandIcon,
      @NonNull LinearLayout checksHeader, @NonNull RecyclerView checksList,
      @NonNull TextView checksSummary) {
    this.rootView = rootView;
    this.checksContent = checksContent;
    this.checksExpandIcon = checksExpandIcon;
    this.checksHeader = checksHeader;
    this.checksList = checksList;
    this.checksSummary = checksSummary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand. The returned view is then the
    // card rather than the parent, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_pr_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrChecksBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup assigns id first, so a break leaves the id of the failed view in place for the
    // error message below.
    missingId: {
      id = R.id.checksContent;
      LinearLayout checksContent = ViewBindings.findChildViewById(rootView, id);
      if (checksContent == null) {
        break missingId;
      }

      id = R.id.checksExpandIcon;
      ImageView checksExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (checksExpandIcon == null) {
        break missingId;
      }

      id = R.id.checksHeader;
      LinearLayout checksHeader = ViewBindings.findChildViewById(rootView, id);
      if (checksHeader == null) {
        break missingId;
      }

      id = R.id.checksList;
      RecyclerView checksList = ViewBindings.findChildViewById(rootView, id);
      if (checksList == null) {
        break missingId;
      }

      id = R.id.checksSummary;
      TextView checksSummary = ViewBindings.findChildViewById(rootView, id);
      if (checksSummary == null) {
        break missingId;
      }

      // The cast to MaterialCardView lets getRoot return the card type; a root of any other type
      // throws ClassCastException here.
      return new LayoutPrChecksBinding((MaterialCardView) rootView, checksContent, checksExpandIcon,
          checksHeader, checksList, checksSummary);
    }
    // Reached only when a lookup failed; the resource name makes the message name the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
