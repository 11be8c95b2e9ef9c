/*
 * Binds the custom_multi_select layout, a LinearLayout root with a title, search field, select-all
 * row, list, empty-list text and cancel and done buttons. The inflate methods build the views and
 * pass them to bind, which looks up all nine children by ID in a fixed order. The binding is
 * created only when each lookup succeeds; the first missing view stops binding with an exception
 * naming its ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.RecyclerViewEmptySupport;

public final class CustomMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView listEmpty1;

  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatCheckBox selectAllCheckbox;

  @NonNull
  public final LinearLayout selectAllContainer;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView title;

  private CustomMultiSelectBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button done, @NonNull TextView listEmpty1,
      @NonNull RecyclerViewEmptySupport recyclerView, @NonNull SearchView searchView,
      @NonNull AppCompatCheckBox selectAllCheckbox, @NonNull LinearLayout selectAllContainer,
      @NonNull TextView selectAllText, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.listEmpty1 = listEmpty1;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllContainer = selectAllContainer;
    this.selectAllText = selectAllText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; attaching happens below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultiSelectBinding bind(@NonNull View rootView) {
    // Always set before a lookup, so when that lookup fails it holds the missing view's ID for the
    // message below.
    int id;
    // A null lookup breaks out of this labelled block; only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // The ID list_empty1 maps to the field listEmpty1.
      id = R.id.list_empty1;
      TextView listEmpty1 = rootView.findViewById(id);
      if (listEmpty1 == null) {
        break missingId;
      }

      // The view with this ID must be a RecyclerViewEmptySupport; a view of another type makes the
      // assignment throw ClassCastException, not the missing-view error.
      id = R.id.recycler_view;
      RecyclerViewEmptySupport recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The checkbox, container and text of the select-all row are three separate lookups, so any
      // one of them can be reported missing on its own.
      id = R.id.select_all_checkbox;
      AppCompatCheckBox selectAllCheckbox = rootView.findViewById(id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.select_all_container;
      LinearLayout selectAllContainer = rootView.findViewById(id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomMultiSelectBinding((LinearLayout) rootView, cancel, done, listEmpty1,
          recyclerView, searchView, selectAllCheckbox, selectAllContainer, selectAllText, title);
    }
    // Converts the failing ID to its package:id/name form so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
