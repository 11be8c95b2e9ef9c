/*
 * One animator listener class serves many unrelated targets. The kind byte, fixed at construction,
 * chooses which switch case runs in each callback and what class the target is cast to. Pairing a
 * kind with a target of the wrong class throws ClassCastException at the first callback that casts
 * it. A kind with no case in a callback falls to the adapter's default, which does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TypedAnimatorListener extends AnimatorListenerAdapter {
	public final byte kind;
	public final Object target;

	/**
	 * kind must match target's class in every callback it reaches; for example, kind 3 needs a
	 * BottomSheetBehavior.
	 */
	public TypedAnimatorListener(Object ref, byte kind) {
		this.kind = kind;
		this.target = ref;
	}

	/**
	 * Always uses kind 11; the view argument is not stored.
	 */
	public TypedAnimatorListener(SheetCallback callback, View view) {
		this.kind = 11;
		this.target = callback;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		switch (this.kind) {
			// Cancel and end both clear the layout's K reference and reset u, so the layout ends
			// in the same state whichever way the animation stops.
			case 0:
				ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
				layout.K = null;
				layout.u = false;
				return;
			case 5:
				super.onAnimationCancel(animator);
				FocusRingDrawable drawable = (FocusRingDrawable) this.target;
				drawable.v = 1.0F;
				drawable.invalidateSelf();
				return;
			case 11:
				((SheetCallback) this.target).onCancel();
				return;
			default:
				super.onAnimationCancel(animator);
		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		switch (this.kind) {
			case 0:
				ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
				layout.K = null;
				layout.u = false;
				return;
			case 1:
				TransitionHost host = (TransitionHost) this.target;
				// Iterates over a copy of the listener list, so a listener that adds or removes
				// listeners inside onEnd does not cause a ConcurrentModificationException.
				Iterator iterator = (new ArrayList(host.listeners)).iterator();

				while (iterator.hasNext()) {
					((TransitionListener) iterator.next()).onEnd(host);
				}

				return;
			case 2:
				super.onAnimationEnd(animator);
				OverlayHost overlayHost = (OverlayHost) this.target;
				View view = OverlayUtils.findView(overlayHost);
				ViewOverlay overlay;
				if (view != null) {
					overlay = view.getOverlay();
				} else {
					overlay = null;
				}

				// Items are removed only when the host still resolves to a view with an overlay;
				// otherwise they stay where they are.
				if (overlay != null) {
					for (Iterator items = overlayHost.items.iterator(); items.hasNext(); ) {
						overlay.remove((OverlayItem) items.next());
					}
				}

				return;
			case 3:
				BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.target;
				// Sets state 5, then requests layout on the sheet view only if the reference
				// exists and has not been cleared.
				bottomSheet.Q(5);
				Reference bottomSheetRef = bottomSheet.j0;
				if (bottomSheetRef != null && bottomSheetRef.get() != null) {
					((View) bottomSheet.j0.get()).requestLayout();
					return;
				}
				return;
			case 4:
				ExpandAnimator expand = (ExpandAnimator) this.target;
				// finish runs before the stored animator starts again, so the next animation
				// begins only after this one has ended.
				expand.finish();
				expand.animator.start();
				return;
			case 8:
				SlidePanel panel = (SlidePanel) this.target;
				// Resets both the view translation and the stored offset to zero so the two agree
				// when the panel is at rest.
				panel.view.setTranslationY(0.0F);
				panel.setOffset(0.0F);
				return;
			case 9:
				SideSheetBehavior sideSheet = (SideSheetBehavior) this.target;
				sideSheet.w(5);
				Reference sideSheetRef = sideSheet.A;
				if (sideSheetRef != null && sideSheetRef.get() != null) {
					((View) sideSheet.A.get()).requestLayout();
				}

				return;
			case 10:
				((Context2) this.target).release();
				// Removes itself after releasing, so a later run of the same animator does not
				// release the target again.
				animator.removeListener(this);
				return;
			case 11:
				((SheetCallback) this.target).onEnd();
				return;
			default:
				super.onAnimationEnd(animator);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		switch (this.kind) {
			case 6:
				super.onAnimationRepeat(animator);
				RingAnimation ring = (RingAnimation) this.target;
				// Moves to the next color on each repeat and wraps around; with 3 colors the index
				// goes 0, 1, 2, 0. If colors is empty, the modulo throws ArithmeticException.
				ring.colorIndex = (ring.colorIndex + 1) % ring.spec.colors.length;
				ring.pendingUpdate = true;
				return;
			case 7:
				super.onAnimationRepeat(animator);
				RepeatCounter counter = (RepeatCounter) this.target;
				// Pre-increments the count, so the first repeat reports 1 and the second reports
				// 2.
				counter.callback.onRepeat(++counter.count);
				return;
			default:
				super.onAnimationRepeat(animator);
		}
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (this.kind) {
			case 1:
				TransitionHost host = (TransitionHost) this.target;
				// Also iterates over a copy, so listeners can change the list from inside onStart.
				Iterator iterator = (new ArrayList(host.listeners)).iterator();

				while (iterator.hasNext()) {
					((TransitionListener) iterator.next()).onStart(host);
				}

				return;
			case 11:
				((SheetCallback) this.target).onStart();
				return;
			default:
				super.onAnimationStart(animator);
		}
	}
}
