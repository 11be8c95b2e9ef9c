/*
 * Lets a multi-line field inside a sheet scroll its own text: while it is touched, the parent is
 * told not to intercept the gesture, and lifting the finger hands control back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line field inside a sheet scroll its own text: while it is touched the sheet does
 * not take the gesture. Kinds 0 (SSH key) and 11 (team description) behave alike.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    /**
     * Kept but never read; kinds 0 and 11 behave the same.
     */
    public final byte kind;

    public NoOpTouchListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every action but ACTION_UP asks the parent not to intercept, and ACTION_UP allows it
        // again.
        view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        // Returning false leaves the event to the view's own handling, so the text still scrolls
        // and takes the cursor.
        return false;
    }
}
