/*
 * Serializable Gson model of a tracked-time entry, with each field mapped to a JSON key by
 * SerializedName and null until set. Getters expose five of the seven fields; issueId and userId
 * are read only by equals, hashCode and toString. equals and hashCode use all seven fields, so two
 * entries match only when every field matches. toString prints one indented line per field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TrackedTime implements Serializable {

  /**
   * The JSON key "created" fills this field, and getCreated returns it.
   */
  @SerializedName("created")
  private Date createdAt = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("issue")
  private Issue issue = null;

  @SerializedName("issue_id")
  private Long issueId = null;

  @SerializedName("time")
  private Long time = null;

  @SerializedName("user_id")
  private Long userId = null;

  @SerializedName("user_name")
  private String userName = null;

  public final Long getId() {
    return id;
  }

  public final Issue getIssue() {
    return issue;
  }

  public final String getUserName() {
    return userName;
  }

  public final Date getCreated() {
    return createdAt;
  }

  public final Long getTime() {
    return time;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain TrackedTime.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackedTime trackedTime = (TrackedTime) o;
    return Objects.equals(this.createdAt, trackedTime.createdAt)
        && Objects.equals(this.id, trackedTime.id)
        && Objects.equals(this.issue, trackedTime.issue)
        && Objects.equals(this.issueId, trackedTime.issueId)
        && Objects.equals(this.time, trackedTime.time)
        && Objects.equals(this.userId, trackedTime.userId)
        && Objects.equals(this.userName, trackedTime.userName);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(createdAt, id, issue, issueId, time, userId, userName);
  }

  @Override
  public final String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TrackedTime {\n");

    sb.append("    created: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    issue: ").append(toIndentedString(issue)).append("\n");
    sb.append("    issueId: ").append(toIndentedString(issueId)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public static String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // For a nested value whose toString is "a\nb", this yields "a\n    b", so its later lines sit
    // under the field name.
    return o.toString().replace("\n", "\n    ");
  }
}
