/*
 * Lists a repository's forks on the watchers screen. It overrides only kind() and the first-page
 * load, which asks the view model for repositories rather than users.
 */
package org.zenrebex.gitnex.activities;

/** A repository's forks (intent extra "repository"), shown as RepoWatchersActivity shows its watchers. */
public class RepoForksActivity extends RepoWatchersActivity {

	@Override
	protected void load() {
		viewModel.loadRepositories(1, context, session, kind(), repository.getOwner(), repository.getName(), null, true);
	}

	@Override
	protected String kind() {
		return "forks";
	}
}
