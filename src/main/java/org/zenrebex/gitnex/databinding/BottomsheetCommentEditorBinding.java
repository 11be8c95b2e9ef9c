/*
 * Holds typed references to the views of the comment editor bottom sheet so callers reach them
 * without repeated lookups. inflate creates R.layout.bottomsheet_comment_editor and hands its root
 * to bind. bind finds each of the twelve child views by id and builds the object only when all are
 * present; otherwise it throws and names the first id not found. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

@SuppressWarnings("unchecked")
public final class BottomsheetCommentEditorBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached only through getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editorAttachmentCounter;

  @NonNull
  public final RecyclerView editorAttachmentsRecycler;

  @NonNull
  public final LinearLayout editorAttachmentsSection;

  @NonNull
  public final MaterialButton editorBtnAttach;

  @NonNull
  public final MaterialButton editorBtnCollapse;

  @NonNull
  public final MaterialButton editorBtnMarkdown;

  @NonNull
  public final MaterialButton editorBtnNotes;

  @NonNull
  public final FrameLayout editorContentFrame;

  @NonNull
  public final EditText editorEditText;

  @NonNull
  public final MaterialCardView editorHeaderCard;

  @NonNull
  public final RecyclerView editorMarkdownPreview;

  @NonNull
  public final NestedScrollView editorMarkdownScroll;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private BottomsheetCommentEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editorAttachmentCounter,
      @NonNull RecyclerView editorAttachmentsRecycler,
      @NonNull LinearLayout editorAttachmentsSection, @NonNull MaterialButton editorBtnAttach,
      @NonNull MaterialButton editorBtnCollapse, @NonNull MaterialButton editorBtnMarkdown,
      @NonNull MaterialButton editorBtnNotes, @NonNull FrameLayout editorContentFrame,
      @NonNull EditText editorEditText, @NonNull MaterialCardView editorHeaderCard,
      @NonNull RecyclerView editorMarkdownPreview, @NonNull NestedScrollView editorMarkdownScroll) {
    this.rootView = rootView;
    this.editorAttachmentCounter = editorAttachmentCounter;
    this.editorAttachmentsRecycler = editorAttachmentsRecycler;
    this.editorAttachmentsSection = editorAttachmentsSection;
    this.editorBtnAttach = editorBtnAttach;
    this.editorBtnCollapse = editorBtnCollapse;
    this.editorBtnMarkdown = editorBtnMarkdown;
    this.editorBtnNotes = editorBtnNotes;
    this.editorContentFrame = editorContentFrame;
    this.editorEditText = editorEditText;
    this.editorHeaderCard = editorHeaderCard;
    this.editorMarkdownPreview = editorMarkdownPreview;
    this.editorMarkdownScroll = editorMarkdownScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCommentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCommentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs. The parent, if given, still supplies the root's layout params. Attaching then happens
    // by hand, and this requires a parent whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bottomsheet_comment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCommentEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block early, skips the return and falls through to the throw with id
    // still holding the view that was not found. Lookups run in a fixed order, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.editor_attachment_counter;
      // findChildViewById searches the root's descendants. The declared variable type must match
      // the view in the layout, or the assignment throws ClassCastException.
      TextView editorAttachmentCounter = ViewBindings.findChildViewById(rootView, id);
      if (editorAttachmentCounter == null) {
        break missingId;
      }

      id = R.id.editor_attachments_recycler;
      RecyclerView editorAttachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (editorAttachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.editor_attachments_section;
      LinearLayout editorAttachmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (editorAttachmentsSection == null) {
        break missingId;
      }

      id = R.id.editor_btn_attach;
      MaterialButton editorBtnAttach = ViewBindings.findChildViewById(rootView, id);
      if (editorBtnAttach == null) {
        break missingId;
      }

      id = R.id.editor_btn_collapse;
      MaterialButton editorBtnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (editorBtnCollapse == null) {
        break missingId;
      }

      id = R.id.editor_btn_markdown;
      MaterialButton editorBtnMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (editorBtnMarkdown == null) {
        break missingId;
      }

      id = R.id.editor_btn_notes;
      MaterialButton editorBtnNotes = ViewBindings.findChildViewById(rootView, id);
      if (editorBtnNotes == null) {
        break missingId;
      }

      id = R.id.editor_content_frame;
      FrameLayout editorContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (editorContentFrame == null) {
        break missingId;
      }

      id = R.id.editor_edit_text;
      EditText editorEditText = ViewBindings.findChildViewById(rootView, id);
      if (editorEditText == null) {
        break missingId;
      }

      id = R.id.editor_header_card;
      MaterialCardView editorHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (editorHeaderCard == null) {
        break missingId;
      }

      id = R.id.editor_markdown_preview;
      RecyclerView editorMarkdownPreview = ViewBindings.findChildViewById(rootView, id);
      if (editorMarkdownPreview == null) {
        break missingId;
      }

      id = R.id.editor_markdown_scroll;
      NestedScrollView editorMarkdownScroll = ViewBindings.findChildViewById(rootView, id);
      if (editorMarkdownScroll == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new BottomsheetCommentEditorBinding((ConstraintLayout) rootView,
          editorAttachmentCounter, editorAttachmentsRecycler, editorAttachmentsSection,
          editorBtnAttach, editorBtnCollapse, editorBtnMarkdown, editorBtnNotes,
          editorContentFrame, editorEditText, editorHeaderCard, editorMarkdownPreview,
          editorMarkdownScroll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a required view that is absent from the inflated hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
