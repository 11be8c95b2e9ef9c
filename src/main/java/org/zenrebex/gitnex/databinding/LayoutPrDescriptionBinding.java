/*
 * Binds the views of the pull-request description block, which has a ConstraintLayout root, to
 * typed fields. inflate builds the tree from R.layout.layout_pr_description and hands it to bind.
 * bind finds the four required children in order and passes them to the private constructor,
 * throwing with the resource name of the first one not found.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class LayoutPrDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachmentsContainer;

  /**
   * Held as a plain View because bind looks it up with no narrower type, so only View methods are
   * available on it.
   */
  @NonNull
  public final View descAccent;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final RecyclerView descriptionContent;

  private LayoutPrDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentsContainer, @NonNull View descAccent,
      @NonNull TextView descTitle, @NonNull RecyclerView descriptionContent) {
    this.rootView = rootView;
    this.attachmentsContainer = attachmentsContainer;
    this.descAccent = descAccent;
    this.descTitle = descTitle;
    this.descriptionContent = descriptionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root rather than the parent; the root
    // is then added to the parent manually when asked.
    View root = inflater.inflate(R.layout.layout_pr_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break from any lookup skips the constructor; id then holds the one that failed, and that
    // is what is reported.
    missingId: {
      id = R.id.attachmentsContainer;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.desc_accent;
      View descAccent = ViewBindings.findChildViewById(rootView, id);
      if (descAccent == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.descriptionContent;
      RecyclerView descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException after all four children were found.
      return new LayoutPrDescriptionBinding((ConstraintLayout) rootView, attachmentsContainer,
          descAccent, descTitle, descriptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
