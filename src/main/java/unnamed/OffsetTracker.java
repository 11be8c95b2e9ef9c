/*
 * Records the latest start and end passed to update and marks the tracker dirty, then copies them
 * into start and end, swapped when reversed. A side equal to Integer.MIN_VALUE is not copied, so
 * that field keeps its previous value.
 */
package unnamed;

public final class OffsetTracker {
    public boolean dirty;
    public int start;
    public int end;

    public int lastStart;

    public int lastEnd;

    public int tmpStart;

    public int tmpEnd;

    public boolean reversed;

    public final void update(int lastStart, int lastEnd) {
        this.lastStart = lastStart;
        this.lastEnd = lastEnd;
        this.dirty = true;

        // Example: with reversed true, update(5, Integer.MIN_VALUE) leaves start unchanged and
        // sets end to 5.
        if (reversed) {
            if (lastEnd != Integer.MIN_VALUE) this.start = lastEnd;
            if (lastStart != Integer.MIN_VALUE) this.end = lastStart;
        } else {
            if (lastStart != Integer.MIN_VALUE) this.start = lastStart;
            if (lastEnd != Integer.MIN_VALUE) this.end = lastEnd;
        }
    }
}
