package unnamed;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 marks a JSON null
        if (jsonReader.peekKind() == 9) {
            jsonReader.readNull();
            return null;
        }
        String text = jsonReader.readString();
        try {
            // A string that fails validation or BigInteger parsing is reported with its path and
            // read as null instead of throwing.
            NumberParser.validate(text);
            return new BigInteger(text);
        } catch (NumberFormatException e) {
            ErrorReporter.report(StringFormats.concat("Failed parsing '", text, "' as BigInteger; at path "), jsonReader.getPath(true), e);
            return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // Writes the value as a JSON number, not a quoted string.
        jsonWriter.writeNumber((BigInteger) obj);
    }
}
