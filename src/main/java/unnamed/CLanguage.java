/*
 * Supplies the C language's display name and its reserved words, the two things SyntaxLanguage
 * asks each language for.
 */
package unnamed;

/** Highlighting of C. */
public final class CLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "C";
    }

    @Override
    public String[] getKeywords() {
        // Builds a new array on each call.
        return new String[] {"auto", "break", "case", "char", "const", "continue", "default", "do", "double", "else", "enum", "extern", "float", "for", "goto", "if", "inline", "int", "long", "register", "restrict", "return", "short", "signed", "sizeof", "static", "struct", "switch", "typedef", "union", "unsigned", "void", "volatile", "while"};
    }
}
