/*
 * Serializable comment record that Gson fills from JSON through @SerializedName keys. Every field
 * starts as null and stays null when its key is absent. Only body and id have getters. equals and
 * hashCode cover all eleven fields, and toString prints one field per line.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Comment implements Serializable {

    @SerializedName("assets")
    private List<Attachment> assets = null;

    @SerializedName("body")
    private String body = null;

    @SerializedName("created_at")
    private Date createdAt = null;

    @SerializedName("html_url")
    private String htmlUrl = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("issue_url")
    private String issueUrl = null;

    @SerializedName("original_author")
    private String originalAuthor = null;

    @SerializedName("original_author_id")
    private Long originalAuthorId = null;

    @SerializedName("pull_request_url")
    private String pullRequestUrl = null;

    @SerializedName("updated_at")
    private Date updatedAt = null;

    @SerializedName("user")
    private User user = null;

    /**
     * Returns "null" for null. Otherwise it puts four spaces after every newline so a nested
     * multi-line value lines up under its field, e.g. "a\nb" becomes "a\n    b".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public final String getBody() {
        return body;
    }

    public final Long getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain Comment, even with identical fields.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Comment that = (Comment) other;
        // Objects.equals treats two nulls as equal, so two freshly created empty comments are
        // equal.
        return Objects.equals(this.assets, that.assets) &&
                Objects.equals(this.body, that.body) &&
                Objects.equals(this.createdAt, that.createdAt) &&
                Objects.equals(this.htmlUrl, that.htmlUrl) &&
                Objects.equals(this.id, that.id) &&
                Objects.equals(this.issueUrl, that.issueUrl) &&
                Objects.equals(this.originalAuthor, that.originalAuthor) &&
                Objects.equals(this.originalAuthorId, that.originalAuthorId) &&
                Objects.equals(this.pullRequestUrl, that.pullRequestUrl) &&
                Objects.equals(this.updatedAt, that.updatedAt) &&
                Objects.equals(this.user, that.user);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal comments always give equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(assets, body, createdAt, htmlUrl, id, issueUrl, originalAuthor, originalAuthorId, pullRequestUrl, updatedAt, user);
    }

    @Override
    public final String toString() {
        // Each value goes through toIndentedString, so multi-line values such as the user or
        // assets keep the block's indentation.
        return "class Comment {\n" +
                "    assets: " + toIndentedString(assets) + "\n" +
                "    body: " + toIndentedString(body) + "\n" +
                "    createdAt: " + toIndentedString(createdAt) + "\n" +
                "    htmlUrl: " + toIndentedString(htmlUrl) + "\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    issueUrl: " + toIndentedString(issueUrl) + "\n" +
                "    originalAuthor: " + toIndentedString(originalAuthor) + "\n" +
                "    originalAuthorId: " + toIndentedString(originalAuthorId) + "\n" +
                "    pullRequestUrl: " + toIndentedString(pullRequestUrl) + "\n" +
                "    updatedAt: " + toIndentedString(updatedAt) + "\n" +
                "    user: " + toIndentedString(user) + "\n" +
                "}";
    }
}
