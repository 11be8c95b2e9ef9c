/*
 * Gson-mapped model of one timeline entry with 29 nullable fields, each bound to a JSON key by
 * @SerializedName. The fields hold users, a team, issues, a label, milestones, a comment, tracked
 * time, strings, ids and dates, including old and new values for refs, titles, milestones and
 * project ids. equals, hashCode and toString each run over all 29 fields in the same order, so
 * adding or removing a field means updating all three. toString nests values through indent so
 * multi-line nested objects stay aligned.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TimelineComment implements Serializable {
  
   /**
    * Every field starts null and Gson writes only the fields whose key is present in the JSON, so
    * absent keys read back as null.
    */
   @SerializedName("assignee")
  private User assignee = null;
  
   /**
    * The annotation, not the Java name, picks the JSON key, so assignee_team lands here and
    * renaming the field keeps the wire format.
    */
   @SerializedName("assignee_team")
  private Team assigneeTeam = null;
  
   /**
    * null means the key was absent, which is distinct from an empty string.
    */
   @SerializedName("body")
  private String body = null;
  
   /**
    * Timestamps are java.util.Date, so turning the JSON text into a Date depends on the Gson
    * instance's date handling.
    */
   @SerializedName("created_at")
  private Date createdAt = null;
  
   @SerializedName("dependent_issue")
  private Issue dependentIssue = null;
  
   @SerializedName("html_url")
  private String htmlUrl = null;
  
   /**
    * Boxed Long so a missing id stays null; unboxing it straight into a long throws
    * NullPointerException.
    */
   @SerializedName("id")
  private Long id = null;
  
   @SerializedName("issue_url")
  private String issueUrl = null;
  
   @SerializedName("label")
  private Label label = null;
  
   @SerializedName("milestone")
  private Milestone milestone = null;
  
   /**
    * new_ref and old_ref form a before-and-after pair, as do the title, milestone and project id
    * fields below.
    */
   @SerializedName("new_ref")
  private String newRef = null;
  
   @SerializedName("new_title")
  private String newTitle = null;
  
   @SerializedName("old_milestone")
  private Milestone oldMilestone = null;
  
   @SerializedName("old_project_id")
  private Long oldProjectId = null;
  
   @SerializedName("old_ref")
  private String oldRef = null;
  
   @SerializedName("old_title")
  private String oldTitle = null;
  
   @SerializedName("project_id")
  private Long projectId = null;
  
   @SerializedName("pull_request_url")
  private String pullRequestUrl = null;
  
   @SerializedName("ref_action")
  private String refAction = null;
  
   @SerializedName("ref_comment")
  private Comment refComment = null;
  
   @SerializedName("ref_commit_sha")
  private String refCommitSha = null;
  
   @SerializedName("ref_issue")
  private Issue refIssue = null;
  
   /**
    * Boolean rather than boolean, so null, true and false are three distinct states.
    */
   @SerializedName("removed_assignee")
  private Boolean removedAssignee = null;
  
   @SerializedName("resolve_doer")
  private User resolveDoer = null;
  
   @SerializedName("review_id")
  private Long reviewId = null;
  
   /**
    * Label, milestones, issues, comment, users, team and tracked time are nested models; equals
    * and hashCode rely on those types' own implementations.
    */
   @SerializedName("tracked_time")
  private TrackedTime trackedTime = null;
  
   /**
    * type is a free string, and nothing in this class ties which other fields are filled to its
    * value.
    */
   @SerializedName("type")
  private String type = null;
  
   @SerializedName("updated_at")
  private Date updatedAt = null;
  
   @SerializedName("user")
  private User user = null;

  /**
   * Get assignee
   * @return assignee
  **/
  public final User getAssignee() {
    return assignee;
  }

  /**
   * Get body
   * @return body
  **/
  public final String getBody() {
    return body;
  }

  /**
   * Get createdAt
   * @return createdAt
  **/
  public final Date getCreatedAt() {
    // Returns the stored Date object itself, so changes a caller makes to it show up in this
    // instance.
    return createdAt;
  }

  /**
   * Get htmlUrl
   * @return htmlUrl
  **/
  public final String getHtmlUrl() {
    return htmlUrl;
  }

  /**
   * Get id
   * @return id
  **/
  public final Long getId() {
    // Null when the JSON had no id, so check it before unboxing.
    return id;
  }

  /**
   * Get label
   * @return label
  **/
  public final Label getLabel() {
    return label;
  }

  /**
   * Get milestone
   * @return milestone
  **/
  public final Milestone getMilestone() {
    return milestone;
  }

  /**
   * Get newRef
   * @return newRef
  **/
  public final String getNewRef() {
    return newRef;
  }

  /**
   * Get newTitle
   * @return newTitle
  **/
  public final String getNewTitle() {
    return newTitle;
  }

  /**
   * Get oldMilestone
   * @return oldMilestone
  **/
  public final Milestone getOldMilestone() {
    return oldMilestone;
  }

  /**
   * Get oldRef
   * @return oldRef
  **/
  public final String getOldRef() {
    return oldRef;
  }

  /**
   * Get oldTitle
   * @return oldTitle
  **/
  public final String getOldTitle() {
    return oldTitle;
  }

  /**
   * Get type
   * @return type
  **/
  public final String getType() {
    return type;
  }

  /**
   * Get updatedAt
   * @return updatedAt
  **/
  public final Date getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Get user
   * @return user
  **/
  public final User getUser() {
    return user;
  }

  /**
   * Get removedAssignee
   * @return removedAssignee
  **/
  public final Boolean getRemovedAssignee() {
    // Null when the key was absent, so Boolean.TRUE.equals on the result reads it without
    // unboxing.
    return removedAssignee;
  }


  @Override
  public final boolean equals(Object o) {
    // The same reference is equal at once, and the getClass check makes any subclass instance
    // unequal to this class.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimelineComment timelineComment = (TimelineComment) o;
    // All 29 fields must match under Objects.equals, where two nulls count as equal; the && chain
    // stops at the first mismatch.
    return Objects.equals(this.assignee, timelineComment.assignee) &&
        Objects.equals(this.assigneeTeam, timelineComment.assigneeTeam) &&
        Objects.equals(this.body, timelineComment.body) &&
        Objects.equals(this.createdAt, timelineComment.createdAt) &&
        Objects.equals(this.dependentIssue, timelineComment.dependentIssue) &&
        Objects.equals(this.htmlUrl, timelineComment.htmlUrl) &&
        Objects.equals(this.id, timelineComment.id) &&
        Objects.equals(this.issueUrl, timelineComment.issueUrl) &&
        Objects.equals(this.label, timelineComment.label) &&
        Objects.equals(this.milestone, timelineComment.milestone) &&
        Objects.equals(this.newRef, timelineComment.newRef) &&
        Objects.equals(this.newTitle, timelineComment.newTitle) &&
        Objects.equals(this.oldMilestone, timelineComment.oldMilestone) &&
        Objects.equals(this.oldProjectId, timelineComment.oldProjectId) &&
        Objects.equals(this.oldRef, timelineComment.oldRef) &&
        Objects.equals(this.oldTitle, timelineComment.oldTitle) &&
        Objects.equals(this.projectId, timelineComment.projectId) &&
        Objects.equals(this.pullRequestUrl, timelineComment.pullRequestUrl) &&
        Objects.equals(this.refAction, timelineComment.refAction) &&
        Objects.equals(this.refComment, timelineComment.refComment) &&
        Objects.equals(this.refCommitSha, timelineComment.refCommitSha) &&
        Objects.equals(this.refIssue, timelineComment.refIssue) &&
        Objects.equals(this.removedAssignee, timelineComment.removedAssignee) &&
        Objects.equals(this.resolveDoer, timelineComment.resolveDoer) &&
        Objects.equals(this.reviewId, timelineComment.reviewId) &&
        Objects.equals(this.trackedTime, timelineComment.trackedTime) &&
        Objects.equals(this.type, timelineComment.type) &&
        Objects.equals(this.updatedAt, timelineComment.updatedAt) &&
        Objects.equals(this.user, timelineComment.user);
  }

  @Override
  public final int hashCode() {
    // Hashes the same 29 fields as equals so equal entries share a hash; Objects.hash builds a new
    // array on each call.
    return Objects.hash(assignee, assigneeTeam, body, createdAt, dependentIssue, htmlUrl, id, issueUrl, label, milestone, newRef, newTitle, oldMilestone, oldProjectId, oldRef, oldTitle, projectId, pullRequestUrl, refAction, refComment, refCommitSha, refIssue, removedAssignee, resolveDoer, reviewId, trackedTime, type, updatedAt, user);
  }


  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimelineComment {\n");
    
    // One line per field, each prefixed by four spaces, with a nested object's multi-line text
    // indented further by indent.
    sb.append("    assignee: ").append(indent(assignee)).append("\n");
    sb.append("    assigneeTeam: ").append(indent(assigneeTeam)).append("\n");
    sb.append("    body: ").append(indent(body)).append("\n");
    sb.append("    createdAt: ").append(indent(createdAt)).append("\n");
    sb.append("    dependentIssue: ").append(indent(dependentIssue)).append("\n");
    sb.append("    htmlUrl: ").append(indent(htmlUrl)).append("\n");
    sb.append("    id: ").append(indent(id)).append("\n");
    sb.append("    issueUrl: ").append(indent(issueUrl)).append("\n");
    sb.append("    label: ").append(indent(label)).append("\n");
    sb.append("    milestone: ").append(indent(milestone)).append("\n");
    sb.append("    newRef: ").append(indent(newRef)).append("\n");
    sb.append("    newTitle: ").append(indent(newTitle)).append("\n");
    sb.append("    oldMilestone: ").append(indent(oldMilestone)).append("\n");
    sb.append("    oldProjectId: ").append(indent(oldProjectId)).append("\n");
    sb.append("    oldRef: ").append(indent(oldRef)).append("\n");
    sb.append("    oldTitle: ").append(indent(oldTitle)).append("\n");
    sb.append("    projectId: ").append(indent(projectId)).append("\n");
    sb.append("    pullRequestUrl: ").append(indent(pullRequestUrl)).append("\n");
    sb.append("    refAction: ").append(indent(refAction)).append("\n");
    sb.append("    refComment: ").append(indent(refComment)).append("\n");
    sb.append("    refCommitSha: ").append(indent(refCommitSha)).append("\n");
    sb.append("    refIssue: ").append(indent(refIssue)).append("\n");
    sb.append("    removedAssignee: ").append(indent(removedAssignee)).append("\n");
    sb.append("    resolveDoer: ").append(indent(resolveDoer)).append("\n");
    sb.append("    reviewId: ").append(indent(reviewId)).append("\n");
    sb.append("    trackedTime: ").append(indent(trackedTime)).append("\n");
    sb.append("    type: ").append(indent(type)).append("\n");
    sb.append("    updatedAt: ").append(indent(updatedAt)).append("\n");
    sb.append("    user: ").append(indent(user)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String indent(Object o) {
    // null prints as the word null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // For example the text x, newline, y becomes x, newline, four spaces, y.
    return o.toString().replace("\n", "\n    ");
  }
}
