/*
 * Binds the item_attachment card, which shows a preview image, a file name, a file-info text and a
 * remove button. Both inflate overloads funnel into bind, which resolves the four children, checks
 * each for null and builds the object in one step. Any absent child makes bind throw, so an
 * instance always carries all four views and its MaterialCardView root.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.zenrebex.gitnex.R;

public final class ItemAttachmentBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; bind's cast requires the layout's top element to be a
   * MaterialCardView.
   */
  @NonNull private final MaterialCardView rootView;

  @NonNull public final TextView attachmentFileInfo;

  @NonNull public final TextView attachmentFileName;

  /**
   * Image view for the attachment preview; it is a ShapeableImageView, so shape and corner styling
   * can be changed through this reference.
   */
  @NonNull public final ShapeableImageView attachmentPreview;

  /**
   * Button used to remove the attachment; click listeners are attached by callers through this
   * field.
   */
  @NonNull public final MaterialButton attachmentRemoveBtn;

  private ItemAttachmentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView attachmentFileInfo, @NonNull TextView attachmentFileName,
      @NonNull ShapeableImageView attachmentPreview,
      @NonNull MaterialButton attachmentRemoveBtn) {
    this.rootView = rootView;
    this.attachmentFileInfo = attachmentFileInfo;
    this.attachmentFileName = attachmentFileName;
    this.attachmentPreview = attachmentPreview;
    this.attachmentRemoveBtn = attachmentRemoveBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built with parent for layout params but not attached by the inflater; with
   * attachToParent true it is added explicitly, so parent must not be null in that case.
   */
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // Set before each of the four searches; because the order is info, name, preview, button, the
    // first missing one among them is the ID that reaches the exception.
    int id;
    missingId: {
      id = R.id.attachment_file_info;
      TextView attachmentFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileInfo == null) {
        break missingId;
      }

      id = R.id.attachment_file_name;
      TextView attachmentFileName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileName == null) {
        break missingId;
      }

      id = R.id.attachment_preview;
      ShapeableImageView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.attachment_remove_btn;
      MaterialButton attachmentRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRemoveBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast here, so a wrong root type
      // fails at this point with ClassCastException.
      return new ItemAttachmentBinding((MaterialCardView) rootView, attachmentFileInfo,
          attachmentFileName, attachmentPreview, attachmentRemoveBtn);
    }
    // Converts the failing numeric ID into its resource name and throws NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
