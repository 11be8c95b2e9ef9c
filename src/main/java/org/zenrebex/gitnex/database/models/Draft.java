/*
 * Maps the Drafts table. One row holds the draft text and what it belongs to: repository, account
 * and issue ids as INTEGER NOT NULL, and draftType, commentId and issueType as nullable text.
 */
package org.zenrebex.gitnex.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An unsent comment text for an issue or pull request of a repository; commentId is set while an
 * existing comment is being edited.
 */
@Entity(tableName = "Drafts")
public class Draft {

	/**
	 * 0 until insert, when SQLite assigns the next id because of autoGenerate.
	 */
	@PrimaryKey(autoGenerate = true)
	private int draftId;

	/**
	 * These ints have no null state, so a draft saved without setting them stores 0. The
	 * repository id refers to Repositories.repositoryId only by value.
	 */
	private int draftRepositoryId;
	private int draftAccountId;
	private int issueId;
	private String draftText;
	private String draftType;
	/**
	 * Kept as text, unlike issueId, so the column is nullable.
	 */
	private String commentId;
	private String issueType;

	public int getDraftId() {
		return draftId;
	}

	public void setDraftId(int draftId) {
		this.draftId = draftId;
	}

	public int getDraftRepositoryId() {
		return draftRepositoryId;
	}

	public void setDraftRepositoryId(int draftRepositoryId) {
		this.draftRepositoryId = draftRepositoryId;
	}

	public int getDraftAccountId() {
		return draftAccountId;
	}

	public void setDraftAccountId(int draftAccountId) {
		this.draftAccountId = draftAccountId;
	}

	public int getIssueId() {
		return issueId;
	}

	public void setIssueId(int issueId) {
		this.issueId = issueId;
	}

	public String getDraftText() {
		return draftText;
	}

	public void setDraftText(String draftText) {
		this.draftText = draftText;
	}

	public String getDraftType() {
		return draftType;
	}

	public void setDraftType(String draftType) {
		this.draftType = draftType;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getIssueType() {
		return issueType;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}
}
