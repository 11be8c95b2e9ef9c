/*
 * Plays one wrapped animation, then calls endViewTransition on the container for the animated
 * view. getTransformation sets pendingCheck on every frame; when the wrapped animation reports
 * done, it sets ended and passes itself to OnNextPreDraw.install. run, first posted by the
 * constructor, ends the transition once ended is set or no frame arrived since the last run;
 * otherwise it clears the flag and posts itself again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * Wraps an animation and ends the container's view transition for the animated view
 * only once the animation has finished and no further transformation was requested
 * since the last posted check.
 */
public final class DelayedRemovalAnimationSet extends AnimationSet implements Runnable {

    public final ViewGroup container;
    public final View animatedView;
    public boolean pendingCheck;
    public boolean ended;
    public boolean finished;

    public DelayedRemovalAnimationSet(Animation anim, ViewGroup container,
                               View animatedView) {
        // False keeps the wrapped animation's own interpolator instead of sharing the set's.
        super(false);
        // Starts true so the first posted run, which may come before any frame, posts again
        // instead of ending the transition at once.
        this.pendingCheck = true;

        this.container = container;
        this.animatedView = animatedView;

        this.addAnimation(anim);

        // Starts the polling loop in run.
        this.container.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime,
                                     Transformation outTransformation) {
        this.pendingCheck = true;

        // After the wrapped animation ends, frames keep reporting "more" until run sets finished,
        // then report false.
        if (this.ended) {
            boolean morePending = !finished;
            return morePending;
        }

        // Returns true even on the frame where the wrapped animation finishes, so drawing
        // continues until run ends the transition.
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.ended = true;
            OnNextPreDraw.install(this.container, this);
        }

        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation,
                                     float scale) {
        // Same logic as the two-argument overload, passing scale through to the wrapped animation.
        this.pendingCheck = true;

        if (this.ended) {
            boolean morePending = !finished;
            return morePending;
        }

        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.ended = true;
            OnNextPreDraw.install(this.container, this);
        }

        return true;
    }

    @Override
    public void run() {
        boolean pendingCheck = this.pendingCheck;
        // Example: two consecutive runs with no frame between them end the transition even though
        // ended is still false.
        if (this.ended || !pendingCheck) {
            this.container.endViewTransition(this.animatedView);
            this.finished = true;
        } else {
            // A transformation happened since the last check; look again on the next pass.
            this.pendingCheck = false;
            this.container.post(this);
        }
    }
}
