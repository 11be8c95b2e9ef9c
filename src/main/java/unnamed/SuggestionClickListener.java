/*
 * Reads the tapped row's User from its tag and rewrites the editor's text around the cursor. It
 * then closes the popup held in WorkContext.primary.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Taps on a suggestion popup's rows, as far as its callers use it so far: kind 11 puts the tapped
 * user (the row's tag) as "@login " in place of the "@…" typed before the cursor, and closes the
 * popup.
 */
public final class SuggestionClickListener implements View.OnClickListener {

    public final WorkContext popup;
    public final EditText editor;
    public final byte kind;

    public SuggestionClickListener(WorkContext popup, EditText editor, byte kind) {
        this.popup = popup;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onClick(View row) {
        User user = (User) row.getTag();
        Editable text = editor.getText();
        // With no selection getSelectionStart gives -1, which is clamped to 0 so the replace range
        // stays valid.
        int end = Math.max(editor.getSelectionStart(), 0);
        // Searches back from just before the cursor. For "hi @jo" with the cursor at 6, the '@' is
        // found at 3 and 3..6 becomes "@login ". With no '@', start is -1 and the mention is
        // inserted at the cursor.
        int start = text.toString().lastIndexOf('@', Math.max(end - 1, 0));
        String mention = "@" + user.getLogin() + " ";
        text.replace(start < 0 ? end : start, end, mention);
        ((PopupWindow) popup.primary).dismiss();
    }
}
