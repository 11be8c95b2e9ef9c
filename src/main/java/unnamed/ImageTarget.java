package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The placeholder, lifecycle and listener callbacks do nothing. The class only keeps the request
 * given to setConfig.
 */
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
    public final void addListener(IndicatorListener cb) {
    }

    /**
     * Answers at once with Integer.MIN_VALUE for both sizes, the same pair the constructor checks.
     */
    @Override
    public final void removeListener(IndicatorListener cb) {
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public ImageTarget() {

        // When xx2.i rejects the MIN_VALUE pair, construction fails with a NullPointerException
        // from throw null.
        if(!xx2.i(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            c.l("Width and height must both be > 0 or Target#SIZE_ORIGINAL," +
                                      (" but given width: " + Integer.MIN_VALUE) + (" and height: " + Integer.MIN_VALUE));
            throw null;
        }
    }

    @Override
    public final void setConfig(Cancellable request) {
        this.request = request;
    }

    @Override
    public final Cancellable getState() {
        return request;
    }
}
