package unnamed;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        int type = in.peek();
        // Token kind 9 is consumed as null. Kind 6 is read as text and parsed, so any text other
        // than "true" in any case gives false.
        if (type == 9) {
            in.nextNull();
            return null;
        } else if (type == 6) {
            return Boolean.parseBoolean(in.nextString());
        } else {
            return in.nextBoolean();
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            Boolean flag = (Boolean) value;
            // A null value is written as JSON null. Otherwise the name and separator are handled
            // before the literal goes straight to the writer.
            if (flag == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writer.write(flag.booleanValue() ? "true" : "false");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
