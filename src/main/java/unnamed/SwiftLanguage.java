/*
 * Gives SyntaxLanguage the name "Swift" and its keyword list. Each getKeywords call builds a new
 * array, so a caller may change it without affecting later calls.
 */
package unnamed;

/** Highlighting of Swift. */
public final class SwiftLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Swift";
    }

    @Override
    public String[] getKeywords() {
        // Declaration keywords come first, then statement keywords, then expression and
        // error-handling ones.
        return new String[] {"associatedtype", "class", "deinit", "enum", "extension", "fileprivate", "func", "import", "init", "inout", "internal", "let", "open", "operator", "private", "protocol", "public", "rethrows", "static", "struct", "subscript", "typealias", "var", "break", "case", "continue", "default", "defer", "do", "else", "fallthrough", "for", "guard", "if", "in", "repeat", "return", "switch", "where", "while", "as", "catch", "is", "throw", "throws", "try"};
    }
}
