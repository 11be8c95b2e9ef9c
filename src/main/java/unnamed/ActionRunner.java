/*
 * Holds one runner's record as read from JSON by Gson, where each field is bound to a key by
 * @SerializedName and stays null when that key is absent. Callers read labels, name, status and
 * busy through getters. equals and hashCode both cover all seven fields. toString prints one line
 * per field, passing each value through toIndentedString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * An action runner
 */
public class ActionRunner implements Serializable {

  @SerializedName("busy")
  private Boolean busy = null;

  @SerializedName("disabled")
  private Boolean disabled = null;

  @SerializedName("ephemeral")
  private Boolean ephemeral = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("labels")
  private List<RunnerLabel> labels = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Get labels
   *
   * @return labels
   */
  public final List getLabels() {
    // Returns the stored list itself, so a caller's changes to it also change this object's equals
    // and hashCode.
    return labels;
  }

  /**
   * The name of the runner
   *
   * @return name
   */
  public final String getName() {
    return name;
  }

  /**
   * The status of the runner
   *
   * @return status
   */
  public final String getStatus() {
    return status;
  }

  /**
   * Whether the runner is busy
   *
   * @return busy
   */
  public final Boolean getBusy() {
    return busy;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionRunner actionRunner = (ActionRunner) o;
    // Objects.equals counts two nulls as equal, and the getClass check above means an instance of
    // a subclass never equals an ActionRunner.
    return Objects.equals(this.busy, actionRunner.busy)
        && Objects.equals(this.disabled, actionRunner.disabled)
        && Objects.equals(this.ephemeral, actionRunner.ephemeral)
        && Objects.equals(this.id, actionRunner.id)
        && Objects.equals(this.labels, actionRunner.labels)
        && Objects.equals(this.name, actionRunner.name)
        && Objects.equals(this.status, actionRunner.status);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(busy, disabled, ephemeral, id, labels, name, status);
  }

  @Override
  public final String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ActionRunner {\n");

    sb.append("    busy: ").append(toIndentedString(busy)).append("\n");
    sb.append("    disabled: ").append(toIndentedString(disabled)).append("\n");
    sb.append("    ephemeral: ").append(toIndentedString(ephemeral)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for null and adds four spaces after every newline, so "a\nb" becomes "a\n    b"
   * and nested multi-line text stays inside the enclosing block.
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
