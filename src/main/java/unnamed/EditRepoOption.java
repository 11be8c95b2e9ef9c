/*
 * Callers fill the public fields directly; every flag is a wrapper type, so a property can be left
 * null apart from the ones set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of a repository's edit: the properties the settings' sheet changes. */
public class EditRepoOption {

    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("website")
    public String website;
    /**
     * The field can't be named private, a Java keyword, so the annotation maps isPrivate onto the
     * "private" key.
     */
    @SerializedName("private")
    public Boolean isPrivate;
    @SerializedName("template")
    public Boolean template;
    @SerializedName("has_issues")
    public Boolean hasIssues;
    @SerializedName("has_wiki")
    public Boolean hasWiki;
    @SerializedName("has_pull_requests")
    public Boolean hasPullRequests;
    @SerializedName("allow_merge_commits")
    public Boolean allowMergeCommits;
    @SerializedName("allow_rebase")
    public Boolean allowRebase;
    @SerializedName("allow_rebase_explicit")
    public Boolean allowRebaseExplicit;
    @SerializedName("allow_squash_merge")
    public Boolean allowSquashMerge;
    /**
     * This reuses Repository2's nested InternalTracker type, so the edit body and that type share
     * one JSON shape for the tracker's settings.
     */
    @SerializedName("internal_tracker")
    public Repository2.InternalTracker internalTracker;
}
