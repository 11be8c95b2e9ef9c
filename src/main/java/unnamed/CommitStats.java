/*
 * Gson model for a commit's addition, deletion and total counts. Each count stays null when absent
 * from the JSON, and the model has value equality and a multi-line debug string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class CommitStats implements Serializable {

  @SerializedName("additions")
  private Long additions = null;

  @SerializedName("deletions")
  private Long deletions = null;

  @SerializedName("total")
  private Long total = null;

  @Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass comparison, an instance of a subclass never equals a plain
    // CommitStats.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommitStats commitStats = (CommitStats) o;
    return Objects.equals(this.additions, commitStats.additions)
        && Objects.equals(this.deletions, commitStats.deletions)
        && Objects.equals(this.total, commitStats.total);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(additions, deletions, total);
  }


  @Override
  public final String toString() {

    // Null fields print as "null", and any newline in a value gains four spaces of indent so
    // nested output lines up.
    return "class CommitStats {\n"
        + "    additions: "
        + (additions == null ? "null" : additions.toString().replace("\n", "\n    "))
        + "\n"
        + "    deletions: "
        + (deletions == null ? "null" : deletions.toString().replace("\n", "\n    "))
        + "\n"
        + "    total: "
        + (total == null ? "null" : total.toString().replace("\n", "\n    "))
        + "\n"
        + "}";
  }
}
