/*
 * Binds the list_files layout to typed fields for the date, info and name text, the type icon and
 * the info section; its LinearLayout root is also exposed as fileFrame. inflate creates the root
 * and delegates to bind. bind looks up five descendants by ID and builds the instance only when
 * all are present; otherwise it throws naming the first one missing.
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

/**
 * fileFrame and getRoot refer to the same view, so changes made through either appear on both.
 */
public final class ListFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileDate;

  @NonNull
  public final LinearLayout fileFrame;

  @NonNull
  public final TextView fileInfo;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileTypeIs;

  @NonNull
  public final LinearLayout infoSection;

  private ListFilesBinding(@NonNull LinearLayout rootView, @NonNull TextView fileDate,
      @NonNull LinearLayout fileFrame, @NonNull TextView fileInfo, @NonNull TextView fileName,
      @NonNull ImageView fileTypeIs, @NonNull LinearLayout infoSection) {
    this.rootView = rootView;
    this.fileDate = fileDate;
    this.fileFrame = fileFrame;
    this.fileInfo = fileInfo;
    this.fileName = fileName;
    this.fileTypeIs = fileTypeIs;
    this.infoSection = infoSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.list_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run fileDate, fileInfo, fileName, fileTypeIs, infoSection. The root cast for
    // fileFrame sits between the first two but never sets id, so a missing view is reported by its
    // own ID.
    missingId: {
      id = R.id.fileDate;
      TextView fileDate = ViewBindings.findChildViewById(rootView, id);
      if (fileDate == null) {
        break missingId;
      }

      // fileFrame is the root view itself rather than a child, so it needs no null check.
      LinearLayout fileFrame = (LinearLayout) rootView;

      id = R.id.fileInfo;
      TextView fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileTypeIs;
      ImageView fileTypeIs = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIs == null) {
        break missingId;
      }

      id = R.id.infoSection;
      LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      // The same root is passed as both rootView and fileFrame.
      return new ListFilesBinding((LinearLayout) rootView, fileDate, fileFrame, fileInfo, fileName,
          fileTypeIs, infoSection);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
