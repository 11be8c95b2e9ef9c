package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;

/**
 * A repository's screen, opened with the intent extra "repository" (a RepositoryContext) and,
 * to go to a section, "goToSection" and "goToSectionType"; as far as its callers use it so far.
 */
public abstract class RepoDetailActivity extends BaseActivity {
}
