/*
 * Inflates or wraps the repository settings screen and holds typed references to its app bar,
 * toolbar and title, close icon, and the text rows, hints and frames for editing properties,
 * transferring ownership and deleting the repository. inflate hands the new view to bind, which
 * checks eleven required ids under a CoordinatorLayout root and returns the holder or throws with
 * the first id it could not find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.zenrebex.gitnex.R;

public final class ActivityRepositorySettingsBinding implements ViewBinding {
  /**
   * Only getRoot exposes this, and it is the same object bind received, cast to CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final ImageView close;

  @NonNull public final TextView deleteRepository;

  @NonNull public final LinearLayout deleteRepositoryFrame;

  @NonNull public final TextView deleteRepositoryHint;

  @NonNull public final TextView editProperties;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final LinearLayout transferOwnerFrame;

  @NonNull public final TextView transferRepositoryOwnership;

  @NonNull public final TextView transferRepositoryOwnershipHint;

  /**
   * Reachable only from bind, so a holder exists only after every one of the eleven views was
   * found.
   */
  private ActivityRepositorySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView close, @NonNull TextView deleteRepository,
      @NonNull LinearLayout deleteRepositoryFrame, @NonNull TextView deleteRepositoryHint,
      @NonNull TextView editProperties, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout transferOwnerFrame,
      @NonNull TextView transferRepositoryOwnership,
      @NonNull TextView transferRepositoryOwnershipHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.deleteRepository = deleteRepository;
    this.deleteRepositoryFrame = deleteRepositoryFrame;
    this.deleteRepositoryHint = deleteRepositoryHint;
    this.editProperties = editProperties;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.transferOwnerFrame = transferOwnerFrame;
    this.transferRepositoryOwnership = transferRepositoryOwnership;
    this.transferRepositoryOwnershipHint = transferRepositoryOwnershipHint;
  }

  /**
   * Gives back the root bind was given, not any parent the view was attached to by inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRepositorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepositorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the next step so the
    // inflater returns the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.activity_repository_settings, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are camel-case names, so each field shares its id's name; lookups run in a fixed
   * sequence, and if deleteRepositoryHint and toolbar were both missing only deleteRepositoryHint
   * would be named.
   */
  @NonNull
  public static ActivityRepositorySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this block early skips the constructor call, and id then holds the last id tried.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      // The cast to ImageView happens here, so a view of another class under this id throws
      // ClassCastException rather than being treated as missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteRepository;
      TextView deleteRepository = ViewBindings.findChildViewById(rootView, id);
      if (deleteRepository == null) {
        break missingId;
      }

      id = R.id.deleteRepositoryFrame;
      LinearLayout deleteRepositoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteRepositoryFrame == null) {
        break missingId;
      }

      id = R.id.deleteRepositoryHint;
      TextView deleteRepositoryHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteRepositoryHint == null) {
        break missingId;
      }

      id = R.id.editProperties;
      TextView editProperties = ViewBindings.findChildViewById(rootView, id);
      if (editProperties == null) {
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

      id = R.id.transferOwnerFrame;
      LinearLayout transferOwnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnerFrame == null) {
        break missingId;
      }

      id = R.id.transferRepositoryOwnership;
      TextView transferRepositoryOwnership = ViewBindings.findChildViewById(rootView, id);
      if (transferRepositoryOwnership == null) {
        break missingId;
      }

      id = R.id.transferRepositoryOwnershipHint;
      TextView transferRepositoryOwnershipHint = ViewBindings.findChildViewById(rootView, id);
      if (transferRepositoryOwnershipHint == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast fails with ClassCastException for
      // a root of any other class.
      return new ActivityRepositorySettingsBinding((CoordinatorLayout) rootView, appbar, close,
          deleteRepository, deleteRepositoryFrame, deleteRepositoryHint, editProperties, toolbar,
          toolbarTitle, transferOwnerFrame, transferRepositoryOwnership,
          transferRepositoryOwnershipHint);
    }
    // Converts the failed numeric id into its full resource name, so the NullPointerException
    // below names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
