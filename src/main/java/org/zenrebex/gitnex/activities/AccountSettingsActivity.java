package org.zenrebex.gitnex.activities;

import android.os.Bundle;

import org.zenrebex.gitnex.databinding.ActivityAccountSettingsBinding;
import org.zenrebex.gitnex.fragments.AccountSettingsFragment;

import unnamed.BaseActivity;

/**
 * The account's settings: its e-mail addresses and SSH keys, as the tabs of AccountSettingsFragment.
 */
public class AccountSettingsActivity extends BaseActivity {

	public ActivityAccountSettingsBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAccountSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.btnBack.setOnClickListener(v -> finish());
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(binding.accountSettingsContent.getId(), new AccountSettingsFragment()).commit();
		}
	}
}
