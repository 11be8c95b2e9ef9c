/*
 * Carries the description and value of a variable to create, both mapped to JSON keys for Gson and
 * both null until the setters fill them. equals and hashCode cover both fields, and toString
 * prints them as an indented block.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * CreateVariableOption
 */
public class CreateVariableOption implements Serializable {

  @SerializedName("description")
  private String description = null;

  @SerializedName("value")
  private String value = null;

  /**
   * @param description the description to set
   */
  public final void setDescription(String description) {

    this.description = description;
  }

  /**
   * @param value the value to set
   */
  public final void setValue(String value) {

    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateVariableOption createVariableOption = (CreateVariableOption) o;
    // Because Objects.equals treats two nulls as equal, two instances with no fields set compare
    // equal.
    return Objects.equals(this.description, createVariableOption.description)
        && Objects.equals(this.value, createVariableOption.value);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(description, value);
  }

  @Override
  public final String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CreateVariableOption {\n");

    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Works like ActionRunner's helper but is private: null prints as "null" and each embedded
   * newline gains four spaces of indent.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
