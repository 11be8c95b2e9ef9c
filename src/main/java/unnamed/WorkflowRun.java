package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * Each field maps to the snake_case key in its JsonField annotation. workflowId, headSha,
 * runStartedAt and createdAt have no getter here.
 */
public class WorkflowRun implements Serializable {
    @JsonField(value = "display_title")
    private String displayTitle;

    @JsonField(value = "head_branch")
    private String headBranch;

    @JsonField(value = "run_number")
    private long runNumber;

    @JsonField(value = "workflow_id")
    private String workflowId;

    @JsonField(value = "head_sha")
    private String headSha;

    @JsonField(value = "run_started_at")
    private Date runStartedAt;

    @JsonField(value = "updated_at")
    private Date updatedAt;

    @JsonField(value = "created_at")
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

    public final Date getUpdatedAt() {
        return updatedAt;
    }
}
