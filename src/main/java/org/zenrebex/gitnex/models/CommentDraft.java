/*
 * Holds a comment while it is being written: its text, the chosen attachments as URI strings, and
 * how many attachments were sent. It is a plain mutable holder with no rules of its own.
 */
package org.zenrebex.gitnex.models;

import java.util.ArrayList;
import java.util.List;

/** A comment being written: its text, the attachments chosen (as URI strings) and how many were sent. */
public class CommentDraft {

	private String text;
	private List<String> attachmentUris;
	private int remoteAttachmentCount;

	public CommentDraft() {
		// A new draft starts with empty text and its own empty list, so callers can add attachment
		// URIs straight away.
		this("", new ArrayList<>());
	}

	public CommentDraft(String text, List<String> attachmentUris) {
		this.text = text;
		this.attachmentUris = attachmentUris;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<String> getAttachmentUris() {
		// When the list was set to null, each call returns a new empty list that is not stored, so
		// anything added to it is lost.
		return attachmentUris == null ? new ArrayList<>() : attachmentUris;
	}

	public void setAttachmentUris(List<String> attachmentUris) {
		this.attachmentUris = attachmentUris;
	}

	public int getRemoteAttachmentCount() {
		return remoteAttachmentCount;
	}

	public void setRemoteAttachmentCount(int remoteAttachmentCount) {
		this.remoteAttachmentCount = remoteAttachmentCount;
	}
}
