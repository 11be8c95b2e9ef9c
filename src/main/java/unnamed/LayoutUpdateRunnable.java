/*
 * Scrolls the comment editor's attachment list to position count - 1; for example, a count of 3
 * shows position 2.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A view update run after layout, as far as its callers use it so far: kind 0 shows the comment editor's last attachment. */
public final class LayoutUpdateRunnable implements Runnable {

    public final byte kind;
    public final int count;
    public final CommentEditorBottomSheet sheet;

    public LayoutUpdateRunnable(byte kind, int count, CommentEditorBottomSheet sheet) {
        this.kind = kind;
        this.count = count;
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // Skips the scroll when the sheet's binding was cleared before this ran.
        if (sheet.binding != null) {
            ((RecyclerView) sheet.binding.attachmentsRecycler).scrollToPosition(count - 1);
        }
    }
}
