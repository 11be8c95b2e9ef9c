/*
 * Hosts three search tabs in one container. Each dock button swaps in its tab's fragment, and the
 * search button runs the fragment currently shown. showTab stores that fragment in current and
 * leaves exactly one tab button checked.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.databinding.ActivityExploreBinding;

import unnamed.BaseActivity;
import unnamed.Executable;
import unnamed.ExploreIssuesFragment;
import unnamed.ExploreUsersFragment;
import unnamed.RepoSearchFragment;

/**
 * The explore screen, from the home screen's list: the instance's repositories, users and issues,
 * each a tab of the dock, whose search button searches the tab shown (with its filters).
 */
public class ExploreActivity extends BaseActivity {

	public ActivityExploreBinding binding;
	public Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityExploreBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnNavRepos.setOnClickListener(v -> showTab(binding.btnNavRepos, new RepoSearchFragment()));
		binding.btnNavUsers.setOnClickListener(v -> showTab(binding.btnNavUsers, new ExploreUsersFragment()));
		binding.btnNavIssues.setOnClickListener(v -> showTab(binding.btnNavIssues, new ExploreIssuesFragment()));
		// The cast requires every tab's fragment to implement Executable. Showing the repositories
		// tab at the end of onCreate sets current before any tap.
		binding.btnDockSearch.setOnClickListener(v -> ((Executable) current).execute());
		showTab(binding.btnNavRepos, new RepoSearchFragment());
	}

	/** Shows the tab's fragment and checks its button. */
	public void showTab(MaterialButton button, Fragment fragment) {
		current = fragment;
		// Each switch creates a fresh fragment, so the previous tab's search is dropped. commitNow
		// attaches the fragment before the buttons are updated.
		getSupportFragmentManager().beginTransaction().replace(binding.exploreContainer.getId(), fragment).commitNow();
		for (MaterialButton tab : new MaterialButton[] {binding.btnNavRepos, binding.btnNavUsers, binding.btnNavIssues}) {
			tab.setChecked(tab == button);
		}
	}
}
