/*
 * Gathers pairs of layout position and pixel distance for RecyclerView prefetch in a flat int
 * array. collectPrefetchPositions clears it, asks the layout manager to report positions back
 * through addPositionPair, and records the largest count seen.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchPositionCollector {
    public int dx;
    public int dy;
    /**
     * Pair i sits at indexes 2i and 2i+1; only the first pairCount pairs are valid.
     */
    public int[] positionPairs;
    public int pairCount;

    public final void addPositionPair(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            Preconditions.fail("Layout positions must be non-negative");
            return;
        }
        if (pixelDistance < 0) {
            Preconditions.fail("Pixel distance must be non-negative");
            return;
        }
        int count = this.pairCount;
        int index = count << 1;
        int[] pairs = this.positionPairs;
        if (pairs == null) {
            // The first allocation holds two pairs, with unused slots set to -1.
            int[] newPairs = new int[4];
            this.positionPairs = newPairs;
            Arrays.fill(newPairs, -1);
        } else if (index >= pairs.length) {
            // Growth doubles the capacity: with two pairs stored, index 4 reaches length 4 and the
            // array grows to 8 ints.
            int[] grownPairs = new int[count << 2];
            this.positionPairs = grownPairs;
            System.arraycopy(pairs, 0, grownPairs, 0, pairs.length);
        }
        int[] currentPairs = this.positionPairs;
        currentPairs[index] = layoutPosition;
        currentPairs[index + 1] = pixelDistance;
        this.pairCount++;
    }

    public final void collectPrefetchPositions(RecyclerView view, boolean nested) {
        this.pairCount = 0;
        int[] pairs = this.positionPairs;
        if (pairs != null) {
            Arrays.fill(pairs, -1);
        }
        RecyclerLayoutManager layoutManager = view.x;
        if (view.w == null || layoutManager == null) {
            return;
        }
        if (layoutManager.itemPrefetchEnabled) {
            if (nested) {
                if (!view.o.hasPendingUpdates()) {
                    // Initial positions are collected from the full item count, and skipped while
                    // o reports pending updates.
                    layoutManager.collectInitialPrefetchPositions(view.w.getItemCount(), this);
                }
            } else if (!view.J()) {
                layoutManager.collectAdjacentPrefetchPositions(this.dx, this.dy, view.q0, this);
            }
            int count = this.pairCount;
            // Only a new maximum triggers updateViewCacheSize, and the flag records whether that
            // maximum came from the nested path.
            if (count > layoutManager.prefetchMaxCountObserved) {
                layoutManager.prefetchMaxCountObserved = count;
                layoutManager.prefetchMaxObservedInInitialPrefetch = nested;
                view.m.updateViewCacheSize();
            }
        }
    }
}
