/*
 * Exposes the single-file upload card as typed view references. inflate builds
 * R.layout.item_metadata_single_upload_card, and bind resolves nine descendant views by id, then
 * wraps them with the root MaterialCardView. The fields cover both the empty state and the preview
 * area for a file, and callers fill them through this one holder. Each instance binds one inflated
 * tree, and its final references do not change after construction. If any id is absent, no holder
 * is built and a NullPointerException names that id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.zenrebex.gitnex.R;

public final class ItemMetadataSingleUploadCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final TextView uploadEmptyText;

  @NonNull
  public final TextView uploadFileInfo;

  @NonNull
  public final TextView uploadFileName;

  @NonNull
  public final TextView uploadFileWarning;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView uploadLabel;

  @NonNull
  public final ConstraintLayout uploadPreviewContainer;

  @NonNull
  public final ShapeableImageView uploadPreviewImage;

  private ItemMetadataSingleUploadCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnClear, @NonNull TextView uploadEmptyText,
      @NonNull TextView uploadFileInfo, @NonNull TextView uploadFileName,
      @NonNull TextView uploadFileWarning, @NonNull ImageView uploadIcon,
      @NonNull TextView uploadLabel, @NonNull ConstraintLayout uploadPreviewContainer,
      @NonNull ShapeableImageView uploadPreviewImage) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.uploadEmptyText = uploadEmptyText;
    this.uploadFileInfo = uploadFileInfo;
    this.uploadFileName = uploadFileName;
    this.uploadFileWarning = uploadFileWarning;
    this.uploadIcon = uploadIcon;
    this.uploadLabel = uploadLabel;
    this.uploadPreviewContainer = uploadPreviewContainer;
    this.uploadPreviewImage = uploadPreviewImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetadataSingleUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetadataSingleUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, since attach is forced to false.
    // Attaching happens afterwards if requested, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_metadata_single_upload_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetadataSingleUploadCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow a fixed sequence, so when several ids are absent, the first one in this
      // sequence is reported. For instance, absent upload_file_info and upload_icon yield a
      // message for upload_file_info.
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.upload_empty_text;
      TextView uploadEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (uploadEmptyText == null) {
        break missingId;
      }

      id = R.id.upload_file_info;
      TextView uploadFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileInfo == null) {
        break missingId;
      }

      id = R.id.upload_file_name;
      TextView uploadFileName = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileName == null) {
        break missingId;
      }

      id = R.id.upload_file_warning;
      TextView uploadFileWarning = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileWarning == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_label;
      TextView uploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadLabel == null) {
        break missingId;
      }

      id = R.id.upload_preview_container;
      ConstraintLayout uploadPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPreviewContainer == null) {
        break missingId;
      }

      // The preview image is looked up from rootView like every other view, not from
      // uploadPreviewContainer. It is resolved independently of the container reference.
      id = R.id.upload_preview_image;
      ShapeableImageView uploadPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadPreviewImage == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a
      // MaterialCardView surfaces here as ClassCastException rather than as an absent-id message.
      return new ItemMetadataSingleUploadCardBinding((MaterialCardView) rootView, btnClear,
          uploadEmptyText, uploadFileInfo, uploadFileName, uploadFileWarning, uploadIcon,
          uploadLabel, uploadPreviewContainer, uploadPreviewImage);
    }
    // getResourceName gives a package:type/name string, so the message ends in something like
    // <package>:id/upload_label rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
