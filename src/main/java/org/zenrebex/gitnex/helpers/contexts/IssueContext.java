/*
 * Holds an issue's number and its RepositoryContext, optionally with the loaded issue, and builds
 * the intent that opens an issue screen.
 */
package org.zenrebex.gitnex.helpers.contexts;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import unnamed.Issue;

/**
 * An issue or pull request together with its repository: the issue itself once loaded, its number
 * before that.
 */
public class IssueContext implements Serializable {

	private Issue issue;
	private final RepositoryContext repository;
	/**
	 * Fixed at construction, so setIssue never changes it. The first constructor reads it from the
	 * issue, and the second is given it directly.
	 */
	private final long issueIndex;

	public IssueContext(Issue issue, RepositoryContext repository) {
		this.issue = issue;
		this.repository = repository;
		this.issueIndex = issue.getNumber();
	}

	/**
	 * issue stays null until setIssue is called.
	 */
	public IssueContext(long issueIndex, RepositoryContext repository) {
		this.repository = repository;
		this.issueIndex = issueIndex;
	}

	public RepositoryContext getRepository() {
		return repository;
	}

	public Issue getIssue() {
		return issue;
	}

	public void setIssue(Issue issue) {
		this.issue = issue;
	}

	public long getIssueIndex() {
		return issueIndex;
	}

	/** Opens the screen on this issue: its repository's owner and name and the issue's number. */
	public Intent getIntent(Context context, Class<?> screen) {
		// The number goes in as an int extra, so the receiving screen reads it with getIntExtra. A
		// number past the int range would not survive the cast.
		return new Intent(context, screen).putExtra("owner", repository.getOwner()).putExtra("repo", repository.getName())
				.putExtra("issueNumber", (int) issueIndex);
	}
}
