package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class BooleanTypeAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken type = in.peek();
        // A null token is consumed as null. A string token is read as text and parsed, so any text other
        // than "true" in any case gives false.
        if (type == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (type == JsonToken.STRING) {
            return Boolean.parseBoolean(in.nextString());
        } else {
            return in.nextBoolean();
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            Boolean flag = (Boolean) value;
            // A null value is written as JSON null, otherwise the literal true or false.
            if (flag == null) {
                out.nullValue();
            } else {
                out.value(flag.booleanValue());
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
