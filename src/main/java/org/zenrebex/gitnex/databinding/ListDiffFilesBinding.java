/*
 * Binds the list_diff_files layout: two text views found by ID under a LinearLayout root, plus
 * mainFrame. inflate produces the root and passes it to bind. bind looks up fileName and then
 * fileStatistics, and throws with the resource name of the first that is missing.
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

public final class ListDiffFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileStatistics;

  @NonNull
  public final LinearLayout mainFrame;

  private ListDiffFilesBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull TextView fileStatistics, @NonNull LinearLayout mainFrame) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileStatistics = fileStatistics;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiffFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiffFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_diff_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiffFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileStatistics;
      TextView fileStatistics = ViewBindings.findChildViewById(rootView, id);
      if (fileStatistics == null) {
        break missingId;
      }

      // mainFrame is not looked up: it is the root itself, so mainFrame and getRoot return the
      // same object.
      LinearLayout mainFrame = (LinearLayout) rootView;

      // The root is cast twice, once for mainFrame and once for the root field; both casts fail
      // together if the root is not a LinearLayout.
      return new ListDiffFilesBinding((LinearLayout) rootView, fileName, fileStatistics, mainFrame);
    }
    // Only fileName or fileStatistics can reach this line, since mainFrame needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
