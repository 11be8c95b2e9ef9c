/*
 * Holds the sha, message and author that Gson reads for a wiki page's last commit. There are
 * getters for the sha and for the author, whose name is reached through CommitIdentity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The last commit of a wiki page (the forge's WikiCommit), as far as its callers use it so far. */
public class CommitInfo implements Serializable {
    @SerializedName("sha")
    private String sha;
    @SerializedName("message")
    private String message;
    @SerializedName("author")
    private CommitIdentity author;

    public String getSha() {
        return sha;
    }

    public CommitIdentity getAuthor() {
        return author;
    }
}
