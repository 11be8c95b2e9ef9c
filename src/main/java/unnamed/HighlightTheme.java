/*
 * Selects one of four shared color sets for syntax highlighting, based on an app setting and on
 * whether the current theme is dark. Implementations give a background color, a color per token
 * type and a color count.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

import org.zenrebex.gitnex.R;

public interface HighlightTheme {

    NodeSource defaultLight = new NodeSource((byte) 0);
    ThemeColorProvider defaultDark = new ThemeColorProvider((byte) 29);
    ThemeColors syntaxLight = new ThemeColors((byte) 16);
    ThemeColors syntaxDark = new ThemeColors((byte) 15);

    static HighlightTheme getThemeFor(Context context) {

        // Any nonzero value turns enhanced highlighting on. A non-numeric setting makes parseInt
        // throw.
        final boolean isEnhanced = Integer.parseInt(Marker.getSetting(context, "app_ce_syntax_highlight")) != 0;
        // A theme without isDark resolves to 0 and is treated as light.
        final boolean isDark = MaterialAttributes.resolveInteger(context, R.attr.isDark, 0) == 1;
        // Example: enhanced on and isDark 1 gives syntaxDark. Enhanced off and isDark 0 gives
        // defaultLight.
        return isEnhanced ? isDark ? syntaxDark : syntaxLight : isDark ? defaultDark : defaultLight;
    }

    int getBackgroundColor();

    int getColorFor(TokenType token);

    int getColorCount();
}
