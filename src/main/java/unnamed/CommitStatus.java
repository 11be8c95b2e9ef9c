/*
 * Record of one commit status whose fields Gson fills from the SerializedName keys, with getters
 * for most fields, value equality over all nine, and a multi-line toString. The status field is
 * read and written through the nested StatusState enum, whose adapter maps the lowercase JSON
 * strings to constants and back.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * CommitStatus holds a single status of a single Commit
 */
public class CommitStatus implements Serializable {

    @SerializedName("context")
    private String context = null;

    @SerializedName("created_at")
    private Date createdAt = null;

    @SerializedName("creator")
    private User creator = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("id")
    private Long id = null;

    /**
     * Status is the status of the commit
     */
    @JsonAdapter(CommitStatus.StatusState.StatusTypeAdapter.class)
    public enum StatusState {
        /**
         * Each constant carries the exact lowercase wire string, and matching is case-sensitive,
         * so "Pending" maps to no constant.
         */
        PENDING("pending"),
        SUCCESS("success"),
        ERROR("error"),
        FAILURE("failure"),
        WARNING("warning"),
        SKIPPED("skipped");

        /**
         * Wire text for the constant. toString returns it too, so string concatenation shows
         * pending rather than PENDING.
         */
        public final String label;

        StatusState(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }

        /**
         * The JsonAdapter annotation on the enum makes Gson use this adapter for StatusState
         * values.
         */
        public static class StatusTypeAdapter extends TypeAdapter {
            @Override
            public final Object read(JsonReader reader) throws IOException {
                // nextString throws if the next token is neither a string nor a number, such as a
                // JSON null. For example, "failure" returns FAILURE after a linear scan of the six
                // constants.
                String jsonStr = reader.nextString();
                for (StatusState state : StatusState.values()) {
                    if (state.label.equals(jsonStr)) {
                        return state;
                    }
                }
                // Unknown text yields null rather than an error, so a value such as "queued"
                // leaves status null.
                return null;
            }

            @Override
            public final void write(JsonWriter writer, Object enumeration) throws IOException {
                // Writes the label, so SUCCESS becomes the JSON string "success", the same text
                // read accepts.
                writer.value(((StatusState) enumeration).label);
            }
        }
    }

    /**
     * Filled from the JSON key status through the enum adapter, so an unrecognised string leaves
     * this null.
     */
    @SerializedName("status")
    private StatusState status = null;

    @SerializedName("target_url")
    private String targetUrl = null;

    @SerializedName("updated_at")
    private Date updatedAt = null;

    @SerializedName("url")
    private String url = null;

    public final String getContext() {
        return context;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final String getDescription() {
        return description;
    }

    public final StatusState getStatus() {
        return status;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal to a
        // CommitStatus.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CommitStatus cSObj = (CommitStatus) o;
        // All nine fields take part, and the two Date fields compare as equal millisecond
        // instants.
        return Objects.equals(context, cSObj.context)
                && Objects.equals(createdAt, cSObj.createdAt)
                && Objects.equals(creator, cSObj.creator)
                && Objects.equals(description, cSObj.description)
                && Objects.equals(id, cSObj.id)
                && Objects.equals(status, cSObj.status)
                && Objects.equals(targetUrl, cSObj.targetUrl)
                && Objects.equals(updatedAt, cSObj.updatedAt)
                && Objects.equals(url, cSObj.url);
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields equals compares, so equal statuses hash alike.
        return Objects.hash(
                context, createdAt, creator, description, id, status, targetUrl, updatedAt, url);
    }

    @Override
    public final String toString() {

        // Each field goes on its own line, and indent pushes the later lines of any multi-line
        // value, such as a nested object's text, four spaces in.
        return "class CommitStatus {\n"
                + "    context: "
                + indent(context)
                + "\n"
                + "    createdAt: "
                + indent(createdAt)
                + "\n"
                + "    creator: "
                + indent(creator)
                + "\n"
                + "    description: "
                + indent(description)
                + "\n"
                + "    id: "
                + indent(id)
                + "\n"
                + "    status: "
                + indent(status)
                + "\n"
                + "    targetUrl: "
                + indent(targetUrl)
                + "\n"
                + "    updatedAt: "
                + indent(updatedAt)
                + "\n"
                + "    url: "
                + indent(url)
                + "\n"
                + "}";
    }

    public static String indent(Object o) {
        // Null becomes the text null, and otherwise each newline gains four spaces after it, so
        // "x\ny" turns into "x\n    y".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
