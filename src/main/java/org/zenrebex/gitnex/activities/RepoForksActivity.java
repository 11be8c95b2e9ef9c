package org.zenrebex.gitnex.activities;

/** A repository's forks (intent extra "repository"), shown as RepoWatchersActivity shows its watchers. */
public class RepoForksActivity extends RepoWatchersActivity {

	@Override
	protected String kind() {
		return "forks";
	}
}
