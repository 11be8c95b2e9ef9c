package unnamed;

import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class ViewVisibilityListener extends TransitionListenerAdapter {
    public final ViewGroup container;
    public boolean canceled = false;

    public ViewVisibilityListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        container.suppressLayout(false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        // Resuming suppresses layout on the container; pausing and cancelling lift it.
        container.suppressLayout(true);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Unless the transition was cancelled, layout is unsuppressed here. The listener detaches
        // itself either way.
        if (!canceled) {
            container.suppressLayout(false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        container.suppressLayout(false);
        canceled = true;
    }
}
