/*
 * Gives typed access to three views of the fragment_members_by_org layout, whose root is a
 * RelativeLayout. inflate creates the tree from that layout and defers to bind. bind resolves each
 * view by id and either returns all three together or throws naming the first one it could not
 * find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class FragmentMembersByOrgBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView noDataMembers;

  @NonNull
  public final LinearProgressIndicator progressBar;

  private FragmentMembersByOrgBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView,
      @NonNull TextView noDataMembers, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.noDataMembers = noDataMembers;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersByOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersByOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the parent must be
    // non-null so that addView can add the root.
    View root = inflater.inflate(R.layout.fragment_members_by_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersByOrgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a failed lookup breaks out carrying that id. If
    // gridView and progressBar are both absent, only gridView is reported because it is checked
    // first.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.noDataMembers;
      TextView noDataMembers = ViewBindings.findChildViewById(rootView, id);
      if (noDataMembers == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FragmentMembersByOrgBinding((RelativeLayout) rootView, gridView, noDataMembers,
          progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
