/*
 * Animation callbacks for an ActionBarContextView that apply a stored visibility when an animation
 * finishes.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextBarAnimationListener implements ViewAnimationListener {
	public final ActionBarContextView view;
   public byte visibility;
	public boolean canceled;
	
	public ContextBarAnimationListener(final ActionBarContextView contextView) {
		super();
		view = contextView;
		canceled = false;
	}
	
	@Override
	public final void onAnimationEnd() {
		// A cancelled run skips the end work, and onAnimationStart clears the flag, so each run is
		// judged on its own.
		if (canceled) {return;}
		view.q = null;
		ActionBarContextView.b(view, visibility);
	}
	@Override
	public final void onAnimationCancel() {canceled = true;}
	@Override
	public final void onAnimationStart() {
		ActionBarContextView.a(view);
		canceled = false;
	}
}
