/*
 * Binds the explore-repositories dialog layout, whose root is a LinearLayout, to four CheckBox
 * options, a title TextView and its frame. inflate creates the view and passes it to bind, and
 * bind can also wrap a view that already exists. bind checks each child in a fixed order and
 * returns an instance only when all six are present; otherwise it throws with the first missing
 * id's name.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class CustomExploreRepositoriesDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, so no cast is needed to use it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox includeDesc;

  @NonNull
  public final CheckBox includeTemplate;

  @NonNull
  public final CheckBox includeTopic;

  @NonNull
  public final CheckBox onlyArchived;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleFrame;

  /**
   * Private so that only bind, which has already rejected every null, can construct the object.
   */
  private CustomExploreRepositoriesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox includeDesc, @NonNull CheckBox includeTemplate,
      @NonNull CheckBox includeTopic, @NonNull CheckBox onlyArchived, @NonNull TextView title,
      @NonNull LinearLayout titleFrame) {
    this.rootView = rootView;
    this.includeDesc = includeDesc;
    this.includeTemplate = includeTemplate;
    this.includeTopic = includeTopic;
    this.onlyArchived = onlyArchived;
    this.title = title;
    this.titleFrame = titleFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExploreRepositoriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout attributes of the root become no LayoutParams until
    // the caller places the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExploreRepositoriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; attaching, when asked for, is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_explore_repositories_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExploreRepositoriesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past construction with id holding the view that was not found.
    missingId: {
      id = R.id.includeDesc;
      CheckBox includeDesc = ViewBindings.findChildViewById(rootView, id);
      if (includeDesc == null) {
        break missingId;
      }

      id = R.id.includeTemplate;
      CheckBox includeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (includeTemplate == null) {
        break missingId;
      }

      id = R.id.includeTopic;
      CheckBox includeTopic = ViewBindings.findChildViewById(rootView, id);
      if (includeTopic == null) {
        break missingId;
      }

      id = R.id.onlyArchived;
      CheckBox onlyArchived = ViewBindings.findChildViewById(rootView, id);
      if (onlyArchived == null) {
        break missingId;
      }

      // Listed after the four checkboxes, so it is named in an error only when those four were all
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFrame;
      LinearLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomExploreRepositoriesDialogBinding((LinearLayout) rootView, includeDesc,
          includeTemplate, includeTopic, onlyArchived, title, titleFrame);
    }
    // Reached only after a break; with onlyArchived absent, for example, the message ends in
    // id/onlyArchived.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
