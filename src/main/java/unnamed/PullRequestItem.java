/*
 * Plain data object that Gson fills from the forge's JSON by the names in the annotations; the
 * getters only read it back, and Serializable lets a whole item be passed in an Intent or Bundle.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** The forge's PullRequest, as a repository's list of pull requests gives it. */
public class PullRequestItem implements Serializable {

    @SerializedName("number")
    private long number;

    @SerializedName("title")
    private String title;

    @SerializedName("state")
    private String state;

    /**
     * Primitive booleans read false when the JSON lacks the key, so a missing value looks like not
     * draft, not merged and not mergeable.
     */
    @SerializedName("draft")
    private boolean draft;

    @SerializedName("merged")
    private boolean merged;

    @SerializedName("mergeable")
    private boolean mergeable;

    /**
     * Java serialization of an item also writes user, labels, head and base, so their types must
     * be Serializable too, or writing fails with NotSerializableException.
     */
    @SerializedName("user")
    private User user;

    @SerializedName("labels")
    private List<Label> labels;

    @SerializedName("comments")
    private long comments;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("html_url")
    private String htmlUrl;

    @SerializedName("head")
    private BranchInfo head;

    @SerializedName("base")
    private BranchInfo base;

    public long getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    /** A work in progress, not yet to be merged. */
    public boolean isDraft() {
        return draft;
    }

    public boolean isMerged() {
        return merged;
    }

    /** Whether the head merges into the base without conflicts. */
    public boolean isMergeable() {
        return mergeable;
    }

    public User getUser() {
        return user;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public long getComments() {
        return comments;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public BranchInfo getHead() {
        return head;
    }

    public BranchInfo getBase() {
        return base;
    }
}
