/*
 * Gson type adapter for integers that reads a JSON null as null and any other token as an int. It
 * writes either a null or a Number's int value.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class IntegerTypeAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        Integer value;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            value = null;
        } else {
            try {
                value = in.nextInt();
            } catch (NumberFormatException e) {
                // Parse failures are rethrown as JsonSyntaxException and keep the original cause.
                throw new JsonSyntaxException(e);
            }
        }
        return value;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // Any Number is narrowed by intValue, so a Double of 3.9 is written as 3.
            out.value(number.intValue());
        }
    }
}
