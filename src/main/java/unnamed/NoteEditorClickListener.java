/*
 * Handles clicks for a note editor fragment, the opcode choosing the action: 0 submits the current
 * text to the fragment's callback and finishes editing, 1 clears the text, 2 opens a notes picker
 * dialog, and any other value toggles between editing and a rendered preview. Each action reads
 * and writes the fragment's binding views and its previewMode flag directly, so the same flag
 * drives the toggle and the clear branch.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

public final class NoteEditorClickListener implements View.OnClickListener {
    public final byte opcode;
    public final NoteEditorFragment owner;

    public NoteEditorClickListener(NoteEditorFragment noteEditorFragment, byte b) {
        this.opcode = b;
        this.owner = noteEditorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoteEditorFragment noteEditorFragment = this.owner;
        switch (this.opcode) {
            case 0:
                // Text comes from the code view when editorType is 3, otherwise from the plain
                // EditText, with a null Editable read as an empty string; e.g. any other
                // editorType with a null Editable submits an empty string.
                String string = noteEditorFragment.editorType == 3 ? ((CodeView) noteEditorFragment.binding.codeView).getText().toString() : ((EditText) noteEditorFragment.binding.editText).getText() != null ? ((EditText) noteEditorFragment.binding.editText).getText().toString() : "";
                TextCallback textCallback = noteEditorFragment.textCallback;
                // The callback is optional, but finishEditing runs whether or not one is set.
                if (textCallback != null) {
                    textCallback.onTextSubmitted(string);
                }
                noteEditorFragment.finishEditing();
                return;
            case 1:
                ((EditText) noteEditorFragment.binding.editText).setText("");
                // In preview mode the rendered list also loses its adapter, so the preview no
                // longer shows the old rendering after the clear.
                if (noteEditorFragment.previewMode) {
                    ((RecyclerView) noteEditorFragment.binding.recyclerView).setAdapter(null);
                    return;
                }
                return;
            case 2:
                NotesPickerDialog notesPickerDialog = new NotesPickerDialog();
                // The picker is wired to this fragment through NotesPickerListener before showing,
                // and NOTES_PICKER is the tag it is shown under in the parent fragment manager.
                notesPickerDialog.pickListener = new NotesPickerListener(noteEditorFragment);
                notesPickerDialog.show(noteEditorFragment.getParentFragmentManager(), "NOTES_PICKER");
                return;
            default:
                // Toggles preview mode. The icon and word are set from the new mode.
                noteEditorFragment.previewMode = !noteEditorFragment.previewMode;
                ((MaterialButton) noteEditorFragment.binding.iconButton).setIconResource(noteEditorFragment.previewMode ? R.drawable.ic_edit : R.drawable.ic_markdown);
                ((MaterialButton) noteEditorFragment.binding.iconButton).setText(noteEditorFragment.previewMode ? R.string.editorEdit : R.string.editorPreview);
                // Entering preview hides the editor and shows the scroll container before the
                // current text is rendered.
                if (noteEditorFragment.previewMode) {
                    ((EditText) noteEditorFragment.binding.editText).setVisibility(View.GONE);
                    ((NestedScrollView) noteEditorFragment.binding.previewScroll).setVisibility(View.VISIBLE);
                    String string2 = ((EditText) noteEditorFragment.binding.editText).getText() != null ? ((EditText) noteEditorFragment.binding.editText).getText().toString() : "";
                    // The markdown source is rendered into the list as typed.
                    BackgroundLoader.loadIntoRecyclerView(noteEditorFragment.requireContext(), string2, (RecyclerView) noteEditorFragment.binding.recyclerView, noteEditorFragment.repositoryContext);
                    return;
                }
                ((NestedScrollView) noteEditorFragment.binding.previewScroll).setVisibility(View.GONE);
                ((EditText) noteEditorFragment.binding.editText).setVisibility(View.VISIBLE);
                ((EditText) noteEditorFragment.binding.editText).requestFocus();
                // Back in edit mode the editor regains focus and the cursor moves to the end of
                // the text, e.g. to position 12 for a 12-character note.
                String string3 = ((EditText) noteEditorFragment.binding.editText).getText() != null ? ((EditText) noteEditorFragment.binding.editText).getText().toString() : "";
                ((EditText) noteEditorFragment.binding.editText).setSelection(string3.length());
                return;
        }
    }
}
