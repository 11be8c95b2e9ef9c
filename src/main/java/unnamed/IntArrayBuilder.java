/*
 * Growable int buffer: values is the backing store, size is the used length, and getValue returns
 * a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends IndexCounter {

    public int[] values;
    public int size;

    @Override // unnamed.IndexCounter
    public final Object getValue() {
        int[] copyOf = Arrays.copyOf(this.values, this.size);
        return copyOf;
    }

    @Override // unnamed.IndexCounter
    public final int getCount() {
        return this.size;
    }

    @Override // unnamed.IndexCounter
    public final void setCount(int required) {
        // Grows to the larger of required and twice the current length: with length 4, required 5
        // gives 8 and required 20 gives 20; size stays unchanged.
        int[] current = this.values;
        if (current.length < required) {
            int doubled = current.length << 1;
            if (required < doubled) {
                required = doubled;
            }
            this.values = Arrays.copyOf(current, required);
        }
    }
}
