/*
 * Puts a picked note's text into the full-screen editor at its cursor, or at the start when there
 * is no selection.
 */
package unnamed;

import android.widget.EditText;

/** A note picked for the full-screen editor: its text goes in at the cursor. */
public final class NotesPickerListener implements NotesPickerDialog.OnNotePicked {

    public final NoteEditorFragment fragment;

    public NotesPickerListener(NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotePicked(String content) {
        // This reads the fragment's binding directly, so it must run while the editor's view
        // exists.
        EditText text = (EditText) fragment.binding.editText;
        text.getText().insert(Math.max(text.getSelectionStart(), 0), content);
    }
}
