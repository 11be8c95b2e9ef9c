/*
 * Gson adapter converting between Timestamp and JSON by delegating to a Date adapter.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends com.google.gson.TypeAdapter {

    /**
     * Exposes Gson's own timestamp factory instead of one built from this class.
     */
    public static final com.google.gson.TypeAdapterFactory FACTORY = com.google.gson.internal.sql.SqlTypesSupport.TIMESTAMP_FACTORY;
    public final com.google.gson.TypeAdapter dateDelegate;

    public TimestampAdapter(com.google.gson.TypeAdapter typeAdapter) {
        this.dateDelegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Reads a Date through the delegate and copies its millisecond time into a new Timestamp;
        // JSON that the delegate reads as null stays null.
        Date read = (Date) dateDelegate.read(jsonReader);
        if (read != null) {
            return new Timestamp(read.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        // Timestamp extends Date, so the delegate writes it as an ordinary Date.
        dateDelegate.write(jsonWriter, timestamp);
    }
}
