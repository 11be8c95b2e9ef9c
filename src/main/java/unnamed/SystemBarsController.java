/*
 * Controls system bars and the keyboard for a window through decor-view system UI visibility flags
 * and window flags. hide() and show() scan inset type bits against a fixed mask and act on each
 * selected type. The keyboard is hidden or focused through the keyboard controller's impl. The
 * light status and navigation bar setters also adjust window flags before the light flag is
 * applied.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsController extends Marker {

    public final Window window;
    public final ProfileWrapper keyboardController;

    public SystemBarsController(Window window, ProfileWrapper keyboardController) {
        super(0);
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public final void hide() {
        // i walks the single bits 1, 2, 4 up to 512, ten steps in all, and the loop ends after
        // 512.
        int i = 1;
        // walks the inset type bits; only the keyboard bit (8) is selected
        while (true) {
            if ((8 & i) != 0) {
                if (i != 1) {
                    if (i == 2) {
                        addSystemUiFlags(2);
                    } else if (i == 8) {
                        ((ProfileWrapper) keyboardController.impl).hideKeyboard();
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
            if (i == 512) {
                return;
            } else {
                i <<= 1;
            }
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        Window window = this.window;
        // 8192 is the light status bar system UI flag, so the result tells whether status bar
        // icons are drawn dark.
        return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        if (z) {
            Window window = this.window;
            // Clearing translucent navigation and setting the draws-system-bar-backgrounds window
            // flag is needed for the light navigation bar flag to show. Turning it off only
            // removes the UI flag and leaves the window flags as they are.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        removeSystemUiFlags(16);
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        if (z) {
            Window window = this.window;
            // Same order for the status bar: clear translucent status and set
            // draws-system-bar-backgrounds before the light status bar flag.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        removeSystemUiFlags(8192);
    }

    @Override
    public final void show() {
        int i = 1;
        // walks the inset type bits; only the keyboard bit (8) is selected
        while (true) {
            if ((8 & i) != 0) {
                if (i != 1) {
                    if (i == 2) {
                        removeSystemUiFlags(2);
                    } else if (i == 8) {
                        ((ProfileWrapper) keyboardController.impl).requestFocusIfNeeded();
                    }
                } else {
                    removeSystemUiFlags(4);
                    // Showing type 1 also clears the window fullscreen flag, besides removing the
                    // fullscreen UI flag.
                    this.window.clearFlags(1024);
                }
            }
            if (i == 512) {
                return;
            } else {
                i <<= 1;
            }
        }
    }

    /**
     * Read-modify-write of the decor view's flags, so flags set elsewhere are kept.
     */
    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void removeSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits and leaves the rest of the current visibility unchanged.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
