/*
 * Binds the list_item_suggestion layout, whose single required child is a TextView found under
 * suggestItemTextView, with a LinearLayout root.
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

// ViewBinding for R.layout.list_item_suggestion
public final class ListItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestItemTextView;

  private ListItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestItemTextView) {
    this.rootView = rootView;
    this.suggestItemTextView = suggestItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is required because addView is called on it. Otherwise
   * parent only supplies LayoutParams, since the inflater is never asked to attach.
   */
  @NonNull
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is one lookup. If it returns null, id still holds R.id.suggestItemTextView and the
   * exception names it. If it succeeds, the root is cast to LinearLayout and wrapped together with
   * the text view.
   */
  @NonNull
  public static ListItemSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestItemTextView;
      TextView suggestItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestItemTextView == null) {
        break missingId;
      }

      return new ListItemSuggestionBinding((LinearLayout) rootView, suggestItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
