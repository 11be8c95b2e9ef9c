package unnamed;

import org.zenrebex.gitnex.R;

/** The code viewer's syntax colours: kind 15 on a dark background, 16 on a light one. */
public final class ThemeColors implements HighlightTheme {
    public final byte kind;

    public ThemeColors(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getBackgroundColor() {
        return kind == 15 ? R.color.five_dark_black : R.color.five_dark_white;
    }

    @Override
    public int getColorFor(TokenType token) {
        return switch (token.ordinal()) {
            case 0, 5, 6 -> R.color.iconIssuePrClosedColor;
            case 1, 7, 11 -> R.color.five_dark_blue;
            case 3, 4 -> R.color.five_dark_purple;
            case 8, 9 -> kind == 15 ? R.color.lightYellow : R.color.heatmap_green_4;
            case 10, 12 -> R.color.five_dark_grey;
            default -> kind == 15 ? R.color.five_dark_white : R.color.five_dark_black;
        };
    }

    @Override
    public int getColorCount() {
        return kind == 15 ? R.color.five_dark_white : R.color.five_dark_black;
    }
}
