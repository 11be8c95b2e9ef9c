/*
 * Computes a usable size along one dimension of a view. It prefers the layout parameter, then the
 * view's current size, each minus padding. When both are non-positive, and the parameter is
 * wrap-content on a view with no pending layout, it falls back to the larger screen dimension.
 * That value is computed once and cached in a static shared by every instance. In all other cases
 * it returns 0.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * Filled on the first wrap-content fallback and reused by every later call in the process.
     */
    public static Integer maxDisplayDimension;
    public android.view.ViewTreeObserver.OnPreDrawListener callback;
    public final ArrayList waiters = new ArrayList();
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * For example, paramSize 300 and padding 20 give 280. A wrap-content paramSize of -2 gives
     * -22, so the view size is tried next, and a view size of 0 gives -20, which leads to the
     * fallback.
     */
    public final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int b = paramSize - paddingSize;
        if (b > 0) {
            return b;
        } else {
            b = viewSize - paddingSize;
            if (b > 0) {
                return b;
            } else {
                View view = this.view;
                // -2 is LayoutParams.WRAP_CONTENT. While a layout is pending, 0 is returned
                // instead of the screen size.
                if (!view.isLayoutRequested() && paramSize == -2) {
                    if (Log.isLoggable("CustomViewTarget", 4)) {
                        Log.i("CustomViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                    }
                    Context context = view.getContext();
                    Integer cached = maxDisplayDimension;
                    Integer result = cached;
                    if (cached == null) {
                        WindowManager windowManager = (WindowManager) context.getSystemService("window");
                        com.bumptech.glide.util.Preconditions.checkNotNull(windowManager, "Argument must not be null");
                        android.view.Display display = windowManager.getDefaultDisplay();
                        android.graphics.Point point = new android.graphics.Point();
                        display.getSize(point);
                        // Takes the larger of width and height, for example 2400 from a 1080 by
                        // 2400 display, so one cached value serves either axis.
                        int maxDimension = Math.max(point.x, point.y);
                        result = maxDimension;
                        maxDisplayDimension = maxDimension;
                    }

                    return result;
                } else {
                    return 0;
                }
            }
        }
    }
}
