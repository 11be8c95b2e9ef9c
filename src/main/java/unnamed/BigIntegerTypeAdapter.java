package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // a JSON null reads as null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String text = jsonReader.nextString();
        try {
            // A string that fails BigInteger parsing is reported with its path as a syntax
            // error.
            return com.google.gson.internal.NumberLimits.parseBigInteger(text);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException("Failed parsing '" + text + "' as BigInteger; at path " + jsonReader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Writes the value as a JSON number, not a quoted string.
        jsonWriter.value((BigInteger) obj);
    }
}
