/*
 * Wraps a platform drawable ConstantState so that every drawable it creates is a
 * CompatVectorDrawable wrapping a VectorDrawable. Theme and configuration queries are passed to
 * the wrapped state. The three newDrawable overloads differ only in which resources and theme they
 * pass on, and each one creates a fresh wrapper around a newly created platform drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState baseState;

    public VectorConstantStateWrapper(Drawable.ConstantState baseState) {
        this.baseState = baseState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.baseState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.baseState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        DelegatingDrawable drawable = new CompatVectorDrawable();
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException here.
        drawable.delegateDrawable = (VectorDrawable) this.baseState.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        DelegatingDrawable drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.baseState.newDrawable(res);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        DelegatingDrawable drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.baseState.newDrawable(res, theme);
        return drawable;
    }
}
