/*
 * Listens for the end or repeat of an animation on an IndeterminateAnimator, and the byte mode
 * picks the reaction. Mode 1 resets the animator when it ends and then notifies its animation
 * callback. Mode 0 moves the color index forward on each repeat. Any other mode only runs the base
 * listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallback extends AnimatorListenerAdapter {
   public final byte mode;
   public final IndeterminateAnimator target;

   public AnimatorCallback(IndeterminateAnimator target, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Only mode 1 reacts to the end; every other mode passes straight to the base adapter.
      switch (this.mode) {
         case 1:
            super.onAnimationEnd(animator);
            IndeterminateAnimator target = this.target;
            // The reset runs before the callback is told, so the listener sees the animator
            // already in its reset state.
            target.reset();
            AnimationCallback callback = target.animationCallback;
            if (callback != null) {
               IndicatorDrawable drawable = (IndicatorDrawable) target.drawable;
               callback.onAnimationEnd(drawable);
            }

            return;
         default:
            super.onAnimationEnd(animator);
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      switch (this.mode) {
         case 0:
            super.onAnimationRepeat(animator);
            IndeterminateAnimator target = this.target;
            int offset = target.colorIndexOffset;
            // The offset moves forward by the number of segment durations and wraps around the
            // color count. With four durations and three colors, an offset of 0 becomes 1. An
            // empty color array makes the modulo throw ArithmeticException.
            target.colorIndexOffset = (offset + IndeterminateAnimator.SEGMENT_DURATIONS.length) % target.spec.indicatorColors.length;
            return;
         default:
            super.onAnimationRepeat(animator);
      }
   }
}
