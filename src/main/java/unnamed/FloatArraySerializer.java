/*
 * Serializes float arrays element by element through a shared descriptor, using FloatArrayBuilder
 * as the growable form while decoding. Decoding wraps an existing array in a builder whose
 * position starts at the array length and appends each decoded float there; encoding writes
 * elements 0 to index - 1.
 */
package unnamed;

public final class FloatArraySerializer extends ArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatDescriptor.INSTANCE);

    @Override
    public final int sizeOf(Object collection) {
        float[] it = (float[]) collection;
        it.getClass();
        return it.length;
    }

    @Override
    public final void readElement(Decoder decoder, int index, Object collection) {
        FloatArrayBuilder builder = (FloatArrayBuilder) collection;
        builder.getClass();
        float decodeFloatElement = decoder.decodeFloatElement(descriptor, index);
        // The write goes to the current position, which then advances by one, so elements land in
        // decode order.
        IndexCounter.increment(builder);
        float[] fArr = builder.buffer;
        int i = builder.position;
        builder.position = i + 1;
        fArr[i] = decodeFloatElement;
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] it = (float[]) collection;
        it.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = it;
        builder.position = it.length;
        // Position starts at the array's length so later reads append after the existing values.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object collection, int index) {
        float[] array = (float[]) collection;
        encoder.getClass();
        array.getClass();
        int i = 0;
        do {
            // index is the number of elements to write, not a position; zero writes nothing.
            if (i >= index) {
                return;
            }
            encoder.encodeFloatElement(descriptor, i, array[i]);
            i++;
        } while (true);
    }

    public FloatArraySerializer(ProtoMessage descriptorBuilder) {
        super(descriptorBuilder);
    }
}
