/*
 * Names Python for highlighting and lists its reserved words; getKeywords builds a new array on
 * every call, so a caller may change it without touching later results.
 */
package unnamed;

/** Highlighting of Python. */
public final class PythonLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Python";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"and", "as", "assert", "async", "await", "break", "class", "continue", "def", "del", "elif", "else", "except", "finally", "for", "from", "global", "if", "import", "in", "is", "lambda", "nonlocal", "not", "or", "pass", "raise", "return", "try", "while", "with", "yield"};
    }
}
