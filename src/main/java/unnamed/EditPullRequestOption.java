/*
 * A Serializable holder of optional edit fields whose JSON keys come from Gson's @SerializedName.
 * Every field starts as null, and Gson by default leaves null fields out of its output, so a field
 * is sent only once it is set. Setters exist for seven of the twelve fields. The other five can
 * only be filled through deserialization or reflection. equals, hashCode and toString all cover
 * all twelve fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EditPullRequestOption implements Serializable {

	@SerializedName("allow_maintainer_edit")
	private Boolean allowMaintainerEdit = null;

	@SerializedName("assignee")
	private String assignee = null;

	/**
	 * The setter takes a raw ArrayList and stores the same reference without a copy, so later
	 * changes by the caller show through here.
	 */
	@SerializedName("assignees")
	private List<String> assignees = null;

	@SerializedName("base")
	private String base = null;

	@SerializedName("body")
	private String body = null;

	@SerializedName("content_version")
	private Long contentVersion = null;

	@SerializedName("due_date")
	private Date dueDate = null;

	@SerializedName("labels")
	private List<Long> labels = null;

	@SerializedName("milestone")
	private Long milestone = null;

	@SerializedName("state")
	private String state = null;

	@SerializedName("title")
	private String title = null;

	/**
	 * This has no setter in this class, so it stays null unless filled by deserialization.
	 */
	@SerializedName("unset_due_date")
	private Boolean unsetDueDate = null;

	/**
	 * Gives "null" for a null value. Otherwise every line break in the value's toString is
	 * followed by four spaces, so a nested multi-line value lines up inside the block; "a\nb"
	 * becomes "a\n    b".
	 */
	public static String toIndentedString(Object obj) {
		if (obj == null) {
			return "null";
		}
		return obj.toString().replace("\n", "\n    ");
	}

	public final void setAllowMaintainerEdit(Boolean allowMaintainerEdit) {
		this.allowMaintainerEdit = allowMaintainerEdit;
	}

	public final void setAssignees(ArrayList assignees) {
		this.assignees = assignees;
	}

	public final void setBody(String body) {
		this.body = body;
	}

	public final void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * The list is stored by reference, as with setAssignees.
	 */
	public final void setLabels(ArrayList labels) {
		this.labels = labels;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// An exact class match is required, so an instance of a subclass never equals an instance
		// of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EditPullRequestOption editPullRequestOption = (EditPullRequestOption) o;
		// Objects.equals treats two nulls as equal, so two options with the same fields left unset
		// compare equal.
		return Objects.equals(this.allowMaintainerEdit, editPullRequestOption.allowMaintainerEdit) &&
			   Objects.equals(this.assignee, editPullRequestOption.assignee) && Objects.equals(this.assignees, editPullRequestOption.assignees) &&
			   Objects.equals(this.base, editPullRequestOption.base) && Objects.equals(this.body, editPullRequestOption.body) &&
			   Objects.equals(this.contentVersion, editPullRequestOption.contentVersion) && Objects.equals(this.dueDate, editPullRequestOption.dueDate) &&
			   Objects.equals(this.labels, editPullRequestOption.labels) && Objects.equals(this.milestone, editPullRequestOption.milestone) &&
			   Objects.equals(this.state, editPullRequestOption.state) && Objects.equals(this.title, editPullRequestOption.title) &&
			   Objects.equals(this.unsetDueDate, editPullRequestOption.unsetDueDate);
	}

	public final void setMilestone(Long milestone) {
		this.milestone = milestone;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	@Override
	public final int hashCode() {
		// This hashes the same twelve fields that equals compares, which keeps the two consistent
		// for use in hash-based collections.
		return Objects.hash(allowMaintainerEdit, assignee, assignees, base, body, contentVersion, dueDate, labels, milestone, state, title, unsetDueDate);
	}

	@Override
	public final String toString() {

		// Each field is written as "    name: value" on its own line inside "class
		// EditPullRequestOption { ... }".
		StringBuilder sb = new StringBuilder();
		sb.append("class EditPullRequestOption {\n");
		
		sb.append("    allowMaintainerEdit: ").append(toIndentedString(allowMaintainerEdit)).append("\n");
		sb.append("    assignee: ").append(toIndentedString(assignee)).append("\n");
		sb.append("    assignees: ").append(toIndentedString(assignees)).append("\n");
		sb.append("    base: ").append(toIndentedString(base)).append("\n");
		sb.append("    body: ").append(toIndentedString(body)).append("\n");
		sb.append("    contentVersion: ").append(toIndentedString(contentVersion)).append("\n");
		sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
		sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
		sb.append("    milestone: ").append(toIndentedString(milestone)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    title: ").append(toIndentedString(title)).append("\n");
		sb.append("    unsetDueDate: ").append(toIndentedString(unsetDueDate)).append("\n");
		sb.append("}");
		return sb.toString();
	}

}
