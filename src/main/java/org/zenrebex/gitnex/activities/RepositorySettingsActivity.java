package org.zenrebex.gitnex.activities;

import android.app.Dialog;

import unnamed.BaseActivity;

/** A repository's settings, as far as its callers use it so far. */
public abstract class RepositorySettingsActivity extends BaseActivity {

	public static int X;
	public static int REQUEST_CODE;

	/** The sheet (delete, transfer) open on the screen. */
	public Dialog dialog;
}
