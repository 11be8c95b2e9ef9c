/*
 * Wraps the add_new_team_repository layout in one object whose public fields give typed access to
 * the seven child views it needs. Both inflate overloads inflate the layout without attaching it,
 * attach it by hand when asked, and pass the root to bind. bind can also be called on a view tree
 * that is already inflated. It finds each child by ID in a fixed order and either returns an
 * instance with every field set or throws, so a returned binding never holds a null view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class AddNewTeamRepositoryBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, where it is cast to CoordinatorLayout; getRoot hands
   * back this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerViewTeamRepos;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private AddNewTeamRepositoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView close, @NonNull TextView noData,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerViewTeamRepos,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerViewTeamRepos = recyclerViewTeamRepos;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTeamRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTeamRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lets the inflater build layout
    // params for the root, so the returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.add_new_team_repository, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTeamRepositoryBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView; if a view with this ID exists but
      // is of another class, the assignment throws ClassCastException instead of breaking out as
      // missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewTeamRepos;
      RecyclerView recyclerViewTeamRepos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeamRepos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new AddNewTeamRepositoryBinding((CoordinatorLayout) rootView, appbar, close, noData,
          progressBar, recyclerViewTeamRepos, toolbar, toolbarTitle);
    }
    // id still holds the ID of the lookup that failed: if appbar and close were found but noData
    // was not, id is R.id.noData and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
