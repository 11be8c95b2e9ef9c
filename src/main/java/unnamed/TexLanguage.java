/*
 * Gives SyntaxLanguage the name "Tex" and nothing else.
 */
package unnamed;

/** Highlighting of TeX. */
public final class TexLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Tex";
    }
}
