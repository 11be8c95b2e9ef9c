/*
 * Window-insets wrapper that adds display-cutout access to WindowInsetsBase, delegating to the
 * platform WindowInsets it holds.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsBase {
    public DisplayCutoutInsets(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    @Override
    public InsetsHolder consumeDisplayCutout() {
        // Returns a new wrapper around the platform insets with the cutout consumed.
        return InsetsHolder.wrap(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        // Equality needs the same platform insets, root-view visible insets and system bar
        // visibility. hashCode uses only the platform insets, which stays consistent because equal
        // objects share them.
        return Objects.equals(platformInsets, that.platformInsets)
                && Objects.equals(rootViewVisibleInsets, that.rootViewVisibleInsets)
                && systemBarVisibilityEquals(systemUiVisibility, that.systemUiVisibility);
    }

    @Override
    public CutoutHolder getDisplayCutout() {
        final DisplayCutout res = platformInsets.getDisplayCutout();
        // Null when the display has no cutout.
        return res == null ? null : new CutoutHolder(res);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
