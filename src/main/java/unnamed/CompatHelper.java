/*
 * Static helpers that wrap newer platform calls: layering and tint-mode handling for drawables,
 * system-inset computation, adding the checked state to a drawable state array, converting colour
 * drawables to colour lists, setting options on notification, remote-input and popup builders, and
 * starting a foreground service. The methods share no state and need no call order; each works
 * only on its arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Arrays;
import android.app.Application;
import android.widget.PopupWindow;
import androidx.work.Logger;

public abstract class CompatHelper {
    /**
     * Returns the other drawable when either one is null. A size of -1 means "unspecified": it
     * falls back to the overlay's intrinsic size, then to the base's. An overlay larger than the
     * base is scaled down with its aspect ratio kept. For example, base 100x50 with overlay 40x80
     * gives ratio 0.5, which is below the base's 2.0, so height becomes 50 and width 25.
     */
    public static Drawable createSizedLayer(Drawable base, Drawable overlay, int overlayWidth, int overlayHeight) {
        if (base == null) {
            return overlay;
        }
        if (overlay == null) {
            return base;
        }
        if (overlayWidth == -1) {
            overlayWidth = overlay.getIntrinsicWidth();
            if (overlayWidth == -1) {
                overlayWidth = base.getIntrinsicWidth();
            }
        }
        if (overlayHeight == -1) {
            overlayHeight = overlay.getIntrinsicHeight();
            if (overlayHeight == -1) {
                overlayHeight = base.getIntrinsicHeight();
            }
        }
        int baseWidth = base.getIntrinsicWidth();
        int baseHeight = base.getIntrinsicHeight();
        if (overlayWidth > baseWidth || overlayHeight > baseHeight) {
            float ratio = (float) overlayWidth / overlayHeight;
            if (ratio >= (float) baseWidth / baseHeight) {
                overlayWidth = baseWidth;
                overlayHeight = (int) ((float) overlayWidth / ratio);
            } else {
                overlayHeight = baseHeight;
                overlayWidth = (int) ((float) overlayHeight * ratio);
            }
        }
        // The overlay is layer index 1, so the size and centre gravity apply to it alone; the base
        // fills the layer's bounds.
        LayerDrawable layer = new LayerDrawable(new Drawable[]{base, overlay});
        layer.setLayerSize(1, overlayWidth, overlayHeight);
        layer.setLayerGravity(1, Gravity.CENTER);
        return layer;
    }

    /**
     * padding is read as system window insets, passed through the view's own inset computation,
     * and then overwritten with the insets that computation returns; insets is handed on as the
     * second argument of computeSystemWindowInsets.
     */
    public static void applySystemInsets(View view, Rect padding, Rect insets) {
        WindowInsets windowInsets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(padding)).build();
        Insets computed = view.computeSystemWindowInsets(windowInsets, insets).getSystemWindowInsets();
        padding.set(computed.left, computed.top, computed.right, computed.bottom);
    }

    /**
     * Null in gives null out. Only when a tint is given is the drawable mutated, so the tint-mode
     * change does not spread to other drawables sharing its state. Without a tint, the same
     * instance comes back untouched.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (tint != null) {
            drawable = drawable.mutate();
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    /**
     * Never modifies the input array. If state_checked is already present, the same array is
     * returned. The first 0 entry is treated as a free slot and replaced in a clone, so [a, 0, b]
     * becomes [a, checked, b]. With no free slot, the array grows by one, so [a] becomes [a,
     * checked].
     */
    public static int[] withCheckedState(int[] drawableState) {
        final int attrStateChecked = android.R.attr.state_checked;
        for (int i = 0, stateCount = drawableState.length; i < stateCount; i++) {
            int currentState = drawableState[i];
            if (currentState == attrStateChecked) {
                return drawableState;
            } else if (currentState == 0) {
                int[] newState = drawableState.clone();
                newState[i] = attrStateChecked;
                return newState;
            }
        }
        int[] newState = Arrays.copyOf(drawableState, drawableState.length + 1);
        newState[newState.length - 1] = attrStateChecked;
        return newState;
    }

    /**
     * Handles only two kinds: a ColorDrawable becomes a single-colour list, and a
     * ColorStateListDrawable is read only on API 29 and above; everything else yields null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static String opPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static Insets createInsets(int l, int t, int r, int b) {
        return Insets.of(l, t, r, b);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static final void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setAllowContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setNonContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setEditChoicesAuto(RemoteInput.Builder builder) {
        builder.setEditChoicesBeforeSending(0);
    }

    public static void setEpicenterBounds(PopupWindow window, Rect bounds) {
        window.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow window) {
        window.setIsClippedToScreen(true);
    }

    public static void disableTouchModal(PopupWindow window) {
        window.setTouchModal(false);
    }

    /**
     * Exceptions from startForeground propagate to the caller.
     */
    public static void startForegroundCompat(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    /**
     * Same call as startForegroundCompat, but a refused start or a SecurityException is only
     * logged as a warning; the caller gets no signal, and the service is left without foreground
     * status.
     */
    public static void startForegroundSafely(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger.get().warning(Logger.tagWithPrefix("SystemFgService"), "Unable to start foreground service", e);
        } catch (SecurityException e) {
            Logger.get().warning(Logger.tagWithPrefix("SystemFgService"), "Unable to start foreground service", e);
        }

    }
}
