package unnamed;

@UsesJsonAdapter(ReviewState.ReviewStateAdapter.class)
public enum ReviewState {

    APPROVED("APPROVED"),
    PENDING("PENDING"),
    COMMENT("COMMENT"),
    REQUEST_CHANGES("REQUEST_CHANGES"),
    REQUEST_REVIEW("REQUEST_REVIEW");

    /**
     * Wire string, matching the constant name, used by toString and the adapter.
     */
    public final String state;

    ReviewState(String state) { this.state = state; }

    @Override
    public String toString() { return state; }



    public static class ReviewStateAdapter extends JsonTypeAdapter {

        @Override
        public void write(JsonOutput out, Object value) {
            out.value(((ReviewState) value).state);
        }

        @Override
        public Object read(JsonInput reader) {

            String value = reader.nextString();

            for (ReviewState s : ReviewState.values()) {
                if (s.state.equals(value)) {
                    return s;
                }
            }

            // An unknown or unmatched string reads as null instead of throwing.
            return null;
        }
    }
}
