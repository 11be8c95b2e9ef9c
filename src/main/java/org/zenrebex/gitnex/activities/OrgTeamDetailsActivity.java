/*
 * Shows one team, read from the "team" intent extra, with a members list or a repositories list as
 * the current fragment and its permissions in a bottom sheet. `show` passes the team to each
 * fragment and records it in `current`. The dock's search and add buttons act on `current` through
 * `TaskControl`, so they only work while the shown fragment implements it.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityOrgTeamDetailsBinding;
import org.zenrebex.gitnex.databinding.BottomsheetOrgTeamDetailPermissionsBinding;

import unnamed.BaseActivity;
import unnamed.MemberListFragment;
import unnamed.TaskControl;
import unnamed.Team;
import unnamed.TeamReposFragment;

/**
 * A team of an organization (intent extra team): its members and repositories, and a sheet with
 * its permission; the dock searches the list shown and adds to it.
 */
public class OrgTeamDetailsActivity extends BaseActivity {

	public ActivityOrgTeamDetailsBinding binding;
	public Team team;
	/**
	 * The fragment shown last, which the dock's buttons cast and call.
	 */
	public Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityOrgTeamDetailsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		team = (Team) getIntent().getSerializableExtra("team");

		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnNavMembers.setOnClickListener(v -> show(new MemberListFragment()));
		binding.btnNavRepos.setOnClickListener(v -> show(new TeamReposFragment()));
		binding.btnNavPermissions.setOnClickListener(v -> showPermissions());
		binding.btnDockSearch.setOnClickListener(v -> ((TaskControl) current).start());
		binding.btnDockAdd.setOnClickListener(v -> {
			// The add button calls `stop` only when the current fragment reports it is ready;
			// otherwise the tap does nothing.
			if (((TaskControl) current).isReady()) {
				((TaskControl) current).stop();
			}
		});
		show(new MemberListFragment());
	}

	/** Shows the list's fragment; its argument is the team. */
	public void show(Fragment fragment) {
		Bundle args = new Bundle();
		args.putSerializable("team", team);
		fragment.setArguments(args);
		// `current` is set before the transaction, so the dock acts on the new fragment from this
		// point on.
		current = fragment;
		// `commitNow` attaches the fragment before this method returns, instead of at some later
		// frame.
		getSupportFragmentManager().beginTransaction().replace(binding.orgTeamsDetailsContainer.getId(), fragment).commitNow();
	}

	/** The team's permission and the units it covers. */
	public void showPermissions() {
		BottomSheetDialog sheet = new BottomSheetDialog(ctx);
		BottomsheetOrgTeamDetailPermissionsBinding permissions = BottomsheetOrgTeamDetailPermissionsBinding.inflate(getLayoutInflater());
		permissions.sheetTitle.setText(team.getName());
		permissions.permissionTitle.setText(R.string.teamPermissions);
		// The permission is turned into a string with `String.valueOf`, so a null shows as "null";
		// null units show as an empty list, and otherwise they are joined with commas, as in
		// "code, issues".
		permissions.permissionText.setText(getString(R.string.teamPermissionText, String.valueOf(team.getPermission()),
				team.getUnits() == null ? "" : TextUtils.join(", ", team.getUnits())));
		sheet.setContentView(permissions.getRoot());
		sheet.show();
	}
}
