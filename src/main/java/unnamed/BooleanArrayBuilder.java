/*
 * Holds booleans in values, of which only the first size entries count; setCount only grows
 * capacity and never changes size, and getValue returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends IndexCounter {
    public boolean[] values;
    public int size;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setCount(int i) {
        boolean[] result = this.values;
        if (result.length < i) {
            // Double size if current size is smaller than needed
            int newSize = result.length << 1;
            // Example: length 4 and need 5 gives capacity 8, while need 20 gives exactly 20.
            if (i < newSize) {
                i = newSize;
            }
            this.values = Arrays.copyOf(result, i);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
