/*
 * Holds one issue or pull request as Gson reads it from JSON: each private field takes the value
 * of the key named in its @SerializedName annotation and stays null when that key is absent. The
 * getters return the stored values as they are, and equals, hashCode and toString all cover every
 * field. The nested IssueState enum has its own Gson adapter, so the "state" string is turned into
 * a constant while the issue is being read.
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
import java.util.List;
import java.util.Objects;

/**
 * An issue or pull request of a repository, mapped to its JSON field names.
 */
public class Issue implements Serializable {
  @SerializedName("assets")
  private List<Attachment> assets = null;

  @SerializedName("assignee")
  private User assignee = null;

  @SerializedName("assignees")
  private List<User> assignees = null;

  @SerializedName("body")
  private String body = null;

  @SerializedName("closed_at")
  private Date closedAt = null;

  /**
   * Count of comments as a number, not the comment bodies.
   */
  @SerializedName("comments")
  private Long comments = null;

  @SerializedName("content_version")
  private Long contentVersion = null;

  @SerializedName("created_at")
  private Date createdAt = null;

  @SerializedName("due_date")
  private Date dueDate = null;

  @SerializedName("html_url")
  private String htmlUrl = null;

  /**
   * The JSON key "id" is stored here, and toString prints it under the label "id".
   */
  @SerializedName("id")
  private Long issueId = null;

  /**
   * The JSON key "is_locked" is stored here, and toString prints it under the label "isLocked".
   */
  @SerializedName("is_locked")
  private Boolean locked = null;

  @SerializedName("labels")
  private List<Label> labels = null;

  @SerializedName("milestone")
  private Milestone milestone = null;

  @SerializedName("number")
  private Long number = null;

  @SerializedName("original_author")
  private String originalAuthor = null;

  @SerializedName("original_author_id")
  private Long originalAuthorId = null;

  @SerializedName("pin_order")
  private Long pinOrder = null;

  /**
   * With Object as the element type, Gson fills this list with untyped values (maps, lists,
   * strings, doubles, booleans) rather than model objects.
   */
  @SerializedName("projects")
  private List<Object> projects = null;

  @SerializedName("pull_request")
  private PullRequest pullRequest = null;

  @SerializedName("ref")
  private String ref = null;

  @SerializedName("repository")
  private IssueRepository repository = null;

  @SerializedName("state")
  private IssueState state = null;

  @SerializedName("time_estimate")
  private Long timeEstimate = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("updated_at")
  private Date updatedAt = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("user")
  private User user = null;

  /**
   * Puts four spaces after every newline so that a nested multi-line toString stays indented under
   * its label; for example "a\nb" becomes "a\n    b", and null gives the text "null".
   */
  public static String indent(Object o) {

    if (o == null) return "null";
    else return o.toString().replace("\n", "\n    ");
  }

  /**
   * Users assigned to this issue.
   *
   * @return assignees
   */
  public final List getAssignees() {

    // Returns the stored list itself, so changing it through this reference also changes this
    // issue's equals and hashCode results.
    return assignees;
  }

  /**
   * Body content of the issue.
   *
   * @return body
   */
  public final String getBody() {

    return body;
  }

  /**
   * Number of comments on the issue.
   *
   * @return comments
   */
  public final Long getComments() {

    return comments;
  }

  /**
   * Date for the creation of this issue.
   *
   * @return createdAt
   */
  public final Date getCreatedAt() {

    return createdAt;
  }

