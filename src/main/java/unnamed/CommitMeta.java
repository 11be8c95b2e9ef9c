/*
 * Gson-mapped record of a commit's created date, sha and url, with value equality and an indented
 * text form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CommitMeta implements Serializable {
    @SerializedName("created")
    private Date createdAt = null;
    @SerializedName("sha")
    private String sha = null;
    @SerializedName("url")
    private String url = null;

    /**
     * Requires the exact same class, so a subclass instance never equals a CommitMeta; a null
     * field matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommitMeta commitMeta = (CommitMeta) obj;
        return Objects.equals(this.createdAt, commitMeta.createdAt) && Objects.equals(this.sha, commitMeta.sha) && Objects.equals(this.url, commitMeta.url);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.createdAt, this.sha, this.url);
    }

    @Override
    public final String toString() {
        // Line breaks inside a value gain four spaces so it stays nested, e.g. a sha of a, line
        // break, b prints b indented by four spaces; null fields print as the word null.
        StringBuilder builder = new StringBuilder("class CommitMeta {\n    created: ")
                .append(this.createdAt == null ? "null" : this.createdAt.toString().replace("\n", "\n    "))
                .append("\n    sha: ");
        String shaValue = this.sha;
        builder.append(shaValue == null ? "null" : shaValue.toString().replace("\n", "\n    "))
                .append("\n    url: ");
        String urlValue = this.url;
        return builder.append(urlValue != null ? urlValue.toString().replace("\n", "\n    ") : "null").append("\n}").toString();
    }
}
