/*
 * Names R and lists its reserved words and constants to highlight, built anew on each call.
 */
package unnamed;

/** Highlighting of R. */
public final class RLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "R";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"if", "else", "repeat", "while", "function", "for", "in", "next", "break", "TRUE", "FALSE", "NULL", "Inf", "NaN", "NA", "library", "return"};
    }
}
