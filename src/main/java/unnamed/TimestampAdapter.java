package unnamed;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapts java.sql.Timestamp by delegating to an adapter for Date.
 */
public final class TimestampAdapter extends TypeAdapter {

    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final TypeAdapter dateDelegate;

    public TimestampAdapter(TypeAdapter typeAdapter) {
        this.dateDelegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // A null result stays null; otherwise the millisecond time is copied into a new Timestamp.
        Date read = (Date) dateDelegate.read(jsonReader);
        if (read != null) {
            return new Timestamp(read.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        // Timestamp is a Date, so the delegate writes it directly.
        dateDelegate.write(jsonWriter, timestamp);
    }
}
