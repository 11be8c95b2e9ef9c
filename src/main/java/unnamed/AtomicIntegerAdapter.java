/*
 * Gson adapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger back
 * as its current int value.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            // A token that can't be read as an int surfaces as JsonSyntaxException, the usual
            // malformed-JSON type.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        // The cast only picks the long overload of value; the number written is unchanged.
        jsonWriter.value((long)((AtomicInteger)o).get());
    }
}
