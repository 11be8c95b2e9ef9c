package unnamed;

public class StringBufferTypeAdapter extends TypeAdapter {
  @Override
  public final StringBuffer read(FlagBase in) {
    // 9 is the token for a null value
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    // Any non-null token is read as a string.
    return new StringBuffer(in.nextString());
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    StringBuffer buffer = (StringBuffer) value;
    // A null buffer is written as JSON null, mirroring read.
    out.value(buffer == null ? null : buffer.toString());
  }
}
