/*
 * Names the properties language; everything else comes from SyntaxLanguage.
 */
package unnamed;

/** Highlighting of properties files. */
public final class PropertiesLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Properties";
    }
}
