/*
 * Abstract base that implements ProgressIndicatorView with empty show, hide, dismiss, background
 * and foreground hooks, and keeps one Cancellable request that setConfig stores and getState
 * returns.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget implements ProgressIndicatorView {

    public Cancellable request;

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public void setBackground(Drawable placeholder) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public void setForeground(Drawable errorDrawable) {
    }

    @Override
    public final void addListener(com.bumptech.glide.request.target.SizeReadyCallback cb) {
    }

    @Override
    public final void removeListener(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        // The callback is answered at once with Integer.MIN_VALUE for both sides, which is Glide's
        // SIZE_ORIGINAL value and the same pair the constructor checks is accepted.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public ImageTarget() {

        // When the MIN_VALUE pair is not a valid size, construction fails with an
        // IllegalArgumentException.
        if(!com.bumptech.glide.util.Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL," +
                                      (" but given width: " + Integer.MIN_VALUE) + (" and height: " + Integer.MIN_VALUE));
        }
    }

    @Override
    public final void setConfig(Cancellable request) {
        this.request = request;
    }

    @Override
    public final Cancellable getState() {
        // Null until setConfig has been called.
        return request;
    }
}
