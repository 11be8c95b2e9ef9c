/*
 * Holds commit data mapped from JSON by Gson through the SerializedName keys; every field starts
 * null until deserialization fills it. Only author, committer and message have getters, but
 * equals, hashCode and toString cover all six fields. toString nests each field's own text through
 * indent, so multi-line values stay aligned under their field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Commit
 */
public class RepoCommit implements Serializable {

    @SerializedName("author")
    private CommitUser author = null;

    @SerializedName("committer")
    private CommitUser committer = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("tree")
    private CommitMeta tree = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("verification")
    private CommitVerification verification = null;

    /**
     * Get author
     *
     * @return author
     */
    public final CommitUser getAuthor() {
        return this.author;
    }

    /**
     * Get committer
     *
     * @return committer
     */
    public final CommitUser getCommitter() {
        return this.committer;
    }

    /**
     * Get message
     *
     * @return message
     */
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain RepoCommit.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RepoCommit repoCommit = (RepoCommit) obj;
        return Objects.equals(this.author, repoCommit.author) && Objects.equals(this.committer, repoCommit.committer) && Objects.equals(this.message, repoCommit.message) && Objects.equals(this.tree, repoCommit.tree) && Objects.equals(this.url, repoCommit.url) && Objects.equals(this.verification, repoCommit.verification);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same six fields as equals, so equal commits give equal hashes.
        return Objects.hash(new java.lang.Object[]{this.author, this.committer, this.message, this.tree, this.url, this.verification});
    }

    @Override
    public final java.lang.String toString() {
        return "class RepoCommit {\n    author: " + indent(this.author) + "\n    committer: " + indent(this.committer) + "\n    message: " + indent(this.message) + "\n    tree: " + indent(this.tree) + "\n    url: " + indent(this.url) + "\n    verification: " + indent(this.verification) + "\n}";
    }

    public static java.lang.String indent(java.lang.Object obj) {
        // Each newline gets four spaces after it; for example "a\nb" becomes "a\n    b", which
        // keeps a nested object's later lines indented under its field. A null value prints as
        // "null".
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }
}
