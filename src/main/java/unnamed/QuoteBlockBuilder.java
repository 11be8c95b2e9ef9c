/*
 * Collects consecutive "> " lines into a QuoteBlock, joining their trimmed contents with newlines.
 * The first line that does not start with "> ", blank or not, ends the quote, and accept returns
 * null from then on.
 */
package unnamed;

public final class QuoteBlockBuilder extends BlockBuilder {
  public final QuoteBlock block;
  public final StringBuilder text = new StringBuilder();
  public boolean done = false;

  public QuoteBlockBuilder(String attribution, String initialText) {
    block = new QuoteBlock(attribution);
    if (initialText != null && !initialText.trim().isEmpty()) {
      text.append(initialText.trim());
    }
  }

  @Override
  public void close() {
    if (!done) {
      done = true;
      block.content = text.toString().trim();
    }
  }

  @Override
  public Block build() {
    // Content is written here only once the builder is done; before that, this method does not set
    // the block's content.
    if (done) {
      block.content = text.toString().trim();
    }
    return block;
  }

  @Override
  public BlockResult accept(LineContext lc) {
    if (done) return null;
    String line = lc.text.toString();

    // A line that is just ">" or has no space after the ">" does not count as quote text and ends
    // the quote.
    if (line.startsWith("> ")) {
      String content = line.substring(2).trim();
      // Quote lines that are empty after trimming add nothing, so no blank rows appear in the
      // content.
      if (!content.isEmpty()) {
        if (text.length() > 0) text.append("\n");
        text.append(content);
      }
      return BlockResult.of(lc.rest);
    }

    // A non-quote line ends the quote
    if (!line.trim().isEmpty()) {
      done = true;
      block.content = text.toString().trim();
      return null;
    }

    // Empty line — quote ends
    done = true;
    block.content = text.toString().trim();
    return null;
  }
}
