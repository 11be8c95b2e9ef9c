package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppDatabaseSettings;

public interface HighlightTheme {

    NodeSource defaultLight = new NodeSource((byte) 0);
    ThemeColorProvider defaultDark = new ThemeColorProvider((byte) 29);
    ThemeColors syntaxLight = new ThemeColors((byte) 16);
    ThemeColors syntaxDark = new ThemeColors((byte) 15);

    static HighlightTheme getThemeFor(Context context) {

        // The setting is stored as a numeric string and parseInt throws on other text; any nonzero
        // value selects the syntax themes.
        final boolean isEnhanced = Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, "app_ce_syntax_highlight")) != 0;
        final boolean isDark = BottomSheetUtils.resolveAttr(R.attr.isDark, context) == 1;
        // The enhanced setting picks the syntax pair, otherwise the default pair; isDark equal to
        // 1 picks the dark member.
        return isEnhanced ? isDark ? syntaxDark : syntaxLight : isDark ? defaultDark : defaultLight;
    }

    int getBackgroundColor();

    int getColorFor(TokenType token);

    int getColorCount();
}
