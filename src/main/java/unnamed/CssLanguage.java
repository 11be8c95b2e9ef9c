/*
 * Names the CSS language "Css"; everything else is inherited from SyntaxLanguage.
 */
package unnamed;

/** Highlighting of CSS. */
public final class CssLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Css";
    }
}
