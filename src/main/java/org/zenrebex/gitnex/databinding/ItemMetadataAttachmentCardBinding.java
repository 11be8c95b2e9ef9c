/*
 * Holds typed references to the views of the attachment metadata card. inflate builds the tree
 * from R.layout.item_metadata_attachment_card, then bind resolves six descendants by id and reuses
 * the root card for cardAttachments. Callers reach the header, count, empty-state text, list and
 * add button through these fields, and getRoot() returns the card to place in a container. Lookups
 * run in a fixed order and stop at the first absent id, so only that one is reported. The
 * RecyclerView is returned without any adapter or layout manager being set here.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ItemMetadataAttachmentCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView attachmentCount;

  @NonNull
  public final TextView attachmentEmptyState;

  @NonNull
  public final ImageView attachmentHeaderIcon;

  @NonNull
  public final TextView attachmentHeaderTitle;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final MaterialButton btnAddAttachment;

  @NonNull
  public final MaterialCardView cardAttachments;

  private ItemMetadataAttachmentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView attachmentCount, @NonNull TextView attachmentEmptyState,
      @NonNull ImageView attachmentHeaderIcon, @NonNull TextView attachmentHeaderTitle,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull MaterialButton btnAddAttachment,
      @NonNull MaterialCardView cardAttachments) {
    this.rootView = rootView;
    this.attachmentCount = attachmentCount;
    this.attachmentEmptyState = attachmentEmptyState;
    this.attachmentHeaderIcon = attachmentHeaderIcon;
    this.attachmentHeaderTitle = attachmentHeaderTitle;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.btnAddAttachment = btnAddAttachment;
    this.cardAttachments = cardAttachments;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetadataAttachmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetadataAttachmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach forced to false, so the root's
    // layout params still come from parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_metadata_attachment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetadataAttachmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if both attachment_count and btn_add_attachment are absent, id still holds
      // attachment_count when the block breaks, so the exception names only attachment_count.
      id = R.id.attachment_count;
      TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCount == null) {
        break missingId;
      }

      id = R.id.attachment_empty_state;
      TextView attachmentEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (attachmentEmptyState == null) {
        break missingId;
      }

      id = R.id.attachment_header_icon;
      ImageView attachmentHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHeaderIcon == null) {
        break missingId;
      }

      id = R.id.attachment_header_title;
      TextView attachmentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHeaderTitle == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_add_attachment;
      MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      // The card is the root view itself, so it is obtained by casting rather than searched for
      // among the descendants. rootView and cardAttachments end up as the same object.
      MaterialCardView cardAttachments = (MaterialCardView) rootView;

      return new ItemMetadataAttachmentCardBinding((MaterialCardView) rootView, attachmentCount,
          attachmentEmptyState, attachmentHeaderIcon, attachmentHeaderTitle,
          attachmentsRecyclerView, btnAddAttachment, cardAttachments);
    }
    // getResourceName turns the numeric id into a package:type/name string. The message then reads
    // like "Missing required view with ID: <package>:id/attachment_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
