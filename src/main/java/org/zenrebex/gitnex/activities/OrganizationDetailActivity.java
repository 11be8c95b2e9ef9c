/*
 * Shows one organization, named by the "orgName" intent extra, with a tab strip whose tabs each
 * replace one fragment. The view model loads the signed-in user's permissions in this
 * organization, and every change to them rebuilds the dock. `showTab` sets `current`, commits the
 * fragment at once, marks the tab's button and rebuilds the dock, so the search and add buttons
 * always match the tab shown.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.TinyDB;

import unnamed.BaseActivity;
import unnamed.DataSource2;
import unnamed.OrgTeamsFragment;
import unnamed.OrganizationDetailBinding;
import unnamed.OrganizationInfoFragment;
import unnamed.OrganizationLabelsFragment;
import unnamed.OrganizationMembersFragment;
import unnamed.OrganizationReposFragment;
import unnamed.TaggedRunnable;
import unnamed.TeamListHost;

/**
 * An organization (intent extra orgName): its info, repositories, members and teams as tabs; the
 * dock searches the tab shown and adds to it where the signed-in user's permissions allow.
 */
public class OrganizationDetailActivity extends BaseActivity {

	public OrganizationDetailBinding binding;
	public DataSource2 viewModel;
	public String orgName;
	public Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = OrganizationDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.root);
		// This name is passed to the permission load and to every tab's fragment.
		orgName = getIntent().getStringExtra("orgName");
		viewModel = new ViewModelProvider(this).get(DataSource2.class);
		UserAccount account = BaseApi.getInstance(ctx, UserAccountsApi.class).getAccountById(new TinyDB(ctx).getInt("currentActiveAccountId"));
		// The permissions load starts before any tab exists, so the dock is built once here and
		// again when they arrive.
		viewModel.loadPermissions(ctx, account.getUserName(), orgName);
		// The dock is rebuilt whenever permissions change, so `canCreate` is asked again with the
		// new value.
		viewModel.permissions.observe(this, permissions -> updateDock());

		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnSearch.setOnClickListener(v -> ((TeamListHost) current).openSearch());
		binding.btnAdd.setOnClickListener(v -> ((TeamListHost) current).showCreateDialog());
		binding.tabInfo.setOnClickListener(v -> showTab(binding.tabInfo, new OrganizationInfoFragment()));
		binding.tabRepos.setOnClickListener(v -> showTab(binding.tabRepos, new OrganizationReposFragment()));
		binding.tabMembers.setOnClickListener(v -> showTab(binding.tabMembers, new OrganizationMembersFragment()));
		binding.tabTeams.setOnClickListener(v -> showTab(binding.tabTeams, new OrgTeamsFragment()));
		binding.tabLabels.setOnClickListener(v -> showTab(binding.tabLabels, new OrganizationLabelsFragment()));
		showTab(binding.tabInfo, new OrganizationInfoFragment());
	}

	/** Shows the tab's fragment (its arguments name the organization) and scrolls its button into view. */
	public void showTab(MaterialButton button, Fragment fragment) {
		Bundle args = new Bundle();
		// The name goes in under both spellings of the key.
		args.putString("org_name", orgName);
		args.putString("orgName", orgName);
		fragment.setArguments(args);
		current = fragment;
		// `commitNow` attaches the fragment before `updateDock` checks what `current` is.
		getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitNow();
		// The tapped button is stored on the binding before the tagged runnable runs, and that
		// runnable works with it.
		binding.tabButton = button;
		new TaggedRunnable(this, (byte) 27).run();
		updateDock();
	}

	/**
	 * Search for a tab that has it; add where the tab allows it to the signed-in user. The dock shows
	 * every child it holds, whatever its visibility, so a button leaves it where it has no action.
	 */
	public void updateDock() {
		boolean host = current instanceof TeamListHost;
		ViewGroup dock = (ViewGroup) binding.btnBack.getParent();
		// Both buttons are removed first, because a view that already has a parent cannot be added
		// again.
		dock.removeView(binding.btnSearch);
		dock.removeView(binding.btnAdd);
		// The search button goes back at position 1 for any tab implementing `TeamListHost`; the
		// add button follows at position 2 only when that tab also allows creating.
		if (host) dock.addView(binding.btnSearch, 1);
		if (host && ((TeamListHost) current).canCreate()) dock.addView(binding.btnAdd, 2);
	}
}
