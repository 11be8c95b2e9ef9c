/*
 * Declares a view-side target that takes drawables for foreground, background and content, a
 * config and a target object, and registers Glide size callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ProgressIndicatorView extends StateListener {
    void setForeground(Drawable drawable);

    void addListener(com.bumptech.glide.request.target.SizeReadyCallback listener);

    void removeListener(com.bumptech.glide.request.target.SizeReadyCallback listener);

    void setConfig(Cancellable config);

    void setBackground(Drawable drawable);

    Cancellable getState();

    void setDrawable(Drawable drawable);

    void setTarget(Object obj);
}
