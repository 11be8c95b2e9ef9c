/*
 * Parses link reference definitions line by line: a bracketed label, a colon, a destination and an
 * optional quoted or parenthesized title. Progress lives in a ReferenceAccumulator, so one
 * definition may span several lines. addLine appends each line to the accumulator's raw buffer and
 * runs a state machine over it. A completed definition clears raw, and any failure jumps to the
 * stop state. closeBlock later unlinks the node when raw is empty, while commit hands leftover raw
 * text to the inline parser with the node as target.
 */
package unnamed;

import java.util.Locale;

public final class LinkReferenceDefinitionParser extends BlockParser {

    /**
     * Node returned as this parser's block; closeBlock may unlink it and commit parses leftover
     * text into it.
     */
    public final VisitableNode state;
    /**
     * Keeps state, raw text and the partial label, destination and title across addLine calls.
     */
    public final ReferenceAccumulator accumulator;

    public LinkReferenceDefinitionParser() {
        this.state = new VisitableNode();
        this.accumulator = new ReferenceAccumulator();
    }

    @Override
    public final void addLine(CharSequence charSequence) {
        int n;
        ReferenceAccumulator referenceAccumulator = this.accumulator;
        StringBuilder stringBuilder = referenceAccumulator.raw;
        // Lines are joined with a newline only between them, so raw never starts with one.
        if (stringBuilder.length() != 0) {
            stringBuilder.append('\n');
        }
        stringBuilder.append(charSequence);
        // n2 is the scan position; each branch advances it, leaves it at the line end to wait for
        // the next line, or sets it to -1 to fail.
        int n2 = 0;
        while (n2 < charSequence.length()) {
            // Branches on the state read through StringFormats.stateOf; each branch consumes part
            // of the line and may assign the state for the next pass.
            int n3 = StringFormats.stateOf(referenceAccumulator.state);
            if (n3 != 0) {
                if (n3 != 1) {
                    if (n3 != 2) {
                        if (n3 != 3) {
                            if (n3 != 4) {
                                if (n3 == 5) break;
                            } else {
                                int n4 = n2;
                                // Title body: text up to the closing delimiter is copied, and -1
                                // from findTitleEnd fails the definition.
                                int n5 = ImageHeaderParserUtils.findTitleEnd(charSequence, n4, referenceAccumulator.titleDelimiter);
                                if (n5 == -1) {
                                    n = -1;
                                } else {
                                    referenceAccumulator.title.append(charSequence.subSequence(n4, n5));
                                    // A closing delimiter was found, and only spaces may follow
                                    // it, e.g. "t" plus spaces completes the definition while "t"
                                    // x fails.
                                    if (n5 < charSequence.length()) {
                                        int n6 = n5 + 1;
                                        n = FutureCallback.skipSpaces(charSequence, n6, charSequence.length());
                                        if (n == charSequence.length()) {
                                            referenceAccumulator.complete = true;
                                            referenceAccumulator.finishTitle();
                                            stringBuilder.setLength(0);
                                            referenceAccumulator.state = 1;
                                        } else {
                                            n = -1;
                                        }
                                    } else {
                                        // No closing delimiter on this line, so the newline is
                                        // kept in the title and n stays at the line end to resume
                                        // on the next line.
                                        referenceAccumulator.title.append('\n');
                                        n = n5;
                                    }
                                }
                                n2 = n;
                            }
                        } else {
                            // Title start: if only spaces remain, state becomes 1 without
                            // finishTitle being called.
                            n2 = FutureCallback.skipSpaces(charSequence, n2, charSequence.length());
                            if (n2 >= charSequence.length()) {
                                referenceAccumulator.state = 1;
                            } else {
                                referenceAccumulator.titleDelimiter = 0;
                                char c = charSequence.charAt(n2);
                                // Quotes close with the same character and '(' closes with ')';
                                // any other character means no title.
                                if (c == '\"' || c == '\'') {
                                    referenceAccumulator.titleDelimiter = c;
                                } else if (c == '(') {
                                    referenceAccumulator.titleDelimiter = ')';
                                }
                                if (referenceAccumulator.titleDelimiter != 0) {
                                    referenceAccumulator.state = 5;
                                    referenceAccumulator.title = new StringBuilder();
                                    // An opener at the very end of the line starts a title
                                    // continuing on the next line, so that newline is recorded.
                                    if (++n2 == charSequence.length()) {
                                        referenceAccumulator.title.append('\n');
                                    }
                                } else {
                                    // No opener: finishTitle runs and state becomes 1 without
                                    // moving n2, so the same character is scanned again under the
                                    // new state.
                                    referenceAccumulator.finishTitle();
                                    referenceAccumulator.state = 1;
                                }
                            }
                        }
                    } else {
                        String string;
                        // Destination: leading spaces are skipped, and -1 from findDestinationEnd
                        // fails.
                        int n7 = FutureCallback.skipSpaces(charSequence, n2, charSequence.length());
                        int n8 = ImageHeaderParserUtils.findDestinationEnd(n7, charSequence);
                        if (n8 == -1) {
                            n2 = -1;
                        } else {
                            // An angle-bracketed destination loses its first and last character,
                            // e.g. <a b> yields a b when n8 is just past the closing bracket.
                            if (charSequence.charAt(n7) == '<') {
                                string = charSequence.subSequence(n7 + 1, n8 - 1).toString();
                            } else {
                                string = charSequence.subSequence(n7, n8).toString();
                            }
                            referenceAccumulator.destination = string;
                            n = FutureCallback.skipSpaces(charSequence, n8, charSequence.length());
                            // Only spaces after the destination: the definition is already
                            // complete and raw is cleared, while state 4 still lets a title follow
                            // on a later line.
                            if (n >= charSequence.length()) {
                                referenceAccumulator.complete = true;
                                stringBuilder.setLength(0);
                                referenceAccumulator.state = 4;
                            } else if (n == n8) {
                                n = -1;
                            } else {
                                referenceAccumulator.state = 4;
                            }
                            n2 = n;
                        }
                    }
                } else {
                    // Label: text is copied up to findLabelEnd; at the line end the label
                    // continues on the next line with its newline kept.
                    n = ImageHeaderParserUtils.findLabelEnd(n2, charSequence);
                    if (n != -1) {
                        referenceAccumulator.label.append(charSequence, n2, n);
                        if (n >= charSequence.length()) {
                            referenceAccumulator.label.append('\n');
                            n2 = n;
                        } else if (charSequence.charAt(n) == ']' && n + 1 < charSequence.length() && charSequence.charAt(n + 1) == ':' && referenceAccumulator.label.length() <= 999) {
                            String string = referenceAccumulator.label.toString();
                            // Labels are matched by trimmed, Locale.ROOT-lowercased text, e.g. "
                            // Foo " becomes "foo"; a label that ends up empty fails.
                            string = string.trim().toLowerCase(Locale.ROOT);
                            String string2 = LabelPatterns.whitespace.matcher(string).replaceAll(" ");
                            if (!string2.isEmpty()) {
                                referenceAccumulator.normalizedLabel = string2;
                                referenceAccumulator.state = 3;
                                // Scanning continues past ]: and any spaces to reach the
                                // destination on the same line.
                                n2 = FutureCallback.skipSpaces(charSequence, n + 2, charSequence.length());
                            } else {
                                n2 = -1;
                            }
                        } else {
                            n2 = -1;
                        }
                    } else {
                        n2 = -1;
                    }
                }
            } else {
                // Start: after optional spaces the line must open with '[', otherwise parsing
                // fails.
                n2 = FutureCallback.skipSpaces(charSequence, n2, charSequence.length());
                if (n2 < charSequence.length() && charSequence.charAt(n2) == '[') {
                    referenceAccumulator.state = 2;
                    referenceAccumulator.label = new StringBuilder();
                    // A lone '[' at the line end means the label continues on the next line.
                    if (++n2 >= charSequence.length()) {
                        referenceAccumulator.label.append('\n');
                    }
                } else {
                    n2 = -1;
                }
            }
            // a position of -1 stops parsing and switches to state 6
            if (n2 != -1) continue;
            referenceAccumulator.state = 6;
            return;
        }
    }

    @Override
    public final boolean isCodeBlockContainer() {
        return true;
    }

    @Override
    public final void closeBlock() {
        // raw is empty only when nothing was added after the last completed definition, and only
        // then is the node unlinked.
        if (this.accumulator.raw.length() == 0) {
            this.state.unlink();
        }
    }

    @Override
    public final Block getBlock() {
        return this.state;
    }

    @Override
    public final void commit(InlineContentParser parser) {
        StringBuilder stringBuilder = this.accumulator.raw;
        // Only leftover raw text is parsed; completed definitions have already been cleared from
        // it.
        if (stringBuilder.length() > 0) {
            parser.parse(stringBuilder.toString(), this.state);
        }
    }

    @Override
    public final BlockStart tryBlockQuoteStart(ParserCursor cursor) {
        // A blank line yields null; any other line yields a BlockStart at the cursor's index.
        if (!cursor.blank) {
            BlockStart start = BlockStart.at(cursor.index);
            return start;
        }
        return null;
    }

}
