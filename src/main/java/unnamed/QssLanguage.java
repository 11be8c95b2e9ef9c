/*
 * Overrides only getName, so keywords come from SyntaxLanguage.
 */
package unnamed;

/** Highlighting of Qt style sheets. */
public final class QssLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Qss";
    }
}
