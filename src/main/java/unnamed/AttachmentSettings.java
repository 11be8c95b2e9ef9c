/*
 * Holds attachment settings mapped from JSON by Gson through the serialized names. Every field
 * starts as null, so a key missing from the input stays null rather than taking a default.
 * Equality and hashing cover all four fields, and toString prints one field per line through
 * indent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AttachmentSettings implements Serializable {

  @SerializedName("allowed_types")
  private String allowedTypes = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("max_files")
  private Long maxFiles = null;

  @SerializedName("max_size")
  private Long maxSize = null;

  public final Long getMaxFiles() {
    return maxFiles;
  }

  public final Long getMaxSize() {
    return maxSize;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttachmentSettings generalAttachmentSettings = (AttachmentSettings) o;
    return Objects.equals(this.allowedTypes, generalAttachmentSettings.allowedTypes) &&
        Objects.equals(this.enabled, generalAttachmentSettings.enabled) &&
        Objects.equals(this.maxFiles, generalAttachmentSettings.maxFiles) &&
        Objects.equals(this.maxSize, generalAttachmentSettings.maxSize);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(allowedTypes, enabled, maxFiles, maxSize);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneralAttachmentSettings {\n");
    sb.append("    allowedTypes: ").append(indent(allowedTypes)).append("\n");
    sb.append("    enabled: ").append(indent(enabled)).append("\n");
    sb.append("    maxFiles: ").append(indent(maxFiles)).append("\n");
    sb.append("    maxSize: ").append(indent(maxSize)).append("\n");
    sb.append('}');
    return sb.toString();
  }

  /**
   * Null becomes the text null; otherwise each line break in the value's text gets four spaces
   * after it, so a multi-line nested value lines up under its field label.
   */
  public static String indent(Object obj) {
    if (obj == null) return "null";
    return obj.toString().replace("\n", "\n    ");
  }
}
