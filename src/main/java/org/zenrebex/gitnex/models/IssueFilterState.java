/*
 * Holds the filter state of an issue list as public mutable fields, which callers change directly.
 * reset returns every field to its starting value.
 */
package org.zenrebex.gitnex.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter of a repository's issue list: the search text, the state ("open" or "closed"), the
 * labels' names, a milestone's title and the user the issues mention (null: none of these).
 */
public class IssueFilterState {

	public String query = "";
	public String state = "open";
	/**
	 * The list is final and reset clears it instead of replacing it, so any code holding a
	 * reference to it sees it emptied.
	 */
	public final List<String> selectedLabels = new ArrayList<>();
	public String milestoneTitle;
	public String mentionedBy;

	/** Back to all open issues. */
	public void reset() {
		query = "";
		state = "open";
		selectedLabels.clear();
		milestoneTitle = null;
		mentionedBy = null;
	}
}
