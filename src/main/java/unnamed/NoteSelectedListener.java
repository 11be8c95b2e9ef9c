/*
 * Puts a picked note's text into the comment sheet's edit box at the cursor.
 */
package unnamed;

import android.widget.EditText;

/** A note picked for the comment editor: its text goes in at the cursor. */
public final class NoteSelectedListener implements NotesPickerDialog.OnNotePicked {

    public final CommentEditorBottomSheet sheet;

    public NoteSelectedListener(CommentEditorBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onNotePicked(String content) {
        // When the sheet's binding is null, the note is dropped and nothing is inserted.
        if (sheet.binding != null) {
            EditText text = (EditText) sheet.binding.editText;
            // getSelectionStart gives -1 when there is no cursor, so clamping to 0 puts the text
            // at the start instead.
            int at = Math.max(text.getSelectionStart(), 0);
            text.getText().insert(at, content);
        }
    }
}
