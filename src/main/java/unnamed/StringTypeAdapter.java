/*
 * Gson adapter that reads JSON scalars as Java strings and writes strings back out.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class StringTypeAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        // a null token is consumed, a boolean token is read as text
        if (jsonToken == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else if (jsonToken == JsonToken.BOOLEAN) {
            return Boolean.toString(jsonReader.nextBoolean());
        } else {
            // Numbers are also returned as their text; an object or array here makes nextString
            // throw.
            return jsonReader.nextString();
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The value must be a String or the cast throws; a null value is written as JSON null.
        jsonWriter.value((String) obj);
    }
}
