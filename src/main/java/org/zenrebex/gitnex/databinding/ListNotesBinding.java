/*
 * Exposes typed references to the six views of a row from the list_notes layout, built on a
 * LinearLayout root. inflate loads the layout and passes the root to bind. bind finds each child
 * by ID in a fixed order and throws on the first one it cannot find, so a successful bind yields a
 * holder whose fields are all non-null.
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

public final class ListNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ImageView deleteNote;

  @NonNull
  public final LinearLayout noteInfoEndFrame;

  @NonNull
  public final LinearLayout noteInfoFrame;

  /**
   * This field is declared as View, so the lookup accepts whatever view class carries spacer_view.
   */
  @NonNull
  public final View spacerView;

  /**
   * The constructor is private, so bind is the only path that creates a holder, and bind checks
   * every argument first.
   */
  private ListNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView datetime, @NonNull ImageView deleteNote,
      @NonNull LinearLayout noteInfoEndFrame, @NonNull LinearLayout noteInfoFrame,
      @NonNull View spacerView) {
    this.rootView = rootView;
    this.content = content;
    this.datetime = datetime;
    this.deleteNote = deleteNote;
    this.noteInfoEndFrame = noteInfoEndFrame;
    this.noteInfoFrame = noteInfoFrame;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached row: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the row root itself. Attachment, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup. Example: with content and
    // datetime present but delete_note absent, id equals R.id.delete_note, and the last three IDs
    // are not checked.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.delete_note;
      ImageView deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.note_info_end_frame;
      LinearLayout noteInfoEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (noteInfoEndFrame == null) {
        break missingId;
      }

      id = R.id.note_info_frame;
      LinearLayout noteInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (noteInfoFrame == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The root cast assumes list_notes has a LinearLayout at its top; any other type throws
      // ClassCastException here.
      return new ListNotesBinding((LinearLayout) rootView, content, datetime, deleteNote,
          noteInfoEndFrame, noteInfoFrame, spacerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
