/*
 * Watches the owner's show/hide animator. When a run ends without a cancel, a final value of 0
 * sets animationState and setState to 0; any other value sets animationState to 2 and redraws
 * hostView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
  public boolean cancelled = false;
  public final FadeAnimationHost owner;

  public FadeAnimatorListener(FadeAnimationHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Animator calls onAnimationEnd after a cancel too, so this flag skips that one end and clears
    // itself for the next run.
    if (cancelled) {
      cancelled = false;
      return;
    }

    if (((float) owner.showHideAnimator.getAnimatedValue()) == 0f) {
      owner.animationState = 0;
      owner.setState(0);
    } else {
      owner.animationState = 2;
      owner.hostView.invalidate();
    }
  }
}
