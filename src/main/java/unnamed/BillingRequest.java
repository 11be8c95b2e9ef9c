/*
 * A plain body object: the caller sets what it needs through the setters, and Gson turns it into
 * JSON under the keys given, so the Java field names do not appear on the wire. There are no
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The forge's MergePullRequestOption: how a pull request is merged (Do, the merge style), the
 * merge commit's title and message, and whether the head branch goes afterwards.
 */
public class BillingRequest {

    /** The merge styles, as the forge names them. */
    public enum Plan {
        /**
         * The SerializedName gives the JSON form, and value repeats the same string for code that
         * needs it as text.
         */
        @SerializedName("merge") MERGE("merge"),
        @SerializedName("rebase") REBASE("rebase"),
        @SerializedName("rebase-merge") REBASE_MERGE("rebase-merge"),
        @SerializedName("squash") SQUASH("squash"),
        @SerializedName("fast-forward-only") FAST_FORWARD_ONLY("fast-forward-only"),
        @SerializedName("manually-merged") MANUALLY_MERGED("manually-merged");

        public final String value;

        Plan(String value) {
            this.value = value;
        }
    }

    /**
     * Every field is null until set; Gson by default leaves null fields out of the JSON, so unset
     * options are not sent.
     */
    @SerializedName("Do")
    private Plan mergeStyle;
    @SerializedName("MergeMessageField")
    private String mergeMessage;
    @SerializedName("MergeTitleField")
    private String title;
    /**
     * Boxed Booleans keep three states: true, false, or unset and omitted.
     */
    @SerializedName("force_merge")
    private Boolean forceMerge;
    @SerializedName("merge_when_checks_succeed")
    private Boolean mergeWhenChecksSucceed;
    @SerializedName("delete_branch_after_merge")
    private Boolean deleteBranchAfterMerge;

    public void setMergeStyle(Plan mergeStyle) {
        this.mergeStyle = mergeStyle;
    }

    public void setMergeMessage(String mergeMessage) {
        this.mergeMessage = mergeMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setForceMerge(Boolean forceMerge) {
        this.forceMerge = forceMerge;
    }

    public void setMergeWhenChecksSucceed(Boolean mergeWhenChecksSucceed) {
        this.mergeWhenChecksSucceed = mergeWhenChecksSucceed;
    }

    public void setDeleteBranchAfterMerge(Boolean deleteBranchAfterMerge) {
        this.deleteBranchAfterMerge = deleteBranchAfterMerge;
    }
}
