/*
 * Action mode shown in a host's ActionBarContextView: title, subtitle and custom view calls go
 * straight to the host's context view, and the menu is a ListItem whose callback is this object.
 * invalidateMenu and dismiss first check that the host's current actionMode is this instance, so a
 * stale mode does nothing. invalidateMenu asks the stored callback to prepare the menu while
 * updates are suspended. dismiss sends or defers the destroy callback, clears the callback and
 * restores the host's scroll-hiding setting.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionBarDelegate implements ActionModeCallback {

	public final ToolbarHost owner ;
	public final Context context ;
	public final ListItem menu ;
	/**
	 * Weak so this mode does not keep the custom view alive; getCustomView returns null once the
	 * view is collected or if none was set.
	 */
	public WeakReference customViewRef ;
	public TypeNames callback ;

	public ToolbarActionMode(ToolbarHost owner, Context ctx, TypeNames callback) {

		this.owner = owner ;
		context = ctx ;
		this.callback = callback ;
		menu = new ListItem(ctx);
		menu.defaultShowAsAction = true ;
		menu.callback = this ;
	}

	@Override
	public final void setTitle(CharSequence title) {
		owner.contextView.setTitle(title);
	}

	@Override
	public final void setSubtitle(CharSequence subtitle) {
		owner.contextView.setSubtitle(subtitle);
	}

	@Override
	public final void setCustomView(View customButton) {
		owner.contextView.setCustomView(customButton);
		customViewRef =new WeakReference<View>(customButton);
	}

	@Override
	public final MenuInflater getMenuInflater() {
		return new ToolbarMenuInflater(context);
	}

	@Override
	public final ListItem getCallback() {
		return menu ;
	}

	@Override
	public final void invalidateMenu() {

		if (owner.actionMode != this)
			return ;

		ListItem callback =menu ;
		callback.suspendUpdates();

		// The finally block resumes updates even if onPrepareActionMode throws, so the menu is
		// never left suspended.
		try {
			this.callback.onPrepareActionMode(this, callback);
		}
		finally {
			callback.resumeUpdates();
		}
	}

	@Override
	public final boolean isEnabled() {
		return owner.contextView.D ;
	}

	@Override
	public final void setTitleOptional(boolean enabled) {
		visible =enabled ;
		owner.contextView.setTitleOptional(enabled);
	}

	@Override
	public final CharSequence getTitle() {
		return owner.contextView.getTitle();
	}

	@Override
	public final CharSequence getSubtitle() {
		return owner.contextView.getSubtitle();
	}

	@Override
	public final View getCustomView() {
		return null != customViewRef ? (View) customViewRef.get() : null ;
	}

	@Override
	public final void setIcon(int resId) {
		setSubtitle(owner.context.getResources().getString(resId));
	}

	@Override
	public final void setTitleRes(int resId) {
		setTitle(owner.context.getResources().getString(resId));
	}

	@Override
	public final boolean onMenuItemSelected(ListItem host, MenuItem item) {

		return null != callback && ((TypedHolder) callback.delegate)
				.onMenuItemClicked(this, item);
	}

	@Override
	public final void dismiss() {

		if (owner.actionMode != this)
			return ;

		// While the bar is hidden, the destroy callback is handed to the host instead of being sent now.
		boolean isDismissingParent =owner.hiddenByApp || owner.hiddenBySystem ;
		if (!isDismissingParent)
			callback.onDestroyActionMode(this);
		else {
			owner.deferredActionMode =this;
			owner.deferredCallback =callback;
		}
		// Cleared after the destroy callback, so later onMenuItemSelected returns false and
		// onMenuModeChange does nothing.
		callback =null ;
		owner.animateToMode(false);

		ActionBarContextView f =owner.contextView ;
		if (f.v == null)
			f.e();

		owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
		// Clearing actionMode last makes any later invalidateMenu or dismiss on this instance
		// return early.
		owner.actionMode =null ;
	}

	@Override
	public final void onMenuModeChange(ListItem host) {

		if(null != callback) {
			invalidateMenu();
			q2 f =owner.contextView.o;
			if (null != f)
				f.l();
		}
	}
}
