/*
 * Immutable pairing of a progress value with a shape Feature, with value equality and a data-class
 * style toString.
 */
package unnamed;

import androidx.graphics.shapes.Feature;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressableFeature {
    public final float progress;
    public final Feature feature;

    public ProgressableFeature(float progress, Feature feature) {
        // getClass forces a NullPointerException on a null feature before any field is set.
        feature.getClass();

        this.progress = progress;
        this.feature = feature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProgressableFeature)) {
            return false;
        } else {
            ProgressableFeature other = (ProgressableFeature) o;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.progress, other.progress) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.feature, other.feature);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.progress) * 31;
        Feature feature = this.feature;
        return result + feature.hashCode();
    }

    @Override
    public String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
