/*
 * Request body for creating a pull request, mapped to JSON by Gson through the SerializedName
 * keys. Every field starts null and is set through the setters. toString renders a readable block
 * with nested values indented, and equals and hashCode compare all twelve fields, so two options
 * with the same content match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CreatePullRequestOption implements Serializable{
    /**
     * Boxed types let every field hold null as distinct from false or zero.
     */
    @SerializedName("allow_maintainer_edit")
    private Boolean allowMaintainerEdit = null;
    @SerializedName("assignee")
    private String assignee = null;
    @SerializedName("assignees")
    private List<String> assignees = null;
    @SerializedName("base")
    private String base = null;
    @SerializedName("body")
    private String body = null;
    @SerializedName("due_date")
    private Date dueDate = null;
    @SerializedName("head")
    private String head = null;
    @SerializedName("labels")
    private List<Long> labels = null;
    @SerializedName("milestone")
    private Long milestone = null;
    @SerializedName("reviewers")
    private List<String> reviewers = null;
    @SerializedName("team_reviewers")
    private List<String> teamReviewers = null;
    @SerializedName("title")
    private String title = null;
	
	@Override
	public final String toString() {
		// Fields are printed in a fixed order, one per line with a four-space indent, inside a
		// block headed by the class name.
		StringBuilder sb = new StringBuilder();
		sb.append("class CreatePullRequestOption {\n");
		sb.append("    allowMaintainerEdit: ").append(stringify(allowMaintainerEdit)).append("\n");
		sb.append("    assignee: ").append(stringify(assignee)).append("\n");
		sb.append("    assignees: ").append(stringify(assignees)).append("\n");
		sb.append("    base: ").append(stringify(base)).append("\n");
		sb.append("    body: ").append(stringify(body)).append("\n");
		sb.append("    dueDate: ").append(stringify(dueDate)).append("\n");
		sb.append("    head: ").append(stringify(head)).append("\n");
		sb.append("    labels: ").append(stringify(labels)).append("\n");
		sb.append("    milestone: ").append(stringify(milestone)).append("\n");
		sb.append("    reviewers: ").append(stringify(reviewers)).append("\n");
		sb.append("    teamReviewers: ").append(stringify(teamReviewers)).append("\n");
		sb.append("    title: ").append(stringify(title)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Null becomes the text null; otherwise each newline gains four spaces, so a value printed as
	 * two lines a and b keeps b indented under its field inside the block.
	 */
	public static String stringify(Object o) {
		if (o == null) {return "null";}
		return o.toString().replace("\n", "\n    ");
	}
	
	/**
	 * The setters take raw ArrayLists and store the given reference, so element types are not
	 * checked here.
	 */
	public final void setAssignees(final ArrayList value) {assignees = value;}
	public final void setBase(final String value) {base = value;}
	public final void setBody(final String value) {body = value;}
	public final void setDueDate(final Date value) {dueDate = value;}
	public final void setHead(final String value) {head = value;}
	public final void setLabels(final ArrayList value) {labels = value;}
	public final void setMilestone(final Long value) {milestone = value;}
	public final void setReviewers(final ArrayList value) {reviewers = value;}
	public final void setTitle(final String value) {title = value;}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {return true;}
		// Comparing getClass rather than using instanceof means a subclass instance never equals
		// an instance of this class.
		if (o == null || getClass() != o.getClass()) {return false;}
		CreatePullRequestOption inst = (CreatePullRequestOption)o;
		// Objects.equals treats two nulls as equal, so options with the same unset fields still
		// match.
		return Objects.equals(allowMaintainerEdit, inst.allowMaintainerEdit) && 
				Objects.equals(assignee, inst.assignee) && 
				Objects.equals(assignees, inst.assignees) && 
				Objects.equals(base, inst.base) && 
				Objects.equals(body, inst.body) && 
				Objects.equals(dueDate, inst.dueDate) && 
				Objects.equals(head, inst.head) && 
				Objects.equals(labels, inst.labels) && 
				Objects.equals(milestone, inst.milestone) && 
				Objects.equals(reviewers, inst.reviewers) && 
				Objects.equals(teamReviewers, inst.teamReviewers) && 
				Objects.equals(title, inst.title);
	}
	
	/**
	 * Hashes the same twelve fields that equals compares, which keeps equal options on equal hash
	 * codes.
	 */
	@Override											public final int hashCode() {return Objects.hash(
																																		allowMaintainerEdit, assignee, assignees, base, body, dueDate, head, labels, milestone, reviewers, teamReviewers, title);}
}
