/*
 * Hosts the account settings screen. onCreate inflates the layout and wires the dock's four
 * buttons to NavClickListener instances that differ only by a byte code. On a fresh start it also
 * places one AccountSettingsFragment in the content container. showFragment later finds that same
 * fragment by the container's id, so it needs onCreate's fragment to be attached. It moves the
 * fragment's pager to page 1 for the SSH keys button and to page 0 for any other id, then checks
 * the matching dock button.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityAccountSettingsBinding;
import org.zenrebex.gitnex.fragments.AccountSettingsFragment;

import unnamed.BaseActivity;
import unnamed.NavClickListener;

/**
 * The account's settings: its e-mail addresses and SSH keys, as the tabs of AccountSettingsFragment;
 * the dock closes the screen, goes to either tab and adds to the tab shown (NavClickListener).
 */
public class AccountSettingsActivity extends BaseActivity {

	public ActivityAccountSettingsBinding binding;
	/** The tabs' fragments once made, and the one shown (each sets itself). */
	public Fragment emailsFragment;
	public Fragment sshKeysFragment;
	public Fragment currentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAccountSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.btnBack.setOnClickListener(new NavClickListener(this, (byte) 0));
		binding.btnNavEmails.setOnClickListener(new NavClickListener(this, (byte) 1));
		binding.btnNavSshKeys.setOnClickListener(new NavClickListener(this, (byte) 2));
		binding.btnDockAdd.setOnClickListener(new NavClickListener(this, (byte) 3));
		// This runs only on a fresh start: after a re-creation the fragment manager restores the
		// fragment itself, and replacing it again would drop that restored state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(binding.accountSettingsContent.getId(), new AccountSettingsFragment()).commit();
		}
	}

	/** Shows the tab of the dock's button navId (the e-mails' or the SSH keys') and checks the button. */
	public void showFragment(int navId, Fragment fragment) {
		AccountSettingsFragment tabs = (AccountSettingsFragment) getSupportFragmentManager().findFragmentById(binding.accountSettingsContent.getId());
		tabs.viewPager.setCurrentItem(navId == R.id.btn_nav_ssh_keys ? 1 : 0);
		binding.btnNavEmails.setChecked(navId == R.id.btn_nav_emails);
		binding.btnNavSshKeys.setChecked(navId == R.id.btn_nav_ssh_keys);
	}
}
