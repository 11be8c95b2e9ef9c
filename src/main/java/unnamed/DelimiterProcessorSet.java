/*
 * Groups delimiter handlers that share one delimiter character and chooses among them by run
 * length. add keeps processors sorted by descending minimum length and rejects a second handler
 * with the same minimum. process and getDelimiterUse both hand off to the first handler whose
 * minimum fits. When none fits, they fall back to the head of the list, the handler with the
 * largest minimum. The set reports its character as both opener and closer.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterProcessorSet implements DelimiterHandler {
    public final char delimiter;
    public final LinkedList<DelimiterHandler> processors = new LinkedList<>();
    /**
     * Tracks the smallest minimum among the handlers. Only an append at the tail changes it, and
     * that happens when the new length is below every existing one.
     */
    public int minLength = 0;

    public DelimiterProcessorSet(char delimiter) {
        this.delimiter = delimiter;
    }

    public final void add(DelimiterHandler delimiterProcessor) {
        int length = delimiterProcessor.getMinLength();

        LinkedList<DelimiterHandler> processorList = this.processors;
        ListIterator<DelimiterHandler> iterator = processorList.listIterator();
        while (iterator.hasNext()) {
            int otherLength = iterator.next().getMinLength();
            // Lengths [3,1] plus a new 2: 2 is not above 3, but it is above 1, so it goes before
            // 1, giving [3,2,1].
            if (length > otherLength) {
                // Stepping back makes add insert before the smaller element instead of after it.
                iterator.previous();
                iterator.add(delimiterProcessor);
                return;
            } else if (length == otherLength) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + length);
            }
        }
        processorList.add(delimiterProcessor);
        this.minLength = length;
    }

    @Override
    public final char getOpeningCharacter() {
        return this.delimiter;
    }

    @Override
    public final char getClosingCharacter() {
        return this.delimiter;
    }

    @Override
    public final int getMinLength() {
        return this.minLength;
    }

    @Override
    public final void process(TextNode opener, TextNode closer, int delimitersUsed) {
        DelimiterHandler first;
        LinkedList<DelimiterHandler> processors = this.processors;
        Iterator<DelimiterHandler> iterator = processors.iterator();
        while (true) {
            if (iterator.hasNext()) {
                DelimiterHandler next = iterator.next();
                // With handlers [2,1], a use of 1 skips 2 and picks 1. A use of 0 fits none and
                // falls to getFirst, which is 2. With no handlers, getFirst throws
                // NoSuchElementException.
                if (next.getMinLength() <= delimitersUsed) {
                    first = next;
                    break;
                }
            } else {
                first = processors.getFirst();
                break;
            }
        }
        first.process(opener, closer, delimitersUsed);
    }

    @Override
    public final int getDelimiterUse(DelimiterInfo opener, DelimiterInfo closer) {
        DelimiterHandler first;
        // Only the opener's run length decides which handler answers.
        int openerLength = opener.length;
        LinkedList<DelimiterHandler> processors = this.processors;
        Iterator<DelimiterHandler> iterator = processors.iterator();
        while (true) {
            if (iterator.hasNext()) {
                DelimiterHandler next = iterator.next();
                if (next.getMinLength() <= openerLength) {
                    first = next;
                    break;
                }
            } else {
                first = processors.getFirst();
                break;
            }
        }
        return first.getDelimiterUse(opener, closer);
    }
}
