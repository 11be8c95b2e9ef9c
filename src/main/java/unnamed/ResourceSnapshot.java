/*
 * Bundles a color state list with the configuration and the theme it belongs to, keeping only a
 * hash of the theme.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceSnapshot {
    public final int themeHash;
    public final Configuration configuration;
    public final ColorStateList colorStates;

    public ResourceSnapshot(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
