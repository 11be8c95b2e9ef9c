/*
 * Gson fills this repository model from the forge's JSON, using the keys in @SerializedName. Most
 * fields are private and read through getters. The settings flags are public, so the settings
 * sheet reads and writes them directly. Boxed fields stay null when the JSON lacks them, while the
 * primitive booleans default to false. It is Serializable, with the nested tracker and parent
 * included, so an instance can be put into an Intent extra or a Bundle.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/** A repository as the forge's API gives it, as far as its callers use it so far. */
public class Repository2 implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("owner")
    private User owner;

    @SerializedName("name")
    private String name;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("description")
    private String description;

    /**
     * private is a Java keyword, so the field for the JSON key "private" is named isPrivate.
     */
    @SerializedName("private")
    private Boolean isPrivate;

    @SerializedName("archived")
    private Boolean archived;

    @SerializedName("html_url")
    private String htmlUrl;

    @SerializedName("stars_count")
    private Long starsCount;

    /**
     * Parsed by Gson's configured date handling; RepositoriesViewModel sorts by these two dates.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("default_branch")
    private String defaultBranch;

    @SerializedName("watchers_count")
    private Long watchersCount;

    @SerializedName("forks_count")
    private Long forksCount;

    @SerializedName("open_pr_counter")
    private Long openPrCounter;

    /** In KiB. */
    @SerializedName("size")
    private Long size;

    @SerializedName("website")
    private String website;

    @SerializedName("clone_url")
    private String cloneUrl;

    @SerializedName("ssh_url")
    private String sshUrl;

    /** The units and flags the repository settings' sheet edits. */
    @SerializedName("template")
    public boolean template;
    @SerializedName("has_issues")
    public boolean hasIssues;
    @SerializedName("has_wiki")
    public boolean hasWiki;
    @SerializedName("has_pull_requests")
    public boolean hasPullRequests;
    @SerializedName("allow_merge_commits")
    public boolean allowMergeCommits;
    @SerializedName("allow_rebase")
    public boolean allowRebase;
    @SerializedName("allow_rebase_explicit")
    public boolean allowRebaseExplicit;
    @SerializedName("allow_squash_merge")
    public boolean allowSquashMerge;
    /**
     * Null when the JSON has no internal_tracker object.
     */
    @SerializedName("internal_tracker")
    public InternalTracker internalTracker;

    /** The settings of the repository's own issue tracker; an edit sends all three back. */
    public static class InternalTracker implements Serializable {
        @SerializedName("enable_time_tracker")
        public boolean enableTimeTracker;
        @SerializedName("allow_only_contributors_to_track_time")
        public boolean allowOnlyContributorsToTrackTime;
        @SerializedName("enable_issue_dependencies")
        public boolean enableIssueDependencies;
    }

    /** Whether a merged pull request's head branch goes, when the merge does not say. */
    @SerializedName("default_delete_branch_after_merge")
    private Boolean defaultDeleteBranchAfterMerge;

    /** The repository this one is a fork of, or null. */
    @SerializedName("parent")
    private Repository2 parent;

    /**
     * Null when the answer carries no permissions object; canPush treats that as no push.
     */
    @SerializedName("permissions")
    private Permission2 permissions;

    public Long getId() {
        return id;
    }

    public User getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Boxed, so callers get null rather than false when the key is missing.
     */
    public Boolean isPrivate() {
        return isPrivate;
    }

    public Boolean isArchived() {
        return archived;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public Long getStarsCount() {
        return starsCount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getDefaultBranch() {
        return defaultBranch;
    }

    public Long getWatchersCount() {
        return watchersCount;
    }

    public Long getForksCount() {
        return forksCount;
    }

    public Long getOpenPrCounter() {
        return openPrCounter;
    }

    public Long getSize() {
        return size;
    }

    public String getWebsite() {
        return website;
    }

    public String getCloneUrl() {
        return cloneUrl;
    }

    public String getSshUrl() {
        return sshUrl;
    }

    /**
     * Nested repositories are parsed the same way, one level per JSON object.
     */
    public Repository2 getParent() {
        return parent;
    }

    /** Whether the signed-in user may push to it (write its files, make branches). */
    public boolean canPush() {
        // Both a missing permissions object and a null push flag count as false.
        return permissions != null && Boolean.TRUE.equals(permissions.getPush());
    }

    public Boolean getDefaultDeleteBranchAfterMerge() {
        return defaultDeleteBranchAfterMerge;
    }

    /** What the signed-in user may do in the repository. */
    public Permission2 getPermissions() {
        return permissions;
    }
}
