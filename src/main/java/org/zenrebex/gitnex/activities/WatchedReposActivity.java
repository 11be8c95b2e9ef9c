/*
 * Reuses the signed-in user's repository list with type set to watched before super.onCreate runs,
 * so the parent sees it there.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;

/** The repositories the signed-in user watches, opened from the home screen's card. */
public class WatchedReposActivity extends MyReposActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		type = "watched";
		super.onCreate(savedInstanceState);
	}
}
