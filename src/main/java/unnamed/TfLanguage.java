/*
 * Supplies the display name and keyword list that the shared SyntaxLanguage highlighting uses for
 * Terraform text.
 */
package unnamed;

/** Highlighting of Terraform. */
public final class TfLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Tf";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"resource", "data", "variable", "output", "module", "provider", "locals", "terraform", "for_each", "count", "depends_on"};
    }
}
