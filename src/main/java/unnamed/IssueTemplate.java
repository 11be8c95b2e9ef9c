/*
 * Gson model of an issue template, mapping JSON keys such as file_name onto fields through
 * SerializedName. Only body, content, name and title have getters; the other fields show up only
 * in equals, hashCode and toString. toString prints each field on its own line and passes values
 * through indent so multi-line values stay aligned inside the class block.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/** IssueTemplate */
public class IssueTemplate implements Serializable {
  @SerializedName("about")
  private String about = null;

  @SerializedName("assignees")
  private List<String> assignees;

  @SerializedName("body")
  private List<Object> body = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("file_name")
  private String fileName = null;

  @SerializedName("labels")
  private List<String> labels;

  @SerializedName("name")
  private String name = null;

  @SerializedName("ref")
  private String ref = null;

  @SerializedName("title")
  private String title = null;

  public final List getBody() {
    return body;
  }

  public final String getContent() {
    return content;
  }

  public final String getName() {
    return name;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal to a plain IssueTemplate.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IssueTemplate issueTemplate = (IssueTemplate) o;
    // assignees and labels are not compared here, so templates that differ only in those two lists
    // are equal.
    return Objects.equals(this.about, issueTemplate.about)
        && Objects.equals(this.body, issueTemplate.body)
        && Objects.equals(this.content, issueTemplate.content)
        && Objects.equals(this.fileName, issueTemplate.fileName)
        && Objects.equals(this.name, issueTemplate.name)
        && Objects.equals(this.ref, issueTemplate.ref)
        && Objects.equals(this.title, issueTemplate.title);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(about, assignees, body, content, fileName, labels, name, ref, title);
  }

  @Override
  public final String toString() {
    // Each value goes through indent, so a nested multi-line value keeps a four-space margin after
    // its first line.
    return "class IssueTemplate {\n"
        + "    about: "
        + indent(about)
        + "\n"
        + "    assignees: "
        + indent(assignees)
        + "\n"
        + "    body: "
        + indent(body)
        + "\n"
        + "    content: "
        + indent(content)
        + "\n"
        + "    fileName: "
        + indent(fileName)
        + "\n"
        + "    labels: "
        + indent(labels)
        + "\n"
        + "    name: "
        + indent(name)
        + "\n"
        + "    ref: "
        + indent(ref)
        + "\n"
        + "    title: "
        + indent(title)
        + "\n"
        + "}";
  }

  /**
   * Converts the given object to string with each line indented by 4 spaces (except the first line).
   */
  public static String indent(Object o) {
    // Null becomes the text null instead of a NullPointerException from toString.
    if (o == null) {
      return "null";
    }
    // For example "a\nb" becomes "a\n    b"; the first line is left alone because the field label
    // already precedes it.
    return o.toString().replace("\n", "\n    ");
  }
}
