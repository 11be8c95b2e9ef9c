/*
 * Lists the review states and maps each one to its JSON string through an attached Gson adapter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ReviewState.ReviewStateAdapter.class)
public enum ReviewState {

    APPROVED("APPROVED"),
    PENDING("PENDING"),
    COMMENT("COMMENT"),
    REQUEST_CHANGES("REQUEST_CHANGES"),
    REQUEST_REVIEW("REQUEST_REVIEW");

    public final String state;

    ReviewState(String state) { this.state = state; }

    @Override
    public String toString() { return state; }



    /**
     * Writes a state as its string and reads it back by scanning every constant for an equal
     * string.
     */
    public static class ReviewStateAdapter extends TypeAdapter<ReviewState> {

        @Override
        public void write(JsonWriter out, ReviewState value) throws IOException {
            out.value(value.state);
        }

        @Override
        public ReviewState read(JsonReader reader) throws IOException {

            String value = reader.nextString();

            for (ReviewState s : ReviewState.values()) {
                if (s.state.equals(value)) {
                    return s;
                }
            }

            // An unrecognised string yields null instead of an exception.
            return null;
        }
    }
}
