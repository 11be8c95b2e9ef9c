/*
 * Gives SyntaxLanguage the name Go and its 25 reserved words. A fresh array is built on each call,
 * so changing one affects no other caller.
 */
package unnamed;

/** Highlighting of Go. */
public final class GoLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Go";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"break", "case", "chan", "const", "continue", "default", "defer", "else", "fallthrough", "for", "func", "go", "goto", "if", "import", "interface", "map", "package", "range", "return", "select", "struct", "switch", "type", "var"};
    }
}
