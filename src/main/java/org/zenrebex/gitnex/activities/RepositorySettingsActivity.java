package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;

/** A repository's settings, as far as its callers use it so far. */
public abstract class RepositorySettingsActivity extends BaseActivity {

	public static int X;
}
