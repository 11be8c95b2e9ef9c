package unnamed;

import java.io.Serializable;

/** A milestone of issues, as far as its callers use it so far. */
public class Milestone implements Serializable {

    @com.google.gson.annotations.SerializedName("id")
    private Long id;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.SerializedName("state")
    private String state;
    @com.google.gson.annotations.SerializedName("open_issues")
    private int openIssues;
    @com.google.gson.annotations.SerializedName("closed_issues")
    private int closedIssues;
    @com.google.gson.annotations.SerializedName("due_on")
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
