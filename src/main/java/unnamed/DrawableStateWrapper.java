/*
 * Shares drawable state in one of two modes chosen by kind. Kind 0 forwards theme support and
 * changing configurations to a wrapped Drawable.ConstantState, and each factory builds a fresh
 * drawable from it and places that inside a new WrappedDrawable. Any other kind reports no
 * changing configurations and hands this state object to a new LegacyDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState
{

	public final byte kind;
	/**
	 * Must be a Drawable.ConstantState whenever kind is 0, since every kind-0 branch casts it
	 * without checking.
	 */
	public final Object wrapped;

	public DrawableStateWrapper(Object wrapped, byte kind)
	{
		this.kind = kind;
		this.wrapped = wrapped;
	}

	@Override
	public final boolean canApplyTheme()
	{
		switch (this.kind)
		{
		case 0:
			return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
		default:
			return super.canApplyTheme();
		}
	}

	@Override
	public final int getChangingConfigurations()
	{
		switch (this.kind)
		{
		case 0:
			return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
		default:
			return 0;
		}
	}

	@Override
	public final Drawable newDrawable()
	{
		switch (this.kind)
		{
		case 0:
		{
			WrappedDrawable result = new WrappedDrawable(null);
			result.drawable = ((Drawable.ConstantState) this.wrapped).newDrawable();
			// The inner drawable's callback is pointed at the wrapper's callback, so invalidate
			// and schedule requests from the inner drawable pass through the wrapper.
			result.drawable.setCallback(result.callback);
			return result;
		}
		default:
			return new LegacyDrawable(this);
		}
	}

	@Override
	public final Drawable newDrawable(Resources res)
	{
		switch (this.kind)
		{
		case 0:
		{
			WrappedDrawable result = new WrappedDrawable(null);
			result.drawable = ((Drawable.ConstantState) this.wrapped).newDrawable(res);
			result.drawable.setCallback(result.callback);
			return result;
		}
		default:
			return new LegacyDrawable(this);
		}
	}

	@Override
	public final Drawable newDrawable(Resources res, Resources.Theme theme)
	{
		switch (this.kind)
		{
		case 0:
		{
			WrappedDrawable result = new WrappedDrawable(null);
			result.drawable = ((Drawable.ConstantState) this.wrapped).newDrawable(res, theme);
			result.drawable.setCallback(result.callback);
			return result;
		}
		default:
			// With a theme, a non-zero kind uses the platform default, which delegates to
			// newDrawable(res) and so still returns a LegacyDrawable.
			return super.newDrawable(res, theme);
		}
	}

}
