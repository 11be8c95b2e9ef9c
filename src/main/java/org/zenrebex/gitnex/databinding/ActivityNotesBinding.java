/*
 * Binds the notes screen layout. An inflate overload builds R.layout.activity_notes without
 * attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up twelve
 * child views by ID and stores them in final public fields, and getRoot returns the
 * CoordinatorLayout root. The layout_empty child is kept only as a nested LayoutEmptyStateBinding,
 * so its inner views are reached through that object. A layout lacking any listed ID makes bind
 * throw rather than return a partial binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.R;

/**
 * Holds the root plus one reference per required child. Every field is set once in the private
 * constructor, so instances exist only after bind has checked each lookup.
 */
public final class ActivityNotesBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to CoordinatorLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionSearchDock;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton deleteAllNotes;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final OverflowLinearLayout dockedToolbarChild;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  /**
   * Nested binding built from the view with ID layout_empty. Its bind runs before newNote and the
   * later views are looked up, so anything it raises stops this bind early.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final MaterialButton newNote;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchResultsRecycler;

  @NonNull
  public final SearchView searchView;

  /**
   * Private and purely storing, so callers cannot assemble a binding that skipped the null checks
   * in bind.
   */
  private ActivityNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionSearchDock, @NonNull MaterialButton close,
      @NonNull MaterialButton deleteAllNotes, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild,
      @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull MaterialButton newNote, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView searchResultsRecycler,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.actionSearchDock = actionSearchDock;
    this.close = close;
    this.deleteAllNotes = deleteAllNotes;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
    this.expressiveLoader = expressiveLoader;
    this.layoutEmpty = layoutEmpty;
    this.newNote = newNote;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.searchResultsRecycler = searchResultsRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root has no parent layout params and the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, which
    // bind then casts. Passing parent still lets the inflater build layout params for that root
    // from it.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found. Only a full
    // pass reaches the return, so the code after this block runs solely on failure.
    missingId: {
      id = R.id.action_search_dock;
      MaterialButton actionSearchDock = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchDock == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_all_notes;
      MaterialButton deleteAllNotes = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllNotes == null) {
        break missingId;
      }

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_child;
      OverflowLinearLayout dockedToolbarChild = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarChild == null) {
        break missingId;
      }

      id = R.id.expressive_loader;
      LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (expressiveLoader == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Fetched as a plain View because only the nested binding made from it is stored.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

      id = R.id.new_note;
      MaterialButton newNote = ViewBindings.findChildViewById(rootView, id);
      if (newNote == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_recycler;
      RecyclerView searchResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the root of activity_notes is a CoordinatorLayout. Binding any other root
      // type throws ClassCastException here, after all lookups succeeded.
      return new ActivityNotesBinding((CoordinatorLayout) rootView, actionSearchDock, close,
          deleteAllNotes, dockedToolbar, dockedToolbarChild, expressiveLoader, binding_layoutEmpty,
          newNote, pullToRefresh, recyclerView, searchResultsRecycler, searchView);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the message. For
    // example, a missing search_view yields a name ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
