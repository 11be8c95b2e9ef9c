package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;

/** A user's profile, opened with the intent extra "username"; as far as its callers use it so far. */
public abstract class ProfileActivity extends BaseActivity {

	public static int d0;
}
