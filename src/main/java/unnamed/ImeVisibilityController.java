/*
 * Hides and shows the soft keyboard through a WindowInsetsController. It uses the controller
 * stored in the field, or else the view's own controller. With neither, hide falls back to the
 * superclass, and show simply skips the insets request.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends SoftInputController {
    public View view;
    public WindowInsetsController insetsController;

    @Override // unnamed.SoftInputController
    public final void hide() {
        View view = this.view;
        WindowInsetsController insetsController = this.insetsController;
        if (insetsController == null && view != null) {
            insetsController = view.getWindowInsetsController();
        }
        if (insetsController == null) {
            super.hide();
            return;
        }
        // The flag goes to a controllable-insets listener that is registered only around this
        // check. If the flag is still false, the keyboard is also hidden through
        // InputMethodManager using the view's window token. The listener is then removed, and the
        // insets hide is issued in every case.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);

        ControllableInsetsListener listener = new ControllableInsetsListener(atomicBoolean);

        insetsController.addOnControllableInsetsChangedListener(listener);

        if (!atomicBoolean.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        insetsController.removeOnControllableInsetsChangedListener(listener);

        insetsController.hide(WindowInsets.Type.ime());
    }

    @Override // unnamed.SoftInputController
    public final void show() {
        View view = this.view;
        // The InputMethodManager query runs only below API level 33 and only when a view is
        // present.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController insetsController = this.insetsController;
        if (insetsController == null && view != null) {
            insetsController = view.getWindowInsetsController();
        }
        if (insetsController != null) {
            insetsController.show(WindowInsets.Type.ime());
        }
        // The superclass show runs whether or not an insets controller was found.
        super.show();
    }

    public ImeVisibilityController(Object owner, byte kind) {
        super(owner, kind);
    }
}
