/*
 * Abstract base for JavaScript and the languages built on it: it gives the shared reserved words,
 * and each subclass supplies its own name and may add keywords.
 */
package unnamed;

/** Highlighting of JavaScript and the languages built on it, which add keywords of their own. */
public abstract class ScriptLanguage extends SyntaxLanguage {

    /** JavaScript's 63 reserved words. */
    @Override
    public String[] getKeywords() {
        // The list includes literals such as true, false and null, and words reserved only in
        // older standards, such as goto. A new array is built on each call.
        return new String[] {"abstract", "arguments", "await", "boolean", "break", "byte", "case", "catch", "char", "class", "const", "continue", "debugger", "default", "delete", "do", "double", "else", "enum", "export", "extends", "false", "final", "finally", "float", "for", "function", "goto", "if", "implements", "import", "in", "instanceof", "int", "interface", "let", "long", "native", "new", "null", "package", "private", "protected", "public", "return", "short", "static", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "true", "try", "typeof", "var", "void", "volatile", "while", "with", "yield"};
    }
}
