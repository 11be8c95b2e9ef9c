/*
 * Wraps the add-team-member bottom sheet layout: a close button, loader, header, search field and
 * its layout, a user-search list, a title, and an included empty-state section. inflate inflates
 * R.layout.bottomsheet_add_team_member and passes the root to bind. bind looks up each view by id
 * in a fixed order and wraps the included section in its own binding. Only when every lookup
 * succeeds is the private constructor called, so built instances never hold null fields.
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

public final class BottomsheetAddTeamMemberBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds a nested binding rather than a View, so callers reach the empty-state children through
   * this object's own fields.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  /**
   * Resolved from R.id.rv_user_search. It is set once and final, like every public field here.
   */
  @NonNull
  public final RecyclerView rvUserSearch;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetAddTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull LoadingIndicator expressiveLoader,
      @NonNull ConstraintLayout headerLayout, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull RecyclerView rvUserSearch, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchInputLayout, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.expressiveLoader = expressiveLoader;
    this.headerLayout = headerLayout;
    this.layoutEmpty = layoutEmpty;
    this.rvUserSearch = rvUserSearch;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the view passed to bind, not the parent that inflate may have added it to.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to addView below, so bind always
    // receives the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_add_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddTeamMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // A break carries the failed id to the error path after the block.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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
      // Looked up as a plain View so this method's null check runs before the result is handed to
      // LayoutEmptyStateBinding.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates directly instead of going through
      // this method's break path. Lookups after it then never run.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

      id = R.id.rv_user_search;
      RecyclerView rvUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvUserSearch == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. For example, if search_input_layout were
      // missing, the break on it would skip this and the message would name that id.
      return new BottomsheetAddTeamMemberBinding((ConstraintLayout) rootView, btnClose,
          expressiveLoader, headerLayout, binding_layoutEmpty, rvUserSearch, searchInput,
          searchInputLayout, sheetTitle);
    }
    // getResourceName renders the id as package:type/entry, so a missing title yields a message
    // ending in ":id/sheet_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