  public final Date getDueDate() {

    return dueDate;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals an Issue; after
   * that, all 28 fields are compared.
   */
  @Override
  public final boolean equals(Object o) {

    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    Issue issue = (Issue) o;

    // Objects.equals treats two nulls as equal, so a field missing in both JSON sources still
    // matches; lists compare element by element in order.
    return Objects.equals(assets, issue.assets)
        && Objects.equals(assignee, issue.assignee)
        && Objects.equals(assignees, issue.assignees)
        && Objects.equals(body, issue.body)
        && Objects.equals(closedAt, issue.closedAt)
        && Objects.equals(comments, issue.comments)
        && Objects.equals(contentVersion, issue.contentVersion)
        && Objects.equals(createdAt, issue.createdAt)
        && Objects.equals(dueDate, issue.dueDate)
        && Objects.equals(htmlUrl, issue.htmlUrl)
        && Objects.equals(issueId, issue.issueId)
        && Objects.equals(locked, issue.locked)
        && Objects.equals(labels, issue.labels)
        && Objects.equals(milestone, issue.milestone)
        && Objects.equals(number, issue.number)
        && Objects.equals(originalAuthor, issue.originalAuthor)
        && Objects.equals(originalAuthorId, issue.originalAuthorId)
        && Objects.equals(pinOrder, issue.pinOrder)
        && Objects.equals(projects, issue.projects)
        && Objects.equals(pullRequest, issue.pullRequest)
        && Objects.equals(ref, issue.ref)
        && Objects.equals(repository, issue.repository)
        && Objects.equals(state, issue.state)
        && Objects.equals(timeEstimate, issue.timeEstimate)
        && Objects.equals(title, issue.title)
        && Objects.equals(updatedAt, issue.updatedAt)
        && Objects.equals(url, issue.url)
        && Objects.equals(user, issue.user);
  }

  /**
   * HTML URL of the issue.
   *
   * @return htmlUrl
   */
  public final String getHtmlUrl() {

    return htmlUrl;
  }

  /**
   * ID of the issue.
   *
   * @return id
   */
  public final Long getIssueId() {

    return issueId;
  }

  /**
   * Hashes the same 28 fields that equals compares, which keeps equal issues on equal hashes;
   * changing any of them, including the contents of a list, changes the hash.
   */
  @Override
  public final int hashCode() {

    return Objects.hash(
        assets,
        assignee,
        assignees,
        body,
        closedAt,
        comments,
        contentVersion,
        createdAt,
        dueDate,
        htmlUrl,
        issueId,
        locked,
        labels,
        milestone,
        number,
        originalAuthor,
        originalAuthorId,
        pinOrder,
        projects,
        pullRequest,
        ref,
        repository,
        state,
        timeEstimate,
        title,
        updatedAt,
        url,
        user);
  }

  /**
   * Labels attached to the issue.
   *
   * @return labels
   */
  public final List getLabels() {

    return labels;
  }

  /**
   * Milestone attached to the issue.
   *
   * @return milestone
   */
  public final Milestone getMilestone() {

    return milestone;
  }

  /**
   * Number of the issue.
   *
   * @return number
   */
  public final Long getNumber() {

    return number;
  }

  /**
   * Position of the pinned issue.
   *
   * @return pinOrder
   */
  public final Long getPinOrder() {

    return pinOrder;
  }

  /**
   * Pull request data of the issue.
   *
   * @return pullRequest
   */
  public final PullRequest getPullRequest() {

    return pullRequest;
  }

  /**
   * Repository this issue belongs to.
   *
   * @return repository
   */
  public final IssueRepository getRepository() {

    return repository;
  }

  /**
   * State of the issue.
   *
   * @return state
   */
  public final IssueState getState() {

    return state;
  }

  /**
   * Title of the issue.
   *
   * @return title
   */
  public final String getTitle() {

    return title;
  }

  /**
   * User who this issue belongs to.
   *
   * @return user
   */
  public final User getUser() {

    return user;
  }

  /**
   * Whether the issue is locked or not.
   *
   * @return locked
   */
  public final Boolean getLocked() {

    return locked;
  }

  @Override
  public final String toString() {

    // Prints one "name: value" line per field inside braces; for example a null title appears as "
    // title: null".
    return "class Issue {\n"
        + "    assets: " + indent(assets) + "\n"
        + "    assignee: " + indent(assignee) + "\n"
        + "    assignees: " + indent(assignees) + "\n"
        + "    body: " + indent(body) + "\n"
        + "    closedAt: " + indent(closedAt) + "\n"
        + "    comments: " + indent(comments) + "\n"
        + "    contentVersion: " + indent(contentVersion) + "\n"
        + "    createdAt: " + indent(createdAt) + "\n"
        + "    dueDate: " + indent(dueDate) + "\n"
        + "    htmlUrl: " + indent(htmlUrl) + "\n"
        + "    id: " + indent(issueId) + "\n"
        + "    isLocked: " + indent(locked) + "\n"
        + "    labels: " + indent(labels) + "\n"
        + "    milestone: " + indent(milestone) + "\n"
        + "    number: " + indent(number) + "\n"
        + "    originalAuthor: " + indent(originalAuthor) + "\n"
        + "    originalAuthorId: " + indent(originalAuthorId) + "\n"
        + "    pinOrder: " + indent(pinOrder) + "\n"
        + "    projects: " + indent(projects) + "\n"
        + "    pullRequest: " + indent(pullRequest) + "\n"
        + "    ref: " + indent(ref) + "\n"
        + "    repository: " + indent(repository) + "\n"
        + "    state: " + indent(state) + "\n"
        + "    timeEstimate: " + indent(timeEstimate) + "\n"
        + "    title: " + indent(title) + "\n"
        + "    updatedAt: " + indent(updatedAt) + "\n"
        + "    url: " + indent(url) + "\n"
        + "    user: " + indent(user) + "\n"
        + "}";
  }

  /**
   * Putting the adapter on the enum type makes Gson use it wherever an IssueState is read or
   * written, not only in this class.
   */
  @JsonAdapter(IssueState.IssueStateConverter.class)
  public enum IssueState {
    /**
     * The text in parentheses is the exact lowercase string used in the JSON, and toString returns
     * it too.
     */
    OPEN("open"),
    CLOSED("closed");

    public final String text;

    IssueState(String text) {

      this.text = text;
    }

    @Override
    public final String toString() {

      return text;
    }

    /**
     * A raw TypeAdapter, so read returns Object and write casts its argument back to IssueState.
     */
    public static class IssueStateConverter extends TypeAdapter {
      @Override
      public final Object read(JsonReader reader) throws IOException {

        // Reads the current token as a string before looking for a matching constant.
        String value = reader.nextString();

        // A linear, case-sensitive search over the constants, so "open" gives OPEN but "Open"
        // finds nothing.
        for (IssueState v : IssueState.values()) {
          if (v.text.equals(value)) {
            return v;
          }
        }

        // Text that matches no constant gives null instead of an exception, so the issue still
        // loads with a null state.
        return null;
      }

      @Override
      public final void write(JsonWriter writer, Object enumeration) throws IOException {

        // The reverse of read: it writes the constant's lowercase text, such as "closed" for
        // CLOSED.
        writer.value(((IssueState) enumeration).text);
      }
    }
  }
}
