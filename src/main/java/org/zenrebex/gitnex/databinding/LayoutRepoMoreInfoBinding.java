/*
 * Binds layout_repo_more_info, a LinearLayout holding three header and content TextView pairs
 * whose ids name clone, repository and SSH URLs. inflate produces the view tree and hands it to
 * bind. bind resolves all six children in one pass and builds the binding only when every one is
 * present. The fields are final and set once in the private constructor, so a binding never holds
 * a null child.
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

public final class LayoutRepoMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloneUrlContent;

  @NonNull
  public final TextView cloneUrlHeader;

  @NonNull
  public final TextView repoUrlContent;

  @NonNull
  public final TextView repoUrlHeader;

  @NonNull
  public final TextView sshUrlContent;

  @NonNull
  public final TextView sshUrlHeader;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a view it
   * found.
   */
  private LayoutRepoMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloneUrlContent, @NonNull TextView cloneUrlHeader,
      @NonNull TextView repoUrlContent, @NonNull TextView repoUrlHeader,
      @NonNull TextView sshUrlContent, @NonNull TextView sshUrlHeader) {
    this.rootView = rootView;
    this.cloneUrlContent = cloneUrlContent;
    this.cloneUrlHeader = cloneUrlHeader;
    this.repoUrlContent = repoUrlContent;
    this.repoUrlHeader = repoUrlHeader;
    this.sshUrlContent = sshUrlContent;
    this.sshUrlHeader = sshUrlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepoMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepoMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params without attaching; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_repo_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepoMoreInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The six lookups run in declaration order: cloneUrlContent, cloneUrlHeader, repoUrlContent,
    // repoUrlHeader, sshUrlContent, sshUrlHeader. If repoUrlHeader and sshUrlContent were both
    // missing, the break at repoUrlHeader fires first and only that id is reported.
    missingId: {
      id = R.id.cloneUrlContent;
      TextView cloneUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (cloneUrlContent == null) {
        break missingId;
      }

      id = R.id.cloneUrlHeader;
      TextView cloneUrlHeader = ViewBindings.findChildViewById(rootView, id);
      if (cloneUrlHeader == null) {
        break missingId;
      }

      id = R.id.repoUrlContent;
      TextView repoUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (repoUrlContent == null) {
        break missingId;
      }

      id = R.id.repoUrlHeader;
      TextView repoUrlHeader = ViewBindings.findChildViewById(rootView, id);
      if (repoUrlHeader == null) {
        break missingId;
      }

      id = R.id.sshUrlContent;
      TextView sshUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (sshUrlContent == null) {
        break missingId;
      }

      id = R.id.sshUrlHeader;
      TextView sshUrlHeader = ViewBindings.findChildViewById(rootView, id);
      if (sshUrlHeader == null) {
        break missingId;
      }

      return new LayoutRepoMoreInfoBinding((LinearLayout) rootView, cloneUrlContent, cloneUrlHeader,
          repoUrlContent, repoUrlHeader, sshUrlContent, sshUrlHeader);
    }
    // getResourceName turns the int id into its full resource name for the message; an id these
    // resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
