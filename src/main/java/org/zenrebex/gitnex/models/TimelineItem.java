/*
 * Extends a timeline entry with a comment's reactions and attachments, which are stored beside the
 * parsed entry. The two lists are transient, so Gson skips them when parsing and they stay empty
 * until the setters fill them.
 */
package org.zenrebex.gitnex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.Attachment;
import unnamed.Reaction;
import unnamed.TimelineComment;

/**
 * An entry of an issue's or pull request's timeline (GET .../timeline), with what the timeline
 * itself does not carry: a comment's reactions and attachments, loaded one by one (DispatchTask).
 */
public class TimelineItem extends TimelineComment {

	private transient List<Reaction> reactions = new ArrayList<>();
	private transient List<Attachment> attachments = new ArrayList<>();

	public List<Reaction> getReactions() {
		// When a null list was set, each call returns a new, unstored empty list, so adding to the
		// result does not change the item.
		return reactions == null ? new ArrayList<>() : reactions;
	}

	public void setReactions(List<Reaction> reactions) {
		this.reactions = reactions;
	}

	public List<Attachment> getAttachments() {
		return attachments == null ? new ArrayList<>() : attachments;
	}

	public void setAttachments(List<Attachment> attachments) {
		this.attachments = attachments;
	}

	/** Whether the entry is a comment (the others are events: labels, state, title …). */
	public boolean isComment() {
		return "comment".equals(getType());
	}
}
