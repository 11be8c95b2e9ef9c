/*
 * Converts between JSON objects and LocalDateTime or OffsetTime values, and the type byte given at
 * construction picks the shape. Type 0 gives a LocalDateTime written as "date" and "time" members.
 * Any other value gives an OffsetTime written as "time" and "offset" members. Each member's value
 * is written and read by one of the two injected adapters, so each adapter must match the part it
 * is handed. Reading accepts members in any order, skips unknown names and checks both parts
 * before building the result.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

/** Reads and writes LocalDateTime (type 0) or OffsetTime as a JSON object of two delegated parts. */
public final class DateTimeTypeAdapter extends JsonTypeAdapter {

    /**
     * Handles the first member: the LocalDate for type 0, but the LocalTime for any other type.
     */
    public final JsonTypeAdapter dateAdapter;
    /**
     * Handles the second member: the LocalTime for type 0, but the ZoneOffset for any other type.
     */
    public final JsonTypeAdapter timeAdapter;
    public final byte type;

    public DateTimeTypeAdapter(JsonTypeAdapter x, JsonTypeAdapter y, byte z) {
        type = z;
        dateAdapter = x;
        timeAdapter = y;
    }

    @Override
    public void write(JsonOutput out, Object value) {

        switch(type) {

            case 0 -> {

                LocalDateTime localDateTime = (LocalDateTime) value;

                out.beginObject();
                out.name("date");
                dateAdapter.write(out, localDateTime.toLocalDate());
                out.name("time");
                timeAdapter.write(out, localDateTime.toLocalTime());
                out.endObject();
            }
            default -> {

                OffsetTime offsetTime = (OffsetTime) value;

                out.beginObject();
                out.name("time");
                // Despite its name, dateAdapter writes the local time here, and read uses the same
                // pairing, so writing and reading stay consistent.
                dateAdapter.write(out, offsetTime.toLocalTime());
                out.name("offset");
                timeAdapter.write(out, offsetTime.getOffset());
                out.endObject();
            }
        }
    }

    @Override
    public Object read(JsonInput reader) {

        switch (type) {

            case 0 -> {

                LocalDate date = null;
                LocalTime time = null;

                reader.beginObject();

                // Reads name/value pairs until peekToken returns 4. A repeated name overwrites the
                // earlier value. An unrecognised name has its value skipped, which keeps the
                // reader positioned on the next name.
                loop:
                while (reader.peekToken() != 4) {

                    switch (reader.nextName()) {
                        case "date" -> date = (LocalDate) dateAdapter.read(reader);
                        case "time" -> time = (LocalTime) timeAdapter.read(reader);
                        default -> {
                            reader.skipValue();
                            continue loop;
                        }
                    }
                }

                reader.endObject();

                // A part missing from the input is still null here. Both parts are handed to
                // checkPresent with their JSON names before LocalDateTime.of, which rejects null
                // arguments.
                JsonUtils.checkPresent(date, "date", reader);
                JsonUtils.checkPresent(time, "time", reader);

                return LocalDateTime.of(date, time);
            }
            default -> {

                LocalTime time = null;
                ZoneOffset offset = null;

                reader.beginObject();

                loop:
                while (reader.peekToken() != 4) {

                    switch (reader.nextName()) {
                        case "time" -> time = (LocalTime) dateAdapter.read(reader);
                        case "offset" -> offset = (ZoneOffset) timeAdapter.read(reader);
                        default -> {
                            reader.skipValue();
                            continue loop;
                        }
                    }
                }

                reader.endObject();

                JsonUtils.checkPresent(time, "time", reader);
                JsonUtils.checkPresent(offset, "offset", reader);

                return OffsetTime.of(time, offset);
            }
        }
    }
}
