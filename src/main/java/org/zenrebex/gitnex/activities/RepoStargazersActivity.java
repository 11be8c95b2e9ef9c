/*
 * Reuses the watchers screen as it is; only kind() changes, so every load asks for stargazers.
 */
package org.zenrebex.gitnex.activities;

/** A repository's stargazers (intent extra "repository"), shown as RepoWatchersActivity shows its watchers. */
public class RepoStargazersActivity extends RepoWatchersActivity {

	public static int CLASS_INIT;

	@Override
	protected String kind() {
		return "stargazers";
	}
}
