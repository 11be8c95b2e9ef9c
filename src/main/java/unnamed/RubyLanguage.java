/*
 * Supplies the name and reserved words for highlighting Ruby; both getters return fixed answers,
 * and the keyword array is built new on each call.
 */
package unnamed;

/** Highlighting of Ruby. */
public final class RubyLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Ruby";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"alias", "and", "begin", "break", "case", "class", "def", "defined", "do", "else", "elsif", "end", "ensure", "for", "if", "in", "module", "next", "not", "or", "redo", "rescue", "retry", "return", "self", "super", "then", "undef", "unless", "until", "when", "while", "yield"};
    }
}
