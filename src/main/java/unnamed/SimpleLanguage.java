/*
 * Chooses a keyword set by kind for highlighting shell scripts or unknown languages.
 */
package unnamed;

/** Kind 0: highlighting of shell scripts (registered as Bash); 1: text of a language the app does not know. */
public final class SimpleLanguage extends SyntaxLanguage {
    public final byte kind;

    public SimpleLanguage(byte kind) {
        this.kind = kind;
    }

    @Override
    public String[] getKeywords() {
        // Kind 0 also lists commands such as echo and exit. Any other kind gets an empty array, so
        // no word is highlighted as a keyword.
        return kind == 0 ? new String[] {"if", "then", "else", "elif", "fi", "for", "while", "until", "do", "done", "case", "esac",
                "function", "in", "return", "local", "export", "echo", "exit"} : new String[0];
    }
}
