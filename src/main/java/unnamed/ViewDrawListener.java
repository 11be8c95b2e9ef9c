/*
 * On every draw pass of the view tree, posts a new MessageRunnable built from this listener to the
 * main-thread handler, which gives it access to owner and view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FirstDrawHandler owner;
    public final View view;

    public ViewDrawListener(FirstDrawHandler owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        MessageRunnable messageRunnable = new MessageRunnable(this, this, (byte) 0);
        CollectionUtils.getMainHandler().post(messageRunnable);
    }
}
