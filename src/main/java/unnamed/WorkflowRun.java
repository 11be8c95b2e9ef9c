/*
 * Holds one workflow run as parsed by Gson, with each field bound to its snake_case JSON key by
 * SerializedName; getters expose the title, branch, run number, status, event and update time.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class WorkflowRun implements Serializable {
    @SerializedName("display_title")
    private String displayTitle;

    @SerializedName("head_branch")
    private String headBranch;

    /**
     * A run_number absent from the JSON leaves this at 0.
     */
    @SerializedName("run_number")
    private long runNumber;

    @SerializedName("status")
    private String status;

    @SerializedName("event")
    private String event;

    @SerializedName("workflow_id")
    private String workflowId;

    @SerializedName("head_sha")
    private String headSha;

    @SerializedName("run_started_at")
    private Date runStartedAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("created_at")
    private Date createdAt;

    public final String getDisplayTitle() {
        return displayTitle;
    }

    public final String getHeadBranch() {
        return headBranch;
    }

    public final long getRunNumber() {
        return runNumber;
    }

    public final String getStatus() {
        return status;
    }

    public final String getEvent() {
        return event;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }
}
