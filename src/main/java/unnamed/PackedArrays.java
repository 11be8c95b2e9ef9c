/*
 * Stores four append-only collections of key/value pairs, for booleans, floats, ints and strings.
 * Each type keeps parallel key and value arrays plus its own size counter. Each append doubles
 * both arrays of its type when they are full, writes the pair at index size, then increments size.
 * Before the first append, every array must be non-null and non-empty, and the two arrays of a
 * type must have the same length, because growth doubles the current lengths. Duplicate keys are
 * simply appended again.
 */
package unnamed;

import java.util.Arrays;

public final class PackedArrays {

    public int[] boolKeys;
    public int[] floatKeys;
    public float[] floatValues;
    public int[] intKeys;
    public int[] intValues;
    public int[] stringKeys;
    public String[] stringValues;
    public int boolSize;
    public int floatSize;
    public int intSize;
    public int stringSize;
    public boolean[] boolValues;

    public final void appendFloat(int key, float value) {
        int size = floatSize;
        // Example: with 4 slots and floatSize 4, both arrays grow to 8 and the new pair lands at
        // index 4.
        if (size >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length << 1);
            floatValues = Arrays.copyOf(floatValues, floatValues.length << 1);
        }
        int[] intKeys2 = floatKeys;
        int i2 = floatSize;
        intKeys2[i2] = key;
        // size is incremented before the value is stored, but both writes use the old index, so
        // the key and the value stay at the same position.
        floatSize = i2 + 1;
        floatValues[i2] = value;
    }

    public final void appendInt(int key, int value) {
        int size = intSize;
        if (size >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length << 1);
            intValues = Arrays.copyOf(intValues, intValues.length << 1);
        }
        int[] intKeys2 = intKeys;
        int i2 = intSize;
        intKeys2[i2] = key;
        intSize = i2 + 1;
        intValues[i2] = value;
    }

    public final void appendString(int key, String value) {
        int size = stringSize;
        if (size >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length << 1);
            stringValues = Arrays.copyOf(stringValues, stringValues.length << 1);
        }
        int[] intKeys2 = stringKeys;
        int i2 = stringSize;
        intKeys2[i2] = key;
        stringSize = i2 + 1;
        stringValues[i2] = value;
    }

    public final void appendBoolean(int key, boolean value) {
        int size = boolSize;
        if (size >= boolKeys.length) {
            boolKeys = Arrays.copyOf(boolKeys, boolKeys.length << 1);
            boolValues = Arrays.copyOf(boolValues, boolValues.length << 1);
        }
        int[] intKeys2 = boolKeys;
        int i2 = boolSize;
        intKeys2[i2] = key;
        boolSize = i2 + 1;
        boolValues[i2] = value;
    }
}
