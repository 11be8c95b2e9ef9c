/*
 * A FloatProperty that lets an animator read and write field v of a FocusRingDrawable,
 * invalidating the drawable after each write so the new value is drawn.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(String name) {
        super(name);
    }

    @Override
    public final Object get(Object object) {
        // Returns the float boxed, as the Property contract requires.
        return ((FocusRingDrawable) object).v;
    }

    @Override
    public final void setValue(Object object, float value) {
        FocusRingDrawable drawable = (FocusRingDrawable) object;
        drawable.v = value;
        drawable.invalidateSelf();
    }
}
