/*
 * Binds the repository hub list row layout, whose ListItemLayout root contains five required child
 * views: a card, an icon, an icon container and two texts. inflate builds the layout and delegates
 * to bind. bind looks up each view by id and returns the binding only when all five exist.
 * Otherwise it throws with the resource name of the first id not found.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

@SuppressWarnings("unchecked")
public final class ItemRepoHubListBinding implements ViewBinding {
  /**
   * Root of the row, typed ListItemLayout because bind casts the inflated view to it.
   */
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final MaterialCardView rowIconContainer;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final TextView rowTrailing;

  /**
   * Reachable only through bind, after every view has been found.
   */
  private ItemRepoHubListBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
      @NonNull ImageView rowIcon, @NonNull MaterialCardView rowIconContainer,
      @NonNull TextView rowTitle, @NonNull TextView rowTrailing) {
    this.rootView = rootView;
    this.card = card;
    this.rowIcon = rowIcon;
    this.rowIconContainer = rowIconContainer;
    this.rowTitle = rowTitle;
    this.rowTrailing = rowTrailing;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepoHubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepoHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the row's own root. addView then attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repo_hub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepoHubListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps to the throw below with id set to the view just looked up. The five lookups
    // run in order, so the first absent one is named.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.row_icon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.row_icon_container;
      MaterialCardView rowIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowIconContainer == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.row_trailing;
      TextView rowTrailing = ViewBindings.findChildViewById(rootView, id);
      if (rowTrailing == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ListItemLayout.
      return new ItemRepoHubListBinding((ListItemLayout) rootView, card, rowIcon, rowIconContainer,
          rowTitle, rowTrailing);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
