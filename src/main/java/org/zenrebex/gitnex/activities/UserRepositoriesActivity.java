package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;

/** A user's repositories, as far as its callers use it so far (EndlessScrollListener kind 13 pages it). */
public abstract class UserRepositoriesActivity extends BaseActivity {

	/** Loads the page; reset replaces the list. */
	public abstract void loadPage(int page, boolean reset);
}
