/*
 * Reuses the signed-in user's repository list with type set to starred before super.onCreate runs,
 * so the parent sees it there.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;

/** The repositories the signed-in user starred, opened from the home screen's card. */
public class StarredReposActivity extends MyReposActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		type = "starredRepos";
		super.onCreate(savedInstanceState);
	}
}
