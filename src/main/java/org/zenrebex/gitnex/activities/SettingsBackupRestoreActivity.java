/*
 * Lets the user save the app's data to a file they create, or restore it from a file they open,
 * through the system document pickers. Both launchers are registered as fields. The backup result
 * goes to backup(), and the restore result goes to the sign-in screen's restoreBackup. A restore
 * is confirmed before its picker opens.
 */
package org.zenrebex.gitnex.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivitySettingsBackupRestoreBinding;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.BackupUtil;

import unnamed.BaseActivity;
import unnamed.RestoreBackupClickListener;
import unnamed.ViewBase;

/**
 * The settings' backup screen: writes the app's data to a file the user picks, and restores it
 * from such a file as the sign-in screen does; as far as its callers use it so far.
 */
public class SettingsBackupRestoreActivity extends BaseActivity {

	public ActivitySettingsBackupRestoreBinding binding;

	/**
	 * Registered during construction because activity result launchers must be registered before
	 * the activity starts; launching them later from a click is then allowed.
	 */
	private final ActivityResultLauncher<String> backupLauncher =
			registerForActivityResult(new ActivityResultContracts.CreateDocument("application/octet-stream"), this::backup);
	private final ActivityResultLauncher<String[]> restoreLauncher =
			registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> LoginActivity.restoreBackup(this, uri));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySettingsBackupRestoreBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		AppUtil.navigationWord(binding.topAppBar, R.string.close);
		binding.topAppBar.setNavigationOnClickListener(v -> finish());
		// The picker offers this file name, which the user can change.
		binding.backupDataFrame.setOnClickListener(v -> backupLauncher.launch("app-data.backup"));
		// The confirmation decides whether the restore picker opens at all.
		binding.restoreDataFrame.setOnClickListener(v -> RestoreBackupClickListener.confirm(this, restoreLauncher));
	}

	private void backup(Uri uri) {
		// The picker gives null when the user cancels, and then nothing happens and no message
		// shows.
		if (uri != null) {
			ViewBase.showMessage(ctx, getString(BackupUtil.backup(ctx, uri) ? R.string.backupDataSuccess : R.string.backupDataError));
		}
	}
}
