/*
 * Names the Markdown language for the syntax highlighting built on SyntaxLanguage.
 */
package unnamed;

/** Highlighting of Markdown. */
public final class MarkdownLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Markdown";
    }
}
