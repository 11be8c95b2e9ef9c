/*
 * Names the CSV language "Csv"; everything else is inherited from SyntaxLanguage.
 */
package unnamed;

/** Highlighting of comma-separated values. */
public final class CsvLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Csv";
    }
}
