/*
 * Binds the list_home_dashboard_item layout, a LinearLayout root with three required descendants:
 * a category card, an item container and a section header. inflate creates the root and hands it
 * to bind. bind looks up each view by ID and either returns a binding holding all three or throws
 * naming the first one absent.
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

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListHomeDashboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView categoryCard;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView sectionHeader;

  private ListHomeDashboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView categoryCard, @NonNull LinearLayout itemContainer,
      @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.itemContainer = itemContainer;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand means bind always receives the layout root,
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.list_home_dashboard_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeDashboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go categoryCard, itemContainer, sectionHeader; if itemContainer is absent, id still
    // holds its ID when the block is left, so the message names it even though categoryCard was
    // found.
    missingId: {
      id = R.id.categoryCard;
      MaterialCardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ListHomeDashboardItemBinding((LinearLayout) rootView, categoryCard, itemContainer,
          sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
