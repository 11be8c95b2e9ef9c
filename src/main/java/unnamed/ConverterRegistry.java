/*
 * Builds one static map, filled once in the class initializer, that pairs class handles for
 * String, the primitive types and their arrays, the unsigned wrappers, UnitValue and Void with
 * their serializer singletons. Those entries are added unconditionally, in order. Duration, the
 * unsigned array types and UuidValue each sit in their own try block. A NoClassDefFoundError for
 * one of those classes drops just that entry, and the remaining puts still run. The finished map
 * is made by build() and exposed through converters.
 */
package unnamed;

public abstract class ConverterRegistry {
   /**
    * Assigned once, at the end of the static block, after every optional entry has been tried.
    */
   public static final ConverterMap converters;

   static {
      // Collects the entries before build() turns them into the published map.
      ConverterMap builder = new ConverterMap();
      builder.put(ReflectionHelper.createKotlinClass(String.class), StringSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(char.class), CharSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(char[].class), CharArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(double.class), DoubleSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(float.class), FloatDescriptor.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(long.class), LongSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(long[].class), LongArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(int.class), IntSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(int[].class), IntArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(short.class), ShortSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(byte.class), ByteSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
      builder.put(ReflectionHelper.createKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
      // This entry stores the serializer's descriptor field rather than an INSTANCE singleton, so
      // it is wired differently from the others.
      builder.put(ReflectionHelper.createKotlinClass(UnitValue.class), UnitValueSerializer.descriptor);
      builder.put(ReflectionHelper.createKotlinClass(Void.class), VoidSerializer.INSTANCE);

      // Each optional type gets its own try, so a class missing at runtime skips only its own
      // entry and not the ones after it.
      try {
         ViewModelKey kclass = ReflectionHelper.createKotlinClass(Duration.class);
         // The companion is read only inside the try, so a failure to resolve Duration or its
         // companion is caught here and the Duration entry is skipped.
         DurationCompanion companion = Duration.Companion;
         builder.put(kclass, DurationSerializer.INSTANCE);
      } catch (NoClassDefFoundError ignored) {
      }

      try {
         builder.put(ReflectionHelper.createKotlinClass(UnsignedLongArray.class), UnsignedLongArraySerializer.INSTANCE);
      } catch (NoClassDefFoundError ignored) {
      }

      try {
         builder.put(ReflectionHelper.createKotlinClass(UnsignedIntArray.class), UnsignedIntArraySerializer.INSTANCE);
      } catch (NoClassDefFoundError ignored) {
      }

      try {
         builder.put(ReflectionHelper.createKotlinClass(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
      } catch (NoClassDefFoundError ignored) {
      }

      try {
         builder.put(ReflectionHelper.createKotlinClass(UnsignedByteArray.class), UnsignedByteArraySerializer.INSTANCE);
      } catch (NoClassDefFoundError ignored) {
      }

      try {
         builder.put(ReflectionHelper.createKotlinClass(UuidValue.class), UuidSerializer.INSTANCE);
      } catch (NoClassDefFoundError ignored) {
      }

      // Runs after all puts, so the map holds every mandatory entry plus whichever optional ones
      // resolved.
      converters = builder.build();
   }
}
