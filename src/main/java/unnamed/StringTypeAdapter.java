package unnamed;

/**
 * Reads a JSON string, also accepting a boolean token, which becomes "true" or "false", and a null
 * token, which yields null.
 */
public class StringTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader jsonReader) {
        int jsonToken = jsonReader.peekToken();
        // 9 is the null token, 8 the boolean token
        if (jsonToken == 9) {
            jsonReader.skipNull();
            return null;
        } else if (jsonToken == 8) {
            return Boolean.toString(jsonReader.readBoolean());
        } else {
            return jsonReader.readString();
        }
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) {
        jsonWriter.writeString((String) obj);
    }
}
