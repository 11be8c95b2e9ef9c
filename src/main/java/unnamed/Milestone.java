/*
 * Holds one milestone as the server's JSON gives it, mapped by Gson through the serialized names:
 * id, title, description, state, counts of open and closed issues, and due date.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A milestone of issues: its title, description, state, issues open and closed and due date. */
public class Milestone implements Serializable {

    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("state")
    private String state;
    @SerializedName("open_issues")
    private int openIssues;
    @SerializedName("closed_issues")
    private int closedIssues;
    @SerializedName("due_on")
    private String dueOn;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getState() {
        return state;
    }

    public int getOpenIssues() {
        return openIssues;
    }

    public int getClosedIssues() {
        return closedIssues;
    }

    public String getDueOn() {
        return dueOn;
    }
}
