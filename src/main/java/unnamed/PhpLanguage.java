/*
 * Provides the language's name and its keyword list to SyntaxLanguage for highlighting PHP source.
 */
package unnamed;

/** Highlighting of PHP. */
public final class PhpLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Php";
    }

    /**
     * A new array is built on every call, so a caller may change the one it gets without affecting
     * other callers. All the words are in lower case.
     */
    @Override
    public String[] getKeywords() {
        return new String[] {"abstract", "and", "array", "as", "break", "callable", "case", "catch", "class", "clone", "const", "continue", "declare", "default", "do", "echo", "else", "elseif", "empty", "enddeclare", "endfor", "endforeach", "endif", "endswitch", "endwhile", "extends", "final", "finally", "fn", "for", "foreach", "function", "global", "goto", "if", "implements", "include", "instanceof", "insteadof", "interface", "isset", "list", "match", "namespace", "new", "or", "print", "private", "protected", "public", "require", "return", "static", "switch", "throw", "trait", "try", "unset", "use", "var", "while", "xor", "yield"};
    }
}
