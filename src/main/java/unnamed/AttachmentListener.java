/*
 * Forwards picker events to the comment editor sheet: a count change refreshes its counter, a text
 * is shown as a message, and URIs and cancel are ignored.
 */
package unnamed;

import android.net.Uri;

/** What the comment editor's attachments tell it: the count shown, a refusal's reason shown. */
public final class AttachmentListener implements PickerCallback {

    public final CommentEditorBottomSheet sheet;

    public AttachmentListener(CommentEditorBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onOptionSelected(int count) {
        // The counter is skipped once the sheet's views are gone.
        if (sheet.binding != null) {
            sheet.updateAttachmentCounter();
        }
    }

    @Override
    public void onTextPicked(String text) {
        ViewBase.showMessage(sheet.requireContext(), text);
    }

    @Override
    public void onUriPicked(Uri file) {
    }

    @Override
    public void onCancel() {
    }
}
