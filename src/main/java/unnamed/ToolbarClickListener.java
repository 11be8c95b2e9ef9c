/*
 * Handles toolbar clicks by acting on a shared CommentEditorBottomSheet. It can submit and close
 * the sheet, open a file picker within the attachment limit, show a notes picker dialog, or switch
 * between editing and a rendered preview. Each instance keeps a mode byte fixed at construction.
 * Every mode value other than 0, 1 and 2 falls to the preview toggle, which flips and then reads
 * the sheet's previewShown flag.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

// Click handler for the comment editor's buttons: submit, file attachment, notes picker and
// preview toggle. `mode` picks which one.
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * The mappings are 0 for submit, 1 for attach and 2 for notes; any other value toggles the
     * preview.
     */
    public final byte mode;
    public final CommentEditorBottomSheet composer;

    public ToolbarClickListener(CommentEditorBottomSheet composer, byte mode) {
        this.mode = mode;
        this.composer = composer;
    }

    @Override
    public final void onClick(View v) {
        final CommentEditorBottomSheet sheet = composer;
        switch (mode) {
            case 0:
                sheet.submitComment();
                // The sheet closes right after submitComment is called, in the same click.
                sheet.dismiss();
                break;
            case 1:
                // With no attachments helper set, the click does nothing. With maxAttachments of 5
                // and 5 files already attached, the limit message is shown instead of the picker.
                if (sheet.attachments != null) {
                    if (sheet.attachments.attachments.size() >= sheet.maxAttachments) {
                        ViewBase.showMessage(
                                sheet.requireContext(),
                                sheet.getString(R.string.attachment_limit_count, sheet.maxAttachments));
                    } else {
                        sheet.attachments.openFilePicker();
                    }
                }
                break;
            case 2:
                NotesPickerDialog notesPickerDialog = new NotesPickerDialog();
                // The listener is set before show, so it is in place when the dialog appears.
                notesPickerDialog.onNoteSelected = new NoteSelectedListener(sheet);
                // The fragment manager records the dialog under this tag.
                notesPickerDialog.show(sheet.getChildFragmentManager(), "NOTES_PICKER");
                break;
            default:
                // When previewShown is true, the preview is showing, so the button offers the edit
                // icon and word to switch back.
                sheet.previewShown = !sheet.previewShown;
                ((MaterialButton) sheet.binding.previewToggle)
                        .setIconResource(
                                sheet.previewShown ? R.drawable.ic_edit : R.drawable.ic_markdown);
                ((MaterialButton) sheet.binding.previewToggle)
                        .setText(sheet.previewShown ? R.string.editorEdit : R.string.editorPreview);
                // Turning the preview on hides the input and shows the scroll view. Turning it off
                // does the reverse, then focuses the input.
                if (sheet.previewShown) {
                    ((EditText) sheet.binding.commentInput).setVisibility(View.GONE);
                    ((NestedScrollView) sheet.binding.previewScroll).setVisibility(View.VISIBLE);
                    String text;
                    // A null getText falls back to an empty string, so the renderer always gets
                    // non-null text.
                    if (((EditText) sheet.binding.commentInput).getText() != null) {
                        text = ((EditText) sheet.binding.commentInput).getText().toString();
                    } else {
                        text = "";
                    }
                    // The comment text is rendered into the preview list as written.
                    BackgroundLoader.loadIntoRecyclerView(
                            sheet.requireContext(),
                            text,
                            (RecyclerView) sheet.binding.previewList,
                            sheet.repoContext);
                } else {
                    ((NestedScrollView) sheet.binding.previewScroll).setVisibility(View.GONE);
                    ((EditText) sheet.binding.commentInput).setVisibility(View.VISIBLE);
                    ((EditText) sheet.binding.commentInput).requestFocus();
                    String text;
                    // The same fallback applies here. The cursor then goes after the last
                    // character, so for "fix typo" it lands at position 8.
                    if (((EditText) sheet.binding.commentInput).getText() != null) {
                        text = ((EditText) sheet.binding.commentInput).getText().toString();
                    } else {
                        text = "";
                    }
                    ((EditText) sheet.binding.commentInput).setSelection(text.length());
                }
                break;
        }
    }
}
