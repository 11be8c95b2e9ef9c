/*
 * Maps each token kind to a colour resource id for the editor's highlighting. The dark or light
 * set is chosen from the kind byte given at construction. Every method returns a resource id, not
 * a resolved colour value.
 */
package unnamed;

import org.zenrebex.gitnex.R;

/**
 * A merged class; as far as its callers use it so far, the code editor's and file viewer's
 * enhanced syntax colours (HighlightTheme): kind 15 dark, kind 16 light, as colour resources.
 */
public final class ThemeColors implements HighlightTheme {
    public final byte kind;

    public ThemeColors(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getBackgroundColor() {
        // Any kind other than 15, not only 16, falls to the light set.
        return kind == 15 ? R.color.syntax_dark_background : R.color.syntax_light_background;
    }

    @Override
    public int getColorFor(TokenType tokenType) {
        boolean dark = kind == 15;
        // Several token kinds share one colour; for example, keywords, builtins and annotations
        // all take the keyword colour.
        return switch (tokenType) {
            case KEYWORD, BUILTIN, ANNOTATION -> dark ? R.color.syntax_dark_keyword : R.color.syntax_light_keyword;
            case ATTRIBUTE, GENERIC, OPERATION -> dark ? R.color.syntax_dark_type : R.color.syntax_light_type;
            case CHAR, STRING -> dark ? R.color.syntax_dark_string : R.color.syntax_light_string;
            case NUMBER, HEX -> dark ? R.color.syntax_dark_number : R.color.syntax_light_number;
            case SINGLE_LINE_COMMENT, TODO_COMMENT, MULTI_LINE_COMMENT -> dark ? R.color.syntax_dark_comment : R.color.syntax_light_comment;
        };
    }

    @Override
    public int getColorCount() {
        return kind == 15 ? R.color.syntax_dark_text : R.color.syntax_light_text;
    }
}
