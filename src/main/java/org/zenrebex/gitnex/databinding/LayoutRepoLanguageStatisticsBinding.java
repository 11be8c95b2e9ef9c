/*
 * Exposes the layout_repo_language_statistics layout through its LinearLayout root and a nested
 * LinearLayout, langColor. inflate builds the tree and, when asked, attaches it; bind then checks
 * that the single required child exists before building the binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class LayoutRepoLanguageStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the lang_color id and typed as LinearLayout, so a view of another type under that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout langColor;

  private LayoutRepoLanguageStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout langColor) {
    this.rootView = rootView;
    this.langColor = langColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepoLanguageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepoLanguageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_repo_language_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepoLanguageStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.lang_color;
      LinearLayout langColor = ViewBindings.findChildViewById(rootView, id);
      if (langColor == null) {
        break missingId;
      }

      // Root and child are both LinearLayouts, but only the child is looked up by id; the root is
      // cast directly.
      return new LayoutRepoLanguageStatisticsBinding((LinearLayout) rootView, langColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
