package unnamed;

import android.view.ViewGroup;

public final class ViewVisibilityListener extends VisibilityListener {
    public final ViewGroup container;
    public boolean transitioned = false;

    public ViewVisibilityListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void hide() {
        ViewBase.setLayoutSuppressed(container, false);
    }

    @Override
    public final void show() {
        // Showing suppresses layout on the container; hiding and transition start lift it.
        ViewBase.setLayoutSuppressed(container, true);
    }

    @Override
    public final void onTransitionEnd(Context2 transition) {
        // If the transition never started, layout is unsuppressed here. The listener detaches
        // itself either way.
        if (!transitioned) {
            ViewBase.setLayoutSuppressed(container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Context2 transition) {
        ViewBase.setLayoutSuppressed(container, false);
        transitioned = true;
    }
}
