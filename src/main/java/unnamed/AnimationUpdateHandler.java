/*
 * Forwards each animation frame's float value in one of two modes chosen by the constructor. Kind
 * 0 pushes the value into an AnimationState, redraws the AnimatedDrawable with it and invalidates
 * the drawable. Any other kind, which the second constructor sets to 1, moves every view in an
 * array vertically by that value. The target and extra fields hold different types per kind, so
 * the casts in onAnimationUpdate rely on kind matching the constructor used.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
  public final byte kind;
  public final Object target;
  public final Object extra;

  public AnimationUpdateHandler(AnimatedDrawable animatedDrawable, AnimationState state) {
    this.kind = 0;

    this.extra = animatedDrawable;
    this.target = state;
  }

  public AnimationUpdateHandler(ThrowHelpers throwHelper, View[] viewArray) {
    this.kind = 1;

    this.target = throwHelper;
    this.extra = viewArray;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    byte kind = this.kind;
    Object target = this.target;
    Object extra = this.extra;

    float f;
    switch(kind) {
      default:
        View[] views = (View[])extra;
        int i = 0;

        for (int length = views.length; i < length; ++i) {
          View view = views[i];
          // The animated value is re-read for each view, but every view in the array gets the same
          // translationY.
          f = (Float)animation.getAnimatedValue();
          view.setTranslationY(f);
        }

        return;
      case 0:
        float alpha = (Float)animation.getAnimatedValue();
        AnimatedDrawable animatedDrawable = (AnimatedDrawable)extra;
        AnimationState state = (AnimationState)target;
        AnimatedDrawable.applyState(alpha, state);
        animatedDrawable.drawState(alpha, state, false);
        animatedDrawable.invalidateSelf();
    }
  }
}
