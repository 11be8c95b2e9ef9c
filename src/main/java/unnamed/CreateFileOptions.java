/*
 * Request body for creating a file, with nine Gson-serialized fields under snake_case JSON names,
 * all null until set. Only branch, content and message can be set from here. Equality, hashing and
 * toString all cover every field, and toString uses indent to nest multi-line values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/** CreateFileOptions options for creating files */
public class CreateFileOptions implements Serializable {

  @SerializedName("author")
  private CommitIdentity author = null;

  @SerializedName("branch")
  private String branch = null;

  @SerializedName("committer")
  private CommitIdentity committer = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("dates")
  private CommitDates dates = null;

  /**
   * A boxed Boolean, so it can stay null; by default Gson leaves null fields out of the JSON it
   * writes.
   */
  @SerializedName("force_push")
  private Boolean forcePush = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("new_branch")
  private String newBranch = null;

  @SerializedName("signoff")
  private Boolean signoff = null;

  /** Set branch */
  public final void setBranch(final String branch) {
    this.branch = branch;
  }

  /** Set content */
  public final void setContent(final String content) {
    this.content = content;
  }

  /** Set message */
  public final void setMessage(final String message) {
    this.message = message;
  }

  /**
   * Compares all nine fields with Objects.equals, so two nulls count as equal; the exact class
   * check means an instance of a subclass never equals a plain CreateFileOptions.
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final CreateFileOptions createFileOptions = (CreateFileOptions) o;
    return Objects.equals(this.author, createFileOptions.author)
        && Objects.equals(this.branch, createFileOptions.branch)
        && Objects.equals(this.committer, createFileOptions.committer)
        && Objects.equals(this.content, createFileOptions.content)
        && Objects.equals(this.dates, createFileOptions.dates)
        && Objects.equals(this.forcePush, createFileOptions.forcePush)
        && Objects.equals(this.message, createFileOptions.message)
        && Objects.equals(this.newBranch, createFileOptions.newBranch)
        && Objects.equals(this.signoff, createFileOptions.signoff);
  }

  @Override
  public final int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects always get equal hashes.
    return Objects.hash(
        author, branch, committer, content, dates, forcePush, message, newBranch, signoff);
  }

  @Override
  public final String toString() {
    return "class CreateFileOptions {\n    author: "
        + indent(author)
        + "\n    branch: "
        + indent(branch)
        + "\n    committer: "
        + indent(committer)
        + "\n    content: "
        + indent(content)
        + "\n    dates: "
        + indent(dates)
        + "\n    forcePush: "
        + indent(forcePush)
        + "\n    message: "
        + indent(message)
        + "\n    newBranch: "
        + indent(newBranch)
        + "\n    signoff: "
        + indent(signoff)
        + "\n}";
  }

  /**
   * Returns "null" for null; otherwise inserts four spaces after each newline in o's toString so a
   * multi-line nested value stays indented under its field label, e.g. "a\nb" becomes "a\n    b".
   */
  public static String indent(final Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
