package unnamed;

public class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        Integer value;
        if (in.h0() == 9) {
            in.d0();
            value = null;
        } else {
            try {
                value = in.Z();
            } catch (NumberFormatException e) {
                // Parse failures are rethrown as JsonValueException and keep the original cause.
                throw new JsonValueException(e, (byte) 3);
            }
        }
        return value;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        Number number = (Number) value;
        // Null is handled before intValue, which would otherwise throw on unboxing.
        if (number == null) {
            out.U();
        } else {
            // Any Number is narrowed to int. For example, 3.9 is written as 3.
            out.Y(number.intValue());
        }
    }
}
