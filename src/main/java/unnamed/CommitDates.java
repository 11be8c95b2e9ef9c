/*
 * Holds a commit's author and committer dates as the raw strings that Gson reads from the JSON
 * keys "author" and "committer".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The author and committer dates of a new commit, as far as its callers use it so far. */
public class CommitDates implements Serializable {

    @SerializedName("author")
    private String author;

    @SerializedName("committer")
    private String committer;
}
