/*
 * Names JSON as "Json"; everything else comes from SyntaxLanguage.
 */
package unnamed;

/** Highlighting of JSON. */
public final class JsonLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Json";
    }
}
