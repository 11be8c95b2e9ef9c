/*
 * Binds the bottom_sheet_attachments layout: a LinearLayout root with an add button image, a
 * header text, a header frame and a RecyclerView for attachments. The inflate overloads inflate
 * the layout unattached, attach it on request, and pass the root to bind. bind looks up the four
 * required children by ID in a fixed order and returns a binding only when all are present.
 * Otherwise it throws NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class BottomSheetAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAttachment;

  @NonNull
  public final TextView bottomSheetHeader;

  /**
   * This is a LinearLayout nested under the root, separate from rootView even though both share a
   * type.
   */
  @NonNull
  public final LinearLayout issuesAttachmentsHeadFrame;

  @NonNull
  public final RecyclerView recyclerViewAttachments;

  private BottomSheetAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAttachment, @NonNull TextView bottomSheetHeader,
      @NonNull LinearLayout issuesAttachmentsHeadFrame,
      @NonNull RecyclerView recyclerViewAttachments) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.bottomSheetHeader = bottomSheetHeader;
    this.issuesAttachmentsHeadFrame = issuesAttachmentsHeadFrame;
    this.recyclerViewAttachments = recyclerViewAttachments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added to it below only when
    // attachToParent is true, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      // The ID is add_attachment in snake case while the field is addAttachment, so search for the
      // ID under its own spelling.
      id = R.id.add_attachment;
      ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.issuesAttachmentsHeadFrame;
      LinearLayout issuesAttachmentsHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (issuesAttachmentsHeadFrame == null) {
        break missingId;
      }

      // Same split as above: the ID recycler_view_attachments is held in the field
      // recyclerViewAttachments.
      id = R.id.recycler_view_attachments;
      RecyclerView recyclerViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachments == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetAttachmentsBinding((LinearLayout) rootView, addAttachment,
          bottomSheetHeader, issuesAttachmentsHeadFrame, recyclerViewAttachments);
    }
    // id names the first failed lookup: if addAttachment and bottomSheetHeader were found but the
    // header frame was not, the message names issuesAttachmentsHeadFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
