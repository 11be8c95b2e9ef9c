/*
 * Serializes Kotlin Boolean values through kotlinx.serialization: deserialize reads a boolean from
 * the decoder, serialize casts the value and writes it, and both share a primitive descriptor
 * named kotlin.Boolean.
 */
package unnamed;

public final class BooleanSerializer implements ProtoMessage {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Boolean", kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN.INSTANCE);

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      return decoder.decodeBoolean();
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
      // null.
      boolean flag = (Boolean)value;
      encoder.encodeBoolean(flag);
   }
}
