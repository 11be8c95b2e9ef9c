/*
 * Gives each visibility level a lowercase label and converts it to and from a JSON string through
 * a Gson adapter attached by annotation. Writing emits the label that toString returns, and
 * reading compares the incoming string against each label.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Visibility.VisibilityAdapter.class)
public enum Visibility {
    PUBLIC("public"),
    LIMITED("limited"),
    PRIVATE("private");

    public final String label;

    public static class VisibilityAdapter extends TypeAdapter<Visibility> {
        @Override
        public final Visibility read(JsonReader jsonReader) throws IOException {
            String book = jsonReader.nextString();
            for (Visibility visibility : Visibility.values()) {
                // The match is exact and case-sensitive, so "private" gives PRIVATE, while
                // "Private" or an unknown string makes read return null.
                if (visibility.toString().equals(book)) {
                    return visibility;
                }
            }
            return null;
        }

        @Override
        public final void write(JsonWriter jsonWriter, Visibility visibility) throws IOException {
            jsonWriter.value(visibility.toString());
        }
    }

    private Visibility(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
