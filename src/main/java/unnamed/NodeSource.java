/*
 * Supplies the light highlighting colours as colour resource ids, for HighlightTheme's default
 * light theme. The kind is stored but no method reads it.
 */
package unnamed;

import org.zenrebex.gitnex.R;

/**
 * A merged class; as far as its callers use it so far, kind 0: the code editor's and file
 * viewer's default light colours (HighlightTheme.defaultLight), as colour resources.
 */
public final class NodeSource implements HighlightTheme {
    public final byte kind;

    public NodeSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getBackgroundColor() {
        // A resource id, not a colour value, like every value this class returns.
        return R.color.default_light_white;
    }

    @Override
    public int getColorFor(TokenType tokenType) {
        // Chooses by the token type's position in its enum, so reordering TokenType's constants
        // changes which colour each type gets; any position above 12 falls to black.
        return switch (tokenType.ordinal()) {
            case 0, 3, 4, 5, 6 -> R.color.default_light_purple;
            case 1, 7, 11 -> R.color.default_light_blue;
            case 8, 9 -> R.color.default_light_orange;
            case 10, 12 -> R.color.default_light_grey;
            default -> R.color.default_light_black;
        };
    }

    @Override
    public int getColorCount() {
        return R.color.default_light_black;
    }
}
