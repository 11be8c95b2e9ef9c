/*
 * Binds a list_account_settings_ssh_keys row: a LinearLayout root containing a MaterialCardView
 * and two TextViews, key and keyName. Both inflate overloads end in bind, which looks up the three
 * children and throws, naming the first one that is missing.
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

public final class ListAccountSettingsSshKeysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView keyName;

  private ListAccountSettingsSshKeysBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView key, @NonNull TextView keyName) {
    this.rootView = rootView;
    this.card = card;
    this.key = key;
    this.keyName = keyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountSettingsSshKeysBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountSettingsSshKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns this layout's root, which bind
    // expects; attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.list_account_settings_ssh_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountSettingsSshKeysBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is card, key, keyName. A layout with card present but key absent breaks at key and
    // never checks keyName.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.keyName;
      TextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even after all
      // lookups succeeded.
      return new ListAccountSettingsSshKeysBinding((LinearLayout) rootView, card, key, keyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
