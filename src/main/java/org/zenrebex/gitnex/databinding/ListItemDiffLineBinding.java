/*
 * Binds a layout whose root is a single TextView and exposes that view both as the root and as
 * diffLineText. bind does no child lookups, so it can only fail on a null root or a root of
 * another class, never on a missing id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.zenrebex.gitnex.R;

public final class ListItemDiffLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView diffLineText;

  private ListItemDiffLineBinding(@NonNull TextView rootView, @NonNull TextView diffLineText) {
    this.rootView = rootView;
    this.diffLineText = diffLineText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiffLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_diff_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiffLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter name
    // as the message, rather than producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the diff line text.
    TextView diffLineText = (TextView) rootView;

    // Both fields end up as the same TextView. A root of any other class has already thrown
    // ClassCastException at the cast above.
    return new ListItemDiffLineBinding((TextView) rootView, diffLineText);
  }
}
