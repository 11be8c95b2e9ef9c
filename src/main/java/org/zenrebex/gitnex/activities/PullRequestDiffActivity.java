/*
 * Shows one of two fragments in one container and feeds the search text into the shared view
 * model. The buttons replace the container's fragment under the tags "files" and "commits", each
 * time with a new fragment, and every change of the search text goes, trimmed, to viewModel.query.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityPullRequestDiffBinding;

import unnamed.BaseActivity;
import unnamed.CommitDetailsViewModel;
import unnamed.DiffFilesFragment;
import unnamed.PullRequestCommitsFragment;

/**
 * A pull request's changes, opened with the extras "owner", "repo" and "prNumber" (a long): its
 * changed files with their added and removed lines (DiffFilesFragment) or its commits
 * (PullRequestCommitsFragment), chosen in the docked toolbar; the search finds files by path or
 * commits by message or SHA.
 */
public class PullRequestDiffActivity extends BaseActivity {

	public ActivityPullRequestDiffBinding binding;
	/** The files and commits, shared with the two fragments. */
	public CommitDetailsViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPullRequestDiffBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Scoped to this activity, so the same instance outlives configuration changes.
		viewModel = new ViewModelProvider(this).get(CommitDetailsViewModel.class);

		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnNavFiles.setOnClickListener(v -> show(new DiffFilesFragment(), "files"));
		binding.btnNavCommits.setOnClickListener(v -> show(new PullRequestCommitsFragment(), "commits"));
		// The search view stays hidden until the search button is tapped.
		binding.searchView.setVisible(false);
		binding.btnSearch.setOnClickListener(v -> {
			binding.searchView.setVisible(true);
			binding.searchView.show();
		});
		// The files' filter; the commits fragment filters its list itself (SearchTextWatcher 22).
		binding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimmed so that "  src " filters as "src".
				viewModel.query.setValue(s.toString().trim());
			}
		});
		// On recreation the fragment manager brings back the shown fragment, so the files fragment
		// is added only on the first creation.
		if (savedInstanceState == null) {
			show(new DiffFilesFragment(), "files");
		}
	}

	private void show(Fragment fragment, String tag) {
		// commit rather than commitNow: the fragment is attached after this returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
	}
}
