/*
 * Copies into a shared AtomicBoolean whether the controllable insets mask includes the IME type,
 * so other code or threads can read it.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    /**
     * Supplied by the creator and overwritten on every callback.
     */
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // 8 is the IME inset type bit
        imeVisible.set((typeMask & 8) != 0);
    }
}
