/*
 * Wraps the inflated bottomsheet_fullscreen_editor layout in an object whose final fields point at
 * its twelve named child views, so callers can reach them without their own lookups. Both inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up every child by id in a fixed order. It builds the instance
 * only when all of them are found, and otherwise throws with the first id that was absent. The
 * constructor sets each field once, and nothing reassigns it afterwards.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class BottomsheetFullscreenEditorBinding implements ViewBinding {

/**
 * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
 * than as a plain View.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton fullscreenBtnClear;

@NonNull
public final MaterialButton fullscreenBtnCollapse;

@NonNull
public final MaterialButton fullscreenBtnMarkdown;

@NonNull
public final MaterialButton fullscreenBtnNotes;

@NonNull
public final CodeView fullscreenCodeView;

@NonNull
public final EditText fullscreenEditor;

@NonNull
public final TextView editorFileExt;

@NonNull
public final LinearLayout editorInfoLayout;

@NonNull
public final TextView editorCursorPosition;

@NonNull
public final RecyclerView fullscreenMarkdownPreview;

@NonNull
public final NestedScrollView fullscreenMarkdownScroll;

@NonNull
public final MaterialCardView headerCard;

/**
 * The parameter order differs from the field order, and bind passes its lookups positionally in
 * this order. Several parameters share a type: two TextViews and four MaterialButtons. Swapping
 * two of them would still compile but would silently point a field at the wrong view.
 */
private BottomsheetFullscreenEditorBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView editorCursorPosition,
        @NonNull TextView editorFileExt,
        @NonNull LinearLayout editorInfoLayout,
        @NonNull MaterialButton fullscreenBtnClear,
        @NonNull MaterialButton fullscreenBtnCollapse,
        @NonNull MaterialButton fullscreenBtnMarkdown,
        @NonNull MaterialButton fullscreenBtnNotes,
        @NonNull CodeView fullscreenCodeView,
        @NonNull EditText fullscreenEditor,
        @NonNull RecyclerView fullscreenMarkdownPreview,
        @NonNull NestedScrollView fullscreenMarkdownScroll,
        @NonNull MaterialCardView headerCard) {
    this.rootView = rootView;
    this.fullscreenBtnClear = fullscreenBtnClear;
    this.fullscreenBtnCollapse = fullscreenBtnCollapse;
    this.fullscreenBtnMarkdown = fullscreenBtnMarkdown;
    this.fullscreenBtnNotes = fullscreenBtnNotes;
    this.fullscreenCodeView = fullscreenCodeView;
    this.fullscreenEditor = fullscreenEditor;
    this.editorCursorPosition = editorCursorPosition;
    this.editorInfoLayout = editorInfoLayout;
    this.fullscreenMarkdownPreview = fullscreenMarkdownPreview;
    this.fullscreenMarkdownScroll = fullscreenMarkdownScroll;
    this.editorFileExt = editorFileExt;
    this.headerCard = headerCard;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static BottomsheetFullscreenEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BottomsheetFullscreenEditorBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed to false, so parent only supplies layout params and the
    // call returns the layout's own root rather than parent. Attaching is done separately just
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.bottomsheet_fullscreen_editor, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BottomsheetFullscreenEditorBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break leaves the block, id still holds the id of the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // inside the block means all twelve views were found.
    missingId: {
          id = R.id.editor_cursor_position;
      // Lookups run in this order, not in the field order. If several views are missing, the error
      // names the first one in this sequence, so editor_cursor_position is reported before any of
      // the others.
      TextView editorCursorPosition = ViewBindings.findChildViewById(rootView, id);
      if (editorCursorPosition == null) {
                      break missingId;
                  }

          id = R.id.editor_file_ext;
      TextView editorFileExt = ViewBindings.findChildViewById(rootView, id);
      if (editorFileExt == null) {
                      break missingId;
                  }

          id = R.id.editor_info_layout;
      LinearLayout editorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorInfoLayout == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_btn_clear;
      MaterialButton fullscreenBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtnClear == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_btn_collapse;
      MaterialButton fullscreenBtnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtnCollapse == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_btn_markdown;
      MaterialButton fullscreenBtnMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtnMarkdown == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_btn_notes;
      MaterialButton fullscreenBtnNotes = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtnNotes == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_code_view;
      CodeView fullscreenCodeView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCodeView == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_editor;
      EditText fullscreenEditor = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenEditor == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_markdown_preview;
      RecyclerView fullscreenMarkdownPreview = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMarkdownPreview == null) {
                      break missingId;
                  }

          id = R.id.fullscreen_markdown_scroll;
      NestedScrollView fullscreenMarkdownScroll = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMarkdownScroll == null) {
                      break missingId;
                  }

          id = R.id.header_card;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
                      break missingId;
                  }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new BottomsheetFullscreenEditorBinding((ConstraintLayout) rootView, editorCursorPosition,
              editorFileExt, editorInfoLayout, fullscreenBtnClear, fullscreenBtnCollapse,
              fullscreenBtnMarkdown, fullscreenBtnNotes, fullscreenCodeView, fullscreenEditor,
              fullscreenMarkdownPreview, fullscreenMarkdownScroll, headerCard);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message names the missing view instead of showing a bare integer.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
