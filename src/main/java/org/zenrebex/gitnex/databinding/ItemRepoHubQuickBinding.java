/*
 * Binds the repository hub quick item layout, a ListItemLayout root with a card, an icon and a
 * title, each found by id. bind returns the binding only when all three views exist, and otherwise
 * throws with the first missing id's name. inflate builds the layout and delegates to bind.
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

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

@SuppressWarnings("unchecked")
public final class ItemRepoHubQuickBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  /**
   * Looked up under the id card, the same id name the list row binding uses; the search is scoped
   * to this root, so the two layouts do not collide.
   */
  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final ImageView quickIcon;

  @NonNull
  public final TextView quickTitle;

  private ItemRepoHubQuickBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
      @NonNull ImageView quickIcon, @NonNull TextView quickTitle) {
    this.rootView = rootView;
    this.card = card;
    this.quickIcon = quickIcon;
    this.quickTitle = quickTitle;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepoHubQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepoHubQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; addView attaches
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repo_hub_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepoHubQuickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id holding the view that was not found.
    missingId: {
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.quick_icon;
      ImageView quickIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickIcon == null) {
        break missingId;
      }

      id = R.id.quick_title;
      TextView quickTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ListItemLayout.
      return new ItemRepoHubQuickBinding((ListItemLayout) rootView, card, quickIcon, quickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
