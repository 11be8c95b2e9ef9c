/*
 * One animator listener class shared by several owners and chosen by mode. Modes 0 and 1 hide a
 * view after a hide-on-scroll behaviour's animation ends. Mode 2 records running animators in
 * Context2 and drops them from that list and from a map when they finish. All other modes complete
 * a ViewProperty at fraction 1 and dispatch its end. The types held in primary and secondary
 * depend on mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final Object primary;
    public final Object secondary;

    public ViewAnimatorListener(final Object primary, final Object secondary, final byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            default: {
                // Any mode other than 0, 1 or 2 lands here; the fraction is set to 1 before the
                // end is dispatched for the view.
                final ViewProperty viewProperty = (ViewProperty)this.primary;
                viewProperty.impl.setFraction(1.0f);
                AnimationDispatcher.dispatchEnd((View)this.secondary, viewProperty);
                return;
            }
            // The end removes the animator from both the map in secondary and the running list,
            // undoing the add made in onAnimationStart.
            case 2: {
                ((ArrayMapBase)this.secondary).remove(animator);
                ((Context2)this.primary).runningAnimators.remove(animator);
                return;
            }
            case 0: {
                final View view = (View)this.secondary;
                final HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior)this.primary;
                hideBottomViewOnScrollBehavior.v = null;
                // The view is made invisible only while it is still visible and the behaviour's
                // state equals 1.
                if (hideBottomViewOnScrollBehavior.u == 1 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                final View view2 = (View)this.secondary;
                final HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior)this.primary;
                // Mirrors mode 0 for the other behaviour class, clearing w and reading the state
                // from v.
                hideViewOnScrollBehavior.w = null;
                if (hideViewOnScrollBehavior.v == 1 && view2.getVisibility() == View.VISIBLE) {
                    view2.setVisibility(View.INVISIBLE);
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.mode) {
            default: {
                // Only mode 2 records starts; every other mode defers to the adapter's default.
                super.onAnimationStart(animator);
                return;
            }
            case 2: {
                ((Context2)this.primary).runningAnimators.add(animator);
                return;
            }
        }
    }
}
