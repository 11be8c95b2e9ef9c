/*
 * Listens for window insets on a view and, once the view is laid out, turns a change in insets
 * into an animated transition. lastInsets holds the insets seen last. Each type bit of the new
 * insets is compared against it, and the types that only grew or only shrank drive a ViewProperty,
 * a ValueAnimator and its listeners, with the start deferred to the next pre-draw. Before layout,
 * or when nothing moved one way, the insets are only recorded. In every path the insets are then
 * passed to the view's own onApplyWindowInsets, unless the view carries the
 * tag_on_apply_window_listener tag, in which case the value is returned untouched.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

import org.zenrebex.gitnex.R;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {

  public WindowInsetsHolder lastInsets;
  public final InsetsAnimationCallback state;

  public WindowInsetsAnimator(View view, InsetsAnimationCallback state) {
    this.state = state;
    WeakHashMap tags = ViewUtils.viewMap;
    // Seeds lastInsets from the insets RootInsets returns for the view; when there are none it
    // stays null and onApplyWindowInsets looks again later.
    WindowInsetsHolder insets = RootInsets.get(view);

    WindowInsetsHolder built;
    if (insets != null) {
      int sdk = Build.VERSION.SDK_INT;
      // copy the current insets with the builder for this platform level
      built =
          (sdk >= 36
                  ? new InsetsBuilderApi36(insets)
                  : sdk >= 35
                      ? new InsetsBuilderApi35(insets)
                      : sdk >= 34
                          ? new InsetsBuilderApi34(insets)
                          : sdk >= 31
                              ? new InsetsBuilderApi31(insets)
                              : sdk >= 30
                                  ? new InsetsCompatImpl(insets)
                                  : sdk >= 29
                                      ? new InsetsBuilderApi29(insets)
                                      : new InsetsBuilderBase(insets))
              .build();
    } else {
      built = null;
    }
    lastInsets = built;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets value) {

    InsetsImpl currentImpl;
    // Before the first layout there is nothing drawn to animate, so the new insets only become the
    // baseline for the next call.
    if (!v.isLaidOut()) {
      lastInsets = WindowInsetsHolder.wrap(value, v);
      if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
        return value;
      }
      return v.onApplyWindowInsets(value);
    } else {
      WindowInsetsHolder insets = WindowInsetsHolder.wrap(value, v);
      currentImpl = insets.impl;
      WindowInsetsHolder last = this.lastInsets;
      // If the constructor found no insets, RootInsets is asked again now; if the result is still
      // null, this call only stores the new insets as the baseline.
      if (last == null) {
        WeakHashMap tags = ViewUtils.viewMap;
        last = RootInsets.get(v);
        lastInsets = last;
      }

      if (last == null) {
        lastInsets = insets;
        if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
          return v.onApplyWindowInsets(value);
        }
      } else {
        InsetsAnimationCallback applied = InsetsAnimationDispatcher.getCallback(v);
        // When the callback has already been given insets equal to these, this pass is a repeat:
        // no animation starts and lastInsets stays as it was.
        boolean same =
            applied != null && Objects.equals((WindowInsetsHolder) applied.dispatchedInsets, insets);

        if (same) {
          if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
            return v.onApplyWindowInsets(value);
          }
        } else {
          int[] showTypes = new int[1];
          int[] hideTypes = new int[1];

          // a type that only grew is shown, one that only shrank is hidden
          for (int type = 1; type <= 512; type <<= 1) {
            InsetsCompat curr = currentImpl.getInsets(type);
            InsetsCompat prev = last.impl.getInsets(type);

            int currLeft = curr.left;
            int currBottom = curr.bottom;
            int currRight = curr.right;
            int currTop = curr.top;
            int prevLeft = prev.left;
            int prevBottom = prev.bottom;
            int prevRight = prev.right;
            int prevTop = prev.top;

            boolean grew =
                (currLeft > prevLeft) || (currTop > prevTop) || (currRight > prevRight) || (currBottom > prevBottom);
            boolean shrank =
                (currLeft < prevLeft) || (currTop < prevTop) || (currRight < prevRight) || (currBottom < prevBottom);

            // grew and shrank differ only when the sides moved in one direction. For example, top
            // going from 0 to 24 with the other sides unchanged sets the bit in showTypes, while
            // left rising and right falling leaves the type out.
            if (grew != shrank) {
              if (grew) {
                showTypes[0] |= type;
              } else {
                hideTypes[0] |= type;
              }
            }
          }

          // change holds every type bit that moved one way; zero means the new insets simply
          // replace the baseline with no animation.
          int change = showTypes[0] | hideTypes[0];
          if (change == 0) {
            lastInsets = insets;
            if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
              return v.onApplyWindowInsets(value);
            }
          } else {
            WindowInsetsHolder from = lastInsets;
            // The interpolator is picked in this order: bit 8 shown, bit 8 hidden, any of bits 1,
            // 2, 4 or 512 shown, then hidden; if none of these match it stays null.
            Interpolator interpolator = (showTypes[0] & 8) != 0
                ? InsetsAnimationDispatcher.primaryShowInterpolator
                : (hideTypes[0] & 8) != 0
                    ? InsetsAnimationDispatcher.primaryHideInterpolator
                    : (showTypes[0] & 0x207) != 0
                        ? InsetsAnimationDispatcher.secondaryShowInterpolator
                        : (hideTypes[0] & 0x207) != 0 ? InsetsAnimationDispatcher.secondaryHideInterpolator : null;

            // Any change that includes bit 8 runs for 160 ms and every other change for 250 ms;
            // the ValueAnimator takes its duration from the animation, so the two agree.
            long duration = (change & 8) != 0 ? 160L : 250L;
            ViewProperty animation = new ViewProperty(change, interpolator, duration);
            animation.impl.setFraction(0.0F);
            ValueAnimator animator =
                ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());

            InsetsCompat previousInsets = from.impl.getInsets(change);
            InsetsCompat currentInsets = insets.impl.getInsets(change);
            // For each side, the start takes the smaller and the end the larger of the old and new
            // insets of the changed types, so the bounds hold whether insets grow or shrink. For
            // example, bottom 0 before and 300 after gives start 0 and end 300, and so does 300
            // before and 0 after.
            InsetsCompat startInsets =
                InsetsCompat.of(
                    Math.min(previousInsets.left, currentInsets.left),
                    Math.min(previousInsets.top, currentInsets.top),
                    Math.min(previousInsets.right, currentInsets.right),
                    Math.min(previousInsets.bottom, currentInsets.bottom));

            InsetsCompat endInsets =
                InsetsCompat.of(
                    Math.max(previousInsets.left, currentInsets.left),
                    Math.max(previousInsets.top, currentInsets.top),
                    Math.max(previousInsets.right, currentInsets.right),
                    Math.max(previousInsets.bottom, currentInsets.bottom));

            InsetsBounds boundsListener = new InsetsBounds((byte) 19, startInsets, endInsets, false);
            // dispatchPrepare runs before the animator gets its listeners and before it is started
            // at the next pre-draw.
            InsetsAnimationDispatcher.dispatchPrepare(v, animation, insets, false);

            animator.addUpdateListener(
                new InsetsAnimationUpdater(animation, insets, from, change, v));

            animator.addListener(
                new ViewAnimatorListener(
                    animation,
                    v,
                    (byte) 3));

            // The animator is not started here; AnimationStarter, holding it with the animation
            // and bounds, is handed to OnNextPreDraw.install.
            OnNextPreDraw.install(v, new AnimationStarter(v, animation, boundsListener, animator));
            // The new insets become the baseline at once, so a change that arrives during the
            // animation is measured from them.
            lastInsets = insets;
            if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
              return v.onApplyWindowInsets(value);
            }
          }
        }
      }
    }

    // Reached when the view carries the tag: the insets are returned without being passed to the
    // view.
    return value;
  }
}
