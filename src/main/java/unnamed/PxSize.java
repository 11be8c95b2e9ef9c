/*
 * Corner size that returns the same pixel value whatever the bounds, with equality and hash based
 * on that value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

public final class PxSize implements CornerSize {

    public final float value;

    public PxSize(float value) {
        this.value = value;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PxSize)) return false;
        PxSize that = (PxSize) other;
        // Compares the raw floats with ==.
        return value == that.value;
    }

    @Override
    public String toString() {
        // A value of 4f prints as "4.0px".
        return String.format("%spx", value);
    }

    @Override
    public int hashCode() {
        // Hashes the value boxed as a Float inside a one-element array.
        return Arrays.hashCode(new Object[] {value}) ;
    }
}
