/*
 * Gson adapter mapping JSON strings to StringBuffer and back, with JSON null mapping to Java null
 * in both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class StringBufferTypeAdapter extends com.google.gson.TypeAdapter {
  @Override
  public final StringBuffer read(JsonReader in) throws IOException {
    // a null token is consumed as null
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // nextString also accepts a number token and returns its text.
    return new StringBuffer(in.nextString());
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    StringBuffer buffer = (StringBuffer) value;
    // A null buffer is written as JSON null.
    out.value(buffer == null ? null : buffer.toString());
  }
}
