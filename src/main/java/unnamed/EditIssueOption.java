/*
 * Holds one issue's changes for the forge's issue endpoints, one field per JSON key. The wrapper
 * types let any field stay null until its setter is called. setDueDate is the only setter that
 * derives a value, and it keeps due_date and unset_due_date apart.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The changes to an issue (the forge's EditIssueOption, also the body of a new issue, which the
 * forge reads as CreateIssueOption): only the fields set are sent.
 */
public class EditIssueOption {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("state")
    private String state;

    @SerializedName("milestone")
    private Long milestone;

    @SerializedName("due_date")
    private String dueDate;

    @SerializedName("unset_due_date")
    private Boolean unsetDueDate;

    @SerializedName("assignees")
    private List<String> assignees;

    @SerializedName("labels")
    private List<Long> labels;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMilestone(Long milestone) {
        this.milestone = milestone;
    }

    /** A date (yyyy-MM-dd) sets the due date, null removes it. */
    public void setDueDate(String dueDate) {
        // A yyyy-MM-dd date gets midnight UTC appended, which turns it into the full timestamp the
        // forge reads.
        this.dueDate = dueDate == null ? null : dueDate + "T00:00:00Z";
        // unset_due_date is TRUE only when clearing and null when a date is set, so the two keys
        // are never both filled.
        this.unsetDueDate = dueDate == null ? Boolean.TRUE : null;
    }

    public void setAssignees(List<String> assignees) {
        this.assignees = assignees;
    }

    public void setLabels(List<Long> labels) {
        this.labels = labels;
    }
}
