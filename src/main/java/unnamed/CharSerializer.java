/*
 * Serializes a single char for kotlinx.serialization, as a shared singleton whose descriptor
 * declares the primitive kind CHAR under the name "kotlin.Char".
 */
package unnamed;

public final class CharSerializer implements ProtoMessage {
   public static final CharSerializer INSTANCE = new CharSerializer();
   public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Char", kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE);

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      // The decoded primitive char is boxed, because the interface returns Object.
      return (Character) decoder.decodeChar();
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      // Unboxing throws ClassCastException for any value that is not a Character, and
      // NullPointerException for null.
      char character = ((Character) value).charValue();
      encoder.encodeChar(character);
   }
}
