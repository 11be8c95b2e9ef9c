/*
 * Supplies SyntaxLanguage with the name "Java" and the words to treat as Java keywords.
 */
package unnamed;

/** Highlighting of Java. */
public final class JavaLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Java";
    }

    @Override
    public String[] getKeywords() {
        // Builds a new array on each call, so a caller may change it freely. Besides the usual
        // keywords, it holds reserved words such as goto and const, and contextual ones such as
        // var, record and yield.
        return new String[] {"abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const", "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native", "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "var", "void", "volatile", "while", "record", "yield"};
    }
}
