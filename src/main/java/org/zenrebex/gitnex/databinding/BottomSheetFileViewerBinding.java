/*
 * Gives typed access to the file viewer bottom sheet: a LinearLayout root, a header with its head
 * frame, a FlexboxLayout section and several TextView entries. A caller inflates through inflate
 * or wraps an existing view with bind. Either way, bind checks all nine children before the
 * private constructor runs. The fields are final, so one instance stays tied to one view tree.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetFileViewerBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final TextView deleteFile;

  @NonNull
  public final TextView downloadFile;

  @NonNull
  public final TextView editFile;

  @NonNull
  public final LinearLayout filesHeadFrame;

  @NonNull
  public final FlexboxLayout filesSection;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView share;

  private BottomSheetFileViewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView copyUrl, @NonNull TextView deleteFile,
      @NonNull TextView downloadFile, @NonNull TextView editFile,
      @NonNull LinearLayout filesHeadFrame, @NonNull FlexboxLayout filesSection,
      @NonNull TextView open, @NonNull TextView share) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.copyUrl = copyUrl;
    this.deleteFile = deleteFile;
    this.downloadFile = downloadFile;
    this.editFile = editFile;
    this.filesHeadFrame = filesHeadFrame;
    this.filesSection = filesSection;
    this.open = open;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; parent, when given, only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_file_viewer, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileViewerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside this block so its last assignment survives the break and names the
    // failed lookup.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.copy_url;
      TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.deleteFile;
      TextView deleteFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      TextView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.editFile;
      TextView editFile = ViewBindings.findChildViewById(rootView, id);
      if (editFile == null) {
        break missingId;
      }

      id = R.id.filesHeadFrame;
      LinearLayout filesHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (filesHeadFrame == null) {
        break missingId;
      }

      id = R.id.filesSection;
      FlexboxLayout filesSection = ViewBindings.findChildViewById(rootView, id);
      if (filesSection == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new BottomSheetFileViewerBinding((LinearLayout) rootView, bottomSheetHeader, copyUrl,
          deleteFile, downloadFile, editFile, filesHeadFrame, filesSection, open, share);
    }
    // Example: with no view under R.id.share, the first eight lookups pass and id still equals
    // R.id.share, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
