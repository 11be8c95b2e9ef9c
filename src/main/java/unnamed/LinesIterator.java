/*
 * Iterator over the lines of a CharSequence that treats "\n", "\r" and "\r\n" as line breaks and
 * returns each line without its break. hasNext finds the next break from position and caches the
 * line end and break length. next returns that line and moves position past the break. The text
 * after the last break is always returned as a final line, so "" yields one empty line and "a\n"
 * yields "a" and then "".
 */
package unnamed;

import java.util.Iterator;

public final class LinesIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * 0 means the next line has not been looked up yet, 1 means a line is ready, and 2 means
     * iteration is over.
     */
    public byte state;

    public int lineEnd;
    /**
     * A negative value marks the line just returned as the last one, which lets hasNext end
     * iteration without scanning again.
     */
    public int terminatorLength;

    public int position;
    public final CharSequence text;

    public LinesIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        if (this.terminatorLength < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        // terminator length: 2 for "\r\n", 1 for a single break, -1 when no break is left
        int terminator = 2;
        int index = this.position;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                terminator = -1;
                break;
            }
            char c = charSequence.charAt(index);
            if (c != '\n' && c != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A break is two characters only for "\r" followed directly by "\n". Example: in
            // "a\r\nb" the first line ends at 1 with length 2, so the next line starts at 3.
            if (c != '\r' || (nextIndex = index + 1) >= charSequence.length() || charSequence.charAt(nextIndex) != '\n') {
                terminator = 1;
            }
            // When no break remains, end stays at the text length, so the rest of the text becomes
            // the last line.
            end = index;
            break;
        }
        this.state = 1;
        this.terminatorLength = terminator;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting the state to 0 makes the following hasNext scan from the new position.
            this.state = (byte) 0;
            int i = this.lineEnd;
            int i2 = this.position;
            // For the last line, adding -1 to an end equal to the text length leaves position
            // unused, since hasNext now stops on the negative length.
            this.position = this.terminatorLength + i;
            return this.text.subSequence(i2, i).toString();
        }
        throw new java.util.NoSuchElementException();
    }
}
