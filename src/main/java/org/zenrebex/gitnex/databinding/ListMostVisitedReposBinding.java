/*
 * Holds typed references to the ten views of a row from the list_most_visited_repos layout, under
 * a LinearLayout root. inflate creates the row and calls bind, which requires all ten IDs to be
 * present and throws on the first one that is not. No field reuses the root, so getRoot is the
 * only way to reach it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class ListMostVisitedReposBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mostVisited;

  @NonNull
  public final LinearLayout orgInfoFrame;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final LinearLayout repoInfoCounterFrame;

  @NonNull
  public final LinearLayout repoInfoEndFrame;

  @NonNull
  public final LinearLayout repoInfoFrame;

  @NonNull
  public final TextView repoName;

  @NonNull
  public final ImageView resetCounter;

  /**
   * This field is typed as plain View, so any view class under spacer_view satisfies the lookup.
   */
  @NonNull
  public final View spacerView;

  /**
   * Several parameters share a type, such as the four frame LinearLayouts and three TextViews.
   * Reordering them here without changing the call in bind would still compile but would store the
   * wrong views in the fields.
   */
  private ListMostVisitedReposBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mostVisited, @NonNull LinearLayout orgInfoFrame,
      @NonNull TextView orgName, @NonNull LinearLayout repoInfoCounterFrame,
      @NonNull LinearLayout repoInfoEndFrame, @NonNull LinearLayout repoInfoFrame,
      @NonNull TextView repoName, @NonNull ImageView resetCounter, @NonNull View spacerView) {
    this.rootView = rootView;
    this.image = image;
    this.mostVisited = mostVisited;
    this.orgInfoFrame = orgInfoFrame;
    this.orgName = orgName;
    this.repoInfoCounterFrame = repoInfoCounterFrame;
    this.repoInfoEndFrame = repoInfoEndFrame;
    this.repoInfoFrame = repoInfoFrame;
    this.repoName = repoName;
    this.resetCounter = resetCounter;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMostVisitedReposBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned without layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMostVisitedReposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the row root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_most_visited_repos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMostVisitedReposBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup, so after a break it names the missing view. For example,
    // if image, most_visited and org_info_frame resolve but org_name does not, the exception names
    // org_name, and the remaining six IDs are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.most_visited;
      TextView mostVisited = ViewBindings.findChildViewById(rootView, id);
      if (mostVisited == null) {
        break missingId;
      }

      id = R.id.org_info_frame;
      LinearLayout orgInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (orgInfoFrame == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.repo_info_counter_frame;
      LinearLayout repoInfoCounterFrame = ViewBindings.findChildViewById(rootView, id);
      if (repoInfoCounterFrame == null) {
        break missingId;
      }

      id = R.id.repo_info_end_frame;
      LinearLayout repoInfoEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (repoInfoEndFrame == null) {
        break missingId;
      }

      id = R.id.repo_info_frame;
      LinearLayout repoInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (repoInfoFrame == null) {
        break missingId;
      }

      id = R.id.repo_name;
      TextView repoName = ViewBindings.findChildViewById(rootView, id);
      if (repoName == null) {
        break missingId;
      }

      id = R.id.reset_counter;
      ImageView resetCounter = ViewBindings.findChildViewById(rootView, id);
      if (resetCounter == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new ListMostVisitedReposBinding((LinearLayout) rootView, image, mostVisited,
          orgInfoFrame, orgName, repoInfoCounterFrame, repoInfoEndFrame, repoInfoFrame, repoName,
          resetCounter, spacerView);
    }
    // The stored numeric ID is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
