/*
 * Reads and writes JSON numbers in one of two modes chosen by type. Type 0 returns the reader's
 * number as given and writes it as a double. Any other type casts the read value to float and
 * writes a float. Both directions turn JSON null into Java null. When validateNumbers is set,
 * BuiltInTypeAdapters checks the value before it is written.
 */
package unnamed;

public final class NumberTypeAdapter extends TypeAdapter {
    public final byte type;
    public final boolean validateNumbers;

    public NumberTypeAdapter(byte type, boolean validateNumbers) {
        this.type = type;
        this.validateNumbers = validateNumbers;
    }

    @Override
    public final Object read(FlagBase in) {
        switch (type) {
            case 0:
                // 9 is the null token
                if (in.peek() == 9) {
                    in.skipValue();
                    return null;
                }
                return in.nextNumber();
            default:
                // Same null handling as type 0: the null token is consumed so the reader moves on
                // to the next value.
                if (in.peek() == 9) {
                    in.skipValue();
                    return null;
                }
                return (float) in.nextNumber();
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            switch (type) {
                case 0: {
                    Number number = (Number) value;
                    if (number == null) {
                        out.nullValue();
                        return;
                    }
                    double doubleValue = number.doubleValue();
                    if (validateNumbers) {
                        BuiltInTypeAdapters.validateDouble(doubleValue);
                    }
                    out.writeDeferredName();
                    // NaN or infinity is rejected unless strictness is 1, and this check runs even
                    // when validateNumbers is off.
                    if (out.strictness != 1 && (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue))) {
                        throw new IllegalArgumentException("Numeric values must be finite, but was " + doubleValue);
                    }
                    out.beforeValue();
                    // Double.toString is used, so an Integer 5 is written as 5.0.
                    out.output.append(Double.toString(doubleValue));
                    return;
                }
                default: {
                    Number number2 = (Number) value;
                    if (number2 == null) {
                        out.nullValue();
                        return;
                    }
                    float floatValue = number2.floatValue();
                    if (validateNumbers) {
                        BuiltInTypeAdapters.validateFloat(floatValue);
                    }
                    // A Float is written as is. Any other Number is boxed as its float value, so a
                    // Double 0.1 goes out as the float 0.1f.
                    out.value(!(number2 instanceof Float) ? Float.valueOf(floatValue) : number2);
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
