package unnamed;

public final class BooleanSerializer implements ProtoMessage {
   /**
    * One shared instance. The descriptor names the serial type "kotlin.Boolean".
    */
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

   @Override
   public final Object deserialize(Decoder2 decoder) {
      return decoder.decodeBoolean();
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder2 encoder, Object value) {
      // Unboxing a null value throws NullPointerException.
      boolean flag = (Boolean)value;
      encoder.encodeBoolean(flag);
   }
}
