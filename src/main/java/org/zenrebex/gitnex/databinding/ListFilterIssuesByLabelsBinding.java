/*
 * Binds the list_filter_issues_by_labels layout, whose root is a single Chip with no children to
 * look up. inflate creates the chip and bind wraps it, so labelChip and getRoot are the same view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.zenrebex.gitnex.R;

public final class ListFilterIssuesByLabelsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip labelChip;

  private ListFilterIssuesByLabelsBinding(@NonNull Chip rootView, @NonNull Chip labelChip) {
    this.rootView = rootView;
    this.labelChip = labelChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterIssuesByLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterIssuesByLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_filter_issues_by_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterIssuesByLabelsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks for, and it throws at
    // once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a Chip; any other view raises ClassCastException.
    Chip labelChip = (Chip) rootView;

    return new ListFilterIssuesByLabelsBinding((Chip) rootView, labelChip);
  }
}
