/*
 * Turns a backslash met during inline parsing into a node, with index pointing at the backslash
 * when nextToken is called.
 */
package unnamed;

import java.util.regex.Pattern;

public final class EscapeTokenizer extends InlineProcessorBase {

    public static final Pattern escapePattern = InlineScanner.ESCAPABLE;

    @Override // unnamed.InlineProcessorBase
    public final TreeNode nextToken() {
        // Moves past the backslash and syncs the scanner. A following newline becomes a hard
        // break. A character matching the escapable pattern becomes literal text, so "\*" gives
        // "*" and index advances by 2. Any other character makes the method fall back to textNode
        // with a lone backslash.
        this.scanner.position = ++this.index;
        if (this.scanner.peek() == '\n') {
            HardBreakNode hardBreak = new HardBreakNode();
            this.index++;
            return hardBreak;
        }
        if (this.index < this.input.length() && escapePattern.matcher(this.input.substring(this.index, this.index + 1)).matches()) {
            TextNode textNode = new TextNode(this.input.substring(this.index, this.index + 1));
            this.index++;
            return textNode;
        }
        return textNode("\\");
    }

    @Override // unnamed.InlineProcessorBase
    public final char escapeCharacter() {
        return '\\';
    }
}
