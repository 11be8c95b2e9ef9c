/*
 * Declares the decoder contract used with kotlinx.serialization. It covers primitive and string
 * reads, a not-null mark check paired with decodeNull, inline and structured decoding driven by
 * descriptors, and handing whole values to a deserialization strategy.
 */
package unnamed;

public interface Decoder2 {
    public abstract boolean decodeBoolean();

    public abstract byte decodeByte();

    public abstract short decodeShort();

    public abstract int decodeInt();

    public abstract long decodeLong();

    public abstract char decodeChar();

    public abstract float decodeFloat();

    public abstract double decodeDouble();

    public abstract String decodeString();

    public abstract boolean decodeNotNullMark();

    public abstract Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer);

    Void decodeNull();

    Decoder2 decodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    /**
     * Returns a composite decoder that reads the members of the structure the descriptor
     * describes.
     */
    kotlinx.serialization.encoding.CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
