package unnamed;

/**
 * Serializer for kotlin.Char. It boxes to Character on read and unboxes on write, so a
 * non-Character value fails the cast.
 */
public final class CharSerializer implements ProtoMessage {
   public static final CharSerializer INSTANCE = new CharSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

   @Override
   public final Object deserialize(Decoder2 decoder) {
      return (Character) decoder.decodeChar();
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      char character = ((Character) value).charValue();
      encoder.encodeChar(character);
   }
}
