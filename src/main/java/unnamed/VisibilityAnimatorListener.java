/*
 * Shows the holder's view when an animation starts. At the end, it applies the target visibility
 * unless the animation was cancelled first. The cancelled flag is never cleared, so after one
 * cancel, later ends on this instance leave the visibility untouched.
 */
package unnamed;

import android.view.View;

public final class VisibilityAnimatorListener extends CoroutineSupport {

   public final VisibilityHolder holder;
   public final byte targetVisibility;
   public boolean cancelled;

   public VisibilityAnimatorListener(VisibilityHolder holder, int targetVisibility) {
      this.holder = holder;
      // Stored as a byte; the View visibility constants 0, 4 and 8 fit and widen back when passed
      // to setVisibility.
      this.targetVisibility = (byte) targetVisibility;
      this.cancelled = false;
   }

   @Override
   public final void onAnimationEnd() {
      // A cancelled animation still reports its end, so this check keeps the view as it was at the
      // cancel.
      if (!cancelled) {
         holder.view.setVisibility(targetVisibility);
      }
   }

   @Override
   public final void onAnimationCancel() {
      cancelled = true;
   }

   @Override
   public final void onAnimationStart() {
      // The view shows while the animation runs.
      this.holder.view.setVisibility(View.VISIBLE);
   }
}
