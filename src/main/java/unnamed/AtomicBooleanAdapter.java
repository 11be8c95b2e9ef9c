package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader in) {
    // Each read makes a new AtomicBoolean. The writer stores its current value.
    return new AtomicBoolean(in.X());
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    out.b0(((AtomicBoolean) value).get());
  }
}
