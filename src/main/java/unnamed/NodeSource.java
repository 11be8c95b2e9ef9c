package unnamed;

import org.zenrebex.gitnex.R;

/** The code viewer's default light colours (kind 0). */
public final class NodeSource implements HighlightTheme {
    public final byte kind;

    public NodeSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.five_dark_white;
    }

    @Override
    public int getColorFor(TokenType token) {
        return switch (token.ordinal()) {
            case 0, 3, 4, 5, 6 -> R.color.five_dark_blue;
            case 1, 7, 11 -> R.color.five_dark_purple;
            case 8, 9 -> R.color.heatmap_green_4;
            case 10, 12 -> R.color.five_dark_grey;
            default -> R.color.five_dark_black;
        };
    }

    @Override
    public int getColorCount() {
        return R.color.five_dark_black;
    }
}
