/*
 * Serves the comment editor sheet in two roles. As the picker's result callback it adds each
 * picked document's Uri to the sheet's attachments. As an observer of a Comment it puts the
 * comment's body into the editor.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

/**
 * The comment editor's callbacks: files picked in the document picker are attached; the comment it
 * edits, once loaded, becomes its text.
 */
public final class PickerCallback2 implements ActivityResultCallback<ActivityResult>, Observer<Comment> {

    public final CommentEditorBottomSheet sheet;

    public PickerCallback2(CommentEditorBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // If there is no result data, or if the sheet has no attachments holder, the pick is
        // ignored.
        if (data == null || sheet.attachments == null) {
            return;
        }
        ClipData clip = data.getClipData();
        // A multiple selection comes as ClipData with one Uri per item; a single selection comes
        // only as the Intent's data Uri.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                sheet.attachments.addUri(clip.getItemAt(i).getUri());
            }
        } else {
            sheet.attachments.addUri(data.getData());
        }
    }

    @Override
    public void onChanged(Comment comment) {
        // A comment that arrives after the sheet's view is gone, or a null comment, is ignored.
        if (comment != null && sheet.binding != null) {
            EditText text = (EditText) sheet.binding.editText;
            text.setText(comment.getBody());
            // Puts the cursor after the loaded text so typing continues at the end.
            text.setSelection(text.length());
        }
    }
}
