package org.zenrebex.gitnex.activities;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;

/** A pull request's screen, as far as its callers use it so far. */
public abstract class PullRequestDetailActivity extends BaseActivity {

	public static int l0;

	/** The screen's views; its comment box is the issue screen's (FocusChangeHandler, KeyboardInsetListener). */
	public IssueDetailActivity.Binding binding;

	/** The pull request's repository, when the screen knows it. */
	public RepositoryContext repositoryContext;
}
