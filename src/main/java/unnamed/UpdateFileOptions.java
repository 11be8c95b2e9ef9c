/*
 * Request body for updating a file, serialized by Gson under the JSON names in each SerializedName
 * annotation. Every field starts null, only branch, content, message and sha have setters here,
 * and equality, hashing and the text form all cover all eleven fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class UpdateFileOptions implements Serializable {

    @SerializedName("author")
    private CommitIdentity author = null;

    @SerializedName("branch")
    private String branch = null;

    @SerializedName("committer")
    private CommitIdentity committer = null;

    @SerializedName("content")
    private String content = null;

    @SerializedName("dates")
    private CommitDates dates = null;

    /**
     * A boxed Boolean keeps an unset value distinct from false.
     */
    @SerializedName("force_push")
    private Boolean forcePush = null;

    @SerializedName("from_path")
    private String fromPath = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("new_branch")
    private String newBranch = null;

    @SerializedName("sha")
    private String sha = null;

    @SerializedName("signoff")
    private Boolean signoff = null;

    /**
     * Null prints as "null"; otherwise each line break in the value's text is followed by four
     * spaces, so a nested object's multi-line toString stays indented inside this class's output.
     */
    public static String formatValue(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public final void setBranch(String branch2) {
        this.branch = branch2;
    }

    public final void setContent(String content2) {
        this.content = content2;
    }

    public final void setMessage(String message2) {
        this.message = message2;
    }

    public final void setSha(String sha2) {
        this.sha = sha2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class, so a subclass instance is never equal to this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UpdateFileOptions updatefileoptions = (UpdateFileOptions) obj;
        // Objects.equals treats two nulls as equal, so two fresh instances with no setters called
        // compare equal.
        if (Objects.equals(this.author, updatefileoptions.author) && Objects.equals(this.branch, updatefileoptions.branch) && Objects.equals(this.committer, updatefileoptions.committer) && Objects.equals(this.content, updatefileoptions.content) && Objects.equals(this.dates, updatefileoptions.dates) && Objects.equals(this.forcePush, updatefileoptions.forcePush) && Objects.equals(this.fromPath, updatefileoptions.fromPath) && Objects.equals(this.message, updatefileoptions.message) && Objects.equals(this.newBranch, updatefileoptions.newBranch) && Objects.equals(this.sha, updatefileoptions.sha) && Objects.equals(this.signoff, updatefileoptions.signoff)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal instances always hash
        // alike.
        return Objects.hash(new Object[]{this.author, this.branch, this.committer, this.content, this.dates, this.forcePush, this.fromPath, this.message, this.newBranch, this.sha, this.signoff});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field goes on its own line indented four spaces, for example "    sha: null" for an
        // unset sha.
        sb.append("class UpdateFileOptions {\n");
        sb.append("    author: " + formatValue(this.author) + "\n");
        sb.append("    branch: " + formatValue(this.branch) + "\n");
        sb.append("    committer: " + formatValue(this.committer) + "\n");
        sb.append("    content: " + formatValue(this.content) + "\n");
        sb.append("    dates: " + formatValue(this.dates) + "\n");
        sb.append("    forcePush: " + formatValue(this.forcePush) + "\n");
        sb.append("    fromPath: " + formatValue(this.fromPath) + "\n");
        sb.append("    message: " + formatValue(this.message) + "\n");
        sb.append("    newBranch: " + formatValue(this.newBranch) + "\n");
        sb.append("    sha: " + formatValue(this.sha) + "\n");
        sb.append("    signoff: " + formatValue(this.signoff) + "\n");
        sb.append("}");
        return sb.toString();
    }
}
