/*
 * Base for block parsers, with no-op hooks for lines, source positions and closing that subclasses
 * override. It answers type questions with instanceof checks and recognises a block quote start
 * marker.
 */
package unnamed;

public abstract  class BlockParser {

    /**
     * @return parsed block
     */
    abstract public Block getBlock();

    /**
     * The other block is ignored: only a Paragraph parser reports being interrupted, whatever
     * block follows.
     */
    public boolean isInterruptedBy(Block other) {
        return this instanceof Paragraph;
    }

    public boolean isParagraphParser() {
        return this instanceof Paragraph;
    }

    public void closeBlock() {

    }

    public boolean isCodeBlockParser() {
        return this instanceof FenceParser;
    }

    public void addLine(CharSequence line) {
    }

    public void addSourcePosition(SourcePosition position) {
    }

    public BlockStart tryBlockQuoteStart(ParserCursor cursor) {
        int index = cursor.index;
        String line = cursor.line;

        // A '>' counts only with an indent under 4 and with the cursor index inside the line.
        if (cursor.indent < 4 && index < line.length() && line.charAt(index) == '>') {
            // With column 0, indent 2 and the line "  > x", this gives 3. The space after '>' then
            // raises it to 4.
            int column = cursor.column + cursor.indent + 1;

            // optional following space or tab
            if (index + 1 < line.length()) {
                char c = line.charAt(index + 1);
                if (c == ' ' || c == '\t') {
                    column++;
                }
            }

            return new BlockStart(-1, column, false);
        }
        // Null means no block quote starts here.
        return null;
    }

}
