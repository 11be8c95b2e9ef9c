/*
 * Parses an inline code span. A run of backticks opens it, and the first later run of exactly the
 * same length closes it. The text between becomes a LiteralNode, with newlines turned into spaces.
 * When that text starts and ends with a space and is not all spaces, one space is trimmed from
 * each end. With no matching closer, the position returns to just after the opener and the
 * backticks become plain text.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CodeSpanParser extends AbstractInlineParser {
    public static final Pattern leadingBacktickPattern = Pattern.compile("^`+");
    public static final Pattern backtickPattern = Pattern.compile("`+");

    @Override
    public final char autolinkOpener() {
        return '`';
    }

    @Override
    public final SyntaxNode parseAutolink() {
        String opener = this.match(leadingBacktickPattern);
        if (opener == null) {
            return null;
        }

        int afterOpener = this.position;
        String match;
        while ((match = this.match(backtickPattern)) != null) {
            // A run of another length, such as a single backtick inside a double-backtick span, is
            // passed over and the search goes on.
            if (match.equals(opener)) {
                LiteralNode node = new LiteralNode();
                // position is past the closer, so subtracting its length gives the content end.
                // For "`` a ` ``" this yields " a ` ", which is then trimmed to "a `".
                String content = this.text.substring(afterOpener, this.position - opener.length());
                content = content.replace('\n', ' ');

                if (content.length() >= 3) {
                    char first = content.charAt(0);
                    char last = content.charAt(content.length() - 1);
                    if (first == ' ' && last == ' ') {
                        int length = content.length();
                        // strip one space on each side unless the content is only spaces
                        if (FutureCallback.skip(' ', 0, length, content) != length) {
                            content = Utils.substringBetween(content, 1, 1);
                        }
                    }
                }
                node.text = content;
                return node;
            }
        }

        this.position = afterOpener;
        return createText(opener);
    }
}
