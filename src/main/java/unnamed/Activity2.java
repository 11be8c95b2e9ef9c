/*
 * Holds one activity record as Gson reads and writes it: each field maps through @SerializedName
 * to a snake_case JSON key and starts as null, so keys missing from the JSON stay null. The nested
 * OpType enum carries its JSON string in value, and OpTypeAdapter, bound with @JsonAdapter, turns
 * that string into a constant and back. equals and hashCode both cover the same thirteen fields.
 * toString prints those fields one per line and uses toIndentedString to indent nested objects.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
* Activity
*/
public class Activity2 implements Serializable {
  
  @SerializedName("act_user")
  private User actUser = null;

  @SerializedName("act_user_id")
  private Long actUserId = null;

  @SerializedName("comment")
  private Comment comment = null;

  @SerializedName("comment_id")
  private Long commentId = null;

  @SerializedName("content")
  private String content = null;

  /**
   * Parsed with whatever date format the Gson instance is configured with.
   */
  @SerializedName("created")
  private Date created = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * Boxed Boolean, so an absent key (null) stays distinct from an explicit false.
   */
  @SerializedName("is_private")
  private Boolean isPrivate = null;

  /**
   * Kind of operation an activity describes
   */
  @JsonAdapter(OpType.OpTypeAdapter.class)
  public enum OpType {
    /**
     * Each argument is the exact wire string, and read matches it case-sensitively, so changing a
     * string changes what JSON is accepted and written.
     */
    CREATE_REPO("create_repo"),
    RENAME_REPO("rename_repo"),
    STAR_REPO("star_repo"),
    WATCH_REPO("watch_repo"),
    COMMIT_REPO("commit_repo"),
    CREATE_ISSUE("create_issue"),
    CREATE_PULL_REQUEST("create_pull_request"),
    TRANSFER_REPO("transfer_repo"),
    PUSH_TAG("push_tag"),
    COMMENT_ISSUE("comment_issue"),
    MERGE_PULL_REQUEST("merge_pull_request"),
    CLOSE_ISSUE("close_issue"),
    REOPEN_ISSUE("reopen_issue"),
    CLOSE_PULL_REQUEST("close_pull_request"),
    REOPEN_PULL_REQUEST("reopen_pull_request"),
    DELETE_TAG("delete_tag"),
    DELETE_BRANCH("delete_branch"),
    MIRROR_SYNC_PUSH("mirror_sync_push"),
    MIRROR_SYNC_CREATE("mirror_sync_create"),
    MIRROR_SYNC_DELETE("mirror_sync_delete"),
    APPROVE_PULL_REQUEST("approve_pull_request"),
    REJECT_PULL_REQUEST("reject_pull_request"),
    COMMENT_PULL("comment_pull"),
    PUBLISH_RELEASE("publish_release"),
    PULL_REVIEW_DISMISSED("pull_review_dismissed"),
    PULL_REQUEST_READY_FOR_REVIEW("pull_request_ready_for_review"),
    AUTO_MERGE_PULL_REQUEST("auto_merge_pull_request");

    public final String value;

    OpType(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      // Returns the wire string rather than the constant name, so Activity2.toString prints
      // create_repo, not CREATE_REPO.
      return value;
    }

    /**
     * Raw TypeAdapter, so read returns Object and write must cast its argument.
     */
    public static class OpTypeAdapter extends TypeAdapter {

      @Override
      public final Object read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Linear scan over the 27 constants; a string that matches none returns null, leaving
        // opType null instead of raising an error.
        for (OpType b : OpType.values()) {
          if (b.value.equals(value)) {
            return b;
          }
        }
        return null;
      }

      @Override
      public final void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        // Any argument that is not an OpType throws ClassCastException here.
        jsonWriter.value(((OpType) enumeration).value);
      }
    }
  }

  @SerializedName("op_type")
  private OpType opType = null;

  @SerializedName("ref_name")
  private String refName = null;

  @SerializedName("repo")
  private Repository2 repo = null;

  @SerializedName("repo_id")
  private Long repoId = null;

  @SerializedName("user_id")
  private Long userId = null;

  public final User getActUser() {
    return actUser;
  }

  public final Comment getComment() {
    return comment;
  }

  public final Long getCommentId() {
    return commentId;
  }

  public final String getContent() {
    return content;
  }

  public final Date getCreated() {
    return created;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an
    // Activity2.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Activity2 activity = (Activity2) o;
    // Objects.equals treats two nulls as equal, and nested objects such as User, Comment and
    // Repository2 are compared through their own equals.
    return Objects.equals(actUser, activity.actUser) &&
        Objects.equals(actUserId, activity.actUserId) &&
        Objects.equals(comment, activity.comment) &&
        Objects.equals(commentId, activity.commentId) &&
        Objects.equals(content, activity.content) &&
        Objects.equals(created, activity.created) &&
        Objects.equals(id, activity.id) &&
        Objects.equals(isPrivate, activity.isPrivate) &&
        Objects.equals(opType, activity.opType) &&
        Objects.equals(refName, activity.refName) &&
        Objects.equals(repo, activity.repo) &&
        Objects.equals(repoId, activity.repoId) &&
        Objects.equals(userId, activity.userId);
  }

  public final OpType getOpType() {
    return opType;
  }

  public final String getRefName() {
    return refName;
  }

  @Override
  public final int hashCode() {
    // Hashes the same field list that equals compares; adding a field to one without the other
    // breaks the equals/hashCode contract.
    return Objects.hash(actUser, actUserId, comment, commentId, content, created, id, isPrivate, opType, refName, repo, repoId, userId);
  }

  public final Repository2 getRepo() {
    return repo;
  }

  @Override
  public final String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class Activity {\n");
    
    // Each value goes through toIndentedString, so a nested object whose toString spans several
    // lines stays indented under its label.
    sb.append("    actUser: ").append(toIndentedString(actUser)).append("\n");
    sb.append("    actUserId: ").append(toIndentedString(actUserId)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    commentId: ").append(toIndentedString(commentId)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    isPrivate: ").append(toIndentedString(isPrivate)).append("\n");
    sb.append("    opType: ").append(toIndentedString(opType)).append("\n");
    sb.append("    refName: ").append(toIndentedString(refName)).append("\n");
    sb.append("    repo: ").append(toIndentedString(repo)).append("\n");
    sb.append("    repoId: ").append(toIndentedString(repoId)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String toIndentedString(Object o) {
    // A null field prints as the literal text null.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces, e.g. "class User {\n    id: 1\n}" becomes "class User {\n
    // id: 1\n    }", so the nested block sits one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
