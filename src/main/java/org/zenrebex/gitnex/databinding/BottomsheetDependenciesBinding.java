/*
 * Binds the dependencies bottom sheet layout to typed references: two RecyclerViews, a search
 * field, a loader, and a nested binding for an included empty-state layout. The inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and then call bind. bind
 * looks up each id in a fixed order, throws naming the first missing one, and otherwise builds the
 * object through the private constructor.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomsheetDependenciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView dependenciesRecyclerView;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds a binding object rather than a view, so the included layout's views are reached through
   * this nested binding's members instead of through fields here.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so only bind creates instances, after every lookup including the included layout has
   * returned non-null.
   */
  private BottomsheetDependenciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull RecyclerView dependenciesRecyclerView,
      @NonNull LoadingIndicator expressiveLoader, @NonNull ConstraintLayout headerLayout,
      @NonNull LayoutEmptyStateBinding layoutEmpty, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchInputLayout,
      @NonNull RecyclerView searchResultsRecyclerView, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dependenciesRecyclerView = dependenciesRecyclerView;
    this.expressiveLoader = expressiveLoader;
    this.headerLayout = headerLayout;
    this.layoutEmpty = layoutEmpty;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDependenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDependenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the sheet's root rather than the
    // parent. The parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.bottomsheet_dependencies, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDependenciesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id still set to the id just searched. For example, if
    // btn_close and dependenciesRecyclerView are found but expressive_loader is not, the message
    // names expressive_loader.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dependenciesRecyclerView;
      RecyclerView dependenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dependenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.expressive_loader;
      LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (expressiveLoader == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The include is found by its own id as a plain View, and only its presence is checked at
      // this step.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Builds the nested binding from the included subtree before the remaining lookups. If a
      // later view such as searchInput is missing, this nested binding is discarded when the
      // exception is thrown.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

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

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with a
      // ClassCastException after all lookups succeed.
      return new BottomsheetDependenciesBinding((ConstraintLayout) rootView, btnClose,
          dependenciesRecyclerView, expressiveLoader, headerLayout, binding_layoutEmpty, searchInput,
          searchInputLayout, searchResultsRecyclerView, sheetTitle);
    }
    // The id of the first missing view is resolved to its resource name for the exception message.
    // Both inflate methods reach this through bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
