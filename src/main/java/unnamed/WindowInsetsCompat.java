/*
 * Wraps platform window insets in an implementation class picked by SDK level at construction.
 * Side getters, equality, hashing and conversion back to the platform object all go through that
 * implementation. fromWindowInsets also feeds root insets and root view bounds into it for an
 * attached view, then refreshes it. subtractInsets is a static per-side reduction clamped at zero.
 * CONSUMED is taken once from the empty insets of the implementation matching the running SDK.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final InsetsImpl mImpl;

    static {
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = InsetsImpl34.EMPTY_INSETS;
        } else if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = InsetsImpl30.EMPTY_INSETS;
        } else {
            CONSUMED = InsetsImpl.EMPTY_INSETS;
        }
    }

    /**
     * Builds the base implementation with no platform insets behind it.
     */
    public WindowInsetsCompat() {
        this.mImpl = new InsetsImpl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.mImpl = new InsetsImpl35(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.mImpl = new InsetsImpl34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.mImpl = new InsetsImpl31(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.mImpl = new InsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.mImpl = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.mImpl = new DisplayCutoutInsets(this, windowInsets);
        } else {
            this.mImpl = new WindowInsetsBase(this, windowInsets);
        }
    }

    /**
     * For example, insets (10, 20, 30, 40) minus (5, 25, 0, 0) give (5, 0, 30, 40), with the top
     * clamped at zero. When no side changes, the same object is returned rather than a new one.
     */
    public static InsetsCompat subtractInsets(InsetsCompat insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        return l == insets.left && t == insets.top && r == insets.right && b == insets.bottom ? insets : InsetsCompat.of(l, t, r, b);
    }

    public static WindowInsetsCompat fromWindowInsets(WindowInsets windowInsets, View view) {
        // requireNonNull throws NullPointerException for null insets before any version-specific
        // wrapping takes place.
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Root data is applied only to an attached view; otherwise the wrapper carries the given
        // insets alone.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap map = ViewUtils.viewStates;
            WindowInsetsCompat rootInsets = RootInsetsHelper.getRootWindowInsets(view);
            InsetsImpl impl = compat.mImpl;
            impl.setRootWindowInsets(rootInsets);
            View v = view.getRootView();
            impl.copyRootViewBounds(v);
            impl.setRootView(v);
            // Root insets, root bounds and root view are all set before refresh, and system UI
            // visibility is set after it.
            impl.refresh();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    /**
     * All four side getters read system-window insets only, not other inset types.
     */
    public final int getBottom() {
        return this.mImpl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return this.mImpl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return this.mImpl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return this.mImpl.getSystemWindowInsets().top;
    }

    /**
     * Equality and hashCode both delegate to the implementation, so two wrappers are equal exactly
     * when their implementations are.
     */
    public final boolean equals(Object objectOrNull) {
        if (this == objectOrNull) {
            return true;
        } else if (!(objectOrNull instanceof WindowInsetsCompat)) {
            return false;
        } else {
            WindowInsetsCompat other = (WindowInsetsCompat)objectOrNull;
            return Objects.equals(this.mImpl, other.mImpl);
        }
    }

    public final int hashCode() {
        return this.mImpl == null ? 0 : this.mImpl.hashCode();
    }

    /**
     * Returns null unless the implementation is a WindowInsetsCompatImpl holding platform insets.
     */
    public final WindowInsets toWindowInsets() {
        InsetsImpl impl = this.mImpl;
        return impl instanceof WindowInsetsCompatImpl ? ((WindowInsetsCompatImpl)impl).platformInsets : null;
    }
}
