/*
 * Wraps the issue dependencies bottom sheet: a LinearLayout root with a header, two RecyclerViews,
 * a noDependenciesText TextView, and a search field made of a TextInputLayout and a
 * TextInputEditText. Both inflate overloads end in bind, which finds the six children by id. It
 * constructs the binding only when all are present, so the public final fields are never null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetIssueDependenciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final RecyclerView dependenciesRecyclerView;

  @NonNull
  public final TextView noDependenciesText;

  /**
   * Found by its own id rather than through searchInputLayout, so the layout must give the edit
   * text the id searchInput.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Reachable only from bind, after all six lookups returned views.
   */
  private BottomSheetIssueDependenciesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull RecyclerView dependenciesRecyclerView,
      @NonNull TextView noDependenciesText, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchInputLayout, @NonNull RecyclerView searchResultsRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.dependenciesRecyclerView = dependenciesRecyclerView;
    this.noDependenciesText = noDependenciesText;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIssueDependenciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so root layout parameters from the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIssueDependenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent;
    // attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_issue_dependencies, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIssueDependenciesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.dependenciesRecyclerView;
      RecyclerView dependenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dependenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDependenciesText;
      TextView noDependenciesText = ViewBindings.findChildViewById(rootView, id);
      if (noDependenciesText == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      // All six children exist at this point; the cast throws ClassCastException if the root
      // element is not a LinearLayout.
      return new BottomSheetIssueDependenciesBinding((LinearLayout) rootView, bottomSheetHeader,
          dependenciesRecyclerView, noDependenciesText, searchInput, searchInputLayout,
          searchResultsRecyclerView);
    }
    // Example: if searchResultsRecyclerView is absent, the five prior lookups pass and id stays
    // R.id.searchResultsRecyclerView, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
