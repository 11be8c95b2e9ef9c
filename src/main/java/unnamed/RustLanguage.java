/*
 * Supplies the name and reserved words for highlighting Rust; both getters return fixed answers.
 */
package unnamed;

/** Highlighting of Rust. */
public final class RustLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Rust";
    }

    @Override
    public String[] getKeywords() {
        // Both "self" and "Self" are listed because Rust treats the value and the type form as
        // separate keywords.
        return new String[] {"as", "async", "await", "break", "const", "continue", "crate", "dyn", "else", "enum", "extern", "fn", "for", "if", "impl", "in", "let", "loop", "match", "mod", "move", "mut", "pub", "ref", "return", "self", "Self", "static", "struct", "super", "trait", "type", "unsafe", "use", "where", "while"};
    }
}
