package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;

/** An issue's screen, as far as its callers use it so far. */
public abstract class IssueDetailActivity extends BaseActivity {

	public static int k0;
}
