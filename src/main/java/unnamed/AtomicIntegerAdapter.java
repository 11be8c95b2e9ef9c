package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // A number outside int range surfaces as a JSON parse error.
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException((Throwable)e, (byte)3);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) {
        // Widened to long only to pick the numeric writer overload.
        jsonWriter.value((long)((AtomicInteger)o).get());
    }
}
