/*
 * Binds the list_issue_dependency layout to three typed fields: a card, a delete image and a title
 * text. Both inflate overloads finish in bind, which returns an instance only when all three views
 * are found and otherwise throws with the name of the missing id.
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

// ViewBinding for R.layout.list_issue_dependency
public final class ListIssueDependencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.card_view; the Java name differs from that id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView deleteDependency;

  @NonNull
  public final TextView dependencyTitle;

  private ListIssueDependencyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView deleteDependency,
      @NonNull TextView dependencyTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteDependency = deleteDependency;
    this.dependencyTitle = dependencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIssueDependencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIssueDependencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when present, only supplies LayoutParams. parent must
    // be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.list_issue_dependency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order card_view, deleteDependency, dependencyTitle. If deleteDependency were
   * absent, id would hold R.id.deleteDependency at the break, dependencyTitle would not be
   * searched, and the exception would name id/deleteDependency.
   */
  @NonNull
  public static ListIssueDependencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteDependency;
      ImageView deleteDependency = ViewBindings.findChildViewById(rootView, id);
      if (deleteDependency == null) {
        break missingId;
      }

      id = R.id.dependencyTitle;
      TextView dependencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependencyTitle == null) {
        break missingId;
      }

      return new ListIssueDependencyBinding((LinearLayout) rootView, cardView, deleteDependency,
          dependencyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
