/*
 * Hosts CommitDetailsFragment for one commit. If the owner extra is absent, onCreate first copies
 * the owner and name of the repository extra into the owner and repo extras, then adds the
 * fragment on a fresh start.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;

import org.zenrebex.gitnex.databinding.ActivityCommitDetailsBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.CommitDetailsFragment;
import unnamed.GiteaActivity;

/** One commit of a repository (intent extras "repository" and "sha"), shown by CommitDetailsFragment. */
public class CommitDetailActivity extends GiteaActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCommitDetailsBinding binding = ActivityCommitDetailsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		RepositoryContext repository = (RepositoryContext) getIntent().getSerializableExtra("repository");
		if (repository != null && getIntent().getStringExtra("owner") == null) {
			getIntent().putExtra("owner", repository.getOwner()).putExtra("repo", repository.getName());
		}
		if (savedInstanceState == null) {
			// commitNow adds the fragment at once, so it is in place before onCreate returns.
			getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), new CommitDetailsFragment()).commitNow();
		}
	}
}
