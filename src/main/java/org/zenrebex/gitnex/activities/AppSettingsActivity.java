/*
 * Builds the app settings screen from ItemSettingsRowBinding rows. row() sets each row's title,
 * hint and icon; when given a DialogFragment class, it opens a new instance of that class on tap
 * through reflection. The general, code editor and about sheets are nested here as
 * BottomSheetDialogFragments, while appearance, security and notifications use fragment classes
 * from elsewhere. The backup row starts SettingsBackupRestoreActivity instead of a sheet. The
 * sheets read and write preferences through SettingsFragment's bind helpers, the default
 * SharedPreferences and TinyDB.
 */
package org.zenrebex.gitnex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.acra.ACRA;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.databinding.ActivityAppSettingsBinding;
import org.zenrebex.gitnex.databinding.BottomSheetSettingsAboutBinding;
import org.zenrebex.gitnex.databinding.BottomSheetSettingsCodeEditorBinding;
import org.zenrebex.gitnex.databinding.BottomSheetSettingsGeneralBinding;
import org.zenrebex.gitnex.databinding.ItemSettingsRowBinding;
import org.zenrebex.gitnex.helpers.TinyDB;

import unnamed.BaseActivity;
import unnamed.BiometricFragment;
import unnamed.NotificationSettingsFragment;
import unnamed.SettingsFragment;
import unnamed.ViewBase;

/**
 * The app's settings: a row per area; each opens its sheet (general, appearance, code editor,
 * security, about) or the backup screen.
 */
public class AppSettingsActivity extends BaseActivity {

	public ActivityAppSettingsBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAppSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.btnBack.setOnClickListener(v -> finish());
		row(binding.rowGeneral, R.string.settingsGeneralHeader, R.string.settingsGeneralHint, R.drawable.ic_filter, GeneralSheet.class);
		row(binding.rowAppearance, R.string.settingsAppearanceHeader, R.string.settingsAppearanceHint, R.drawable.ic_edit, SettingsFragment.class);
		row(binding.rowCodeEditor, R.string.settingsCodeEditorHeader, R.string.settingsCodeEditorHint, R.drawable.ic_markdown, CodeEditorSheet.class);
		row(binding.rowSecurity, R.string.settingsSecurityHeader, R.string.settingsSecurityHint, R.drawable.ic_warning, BiometricFragment.class);
		// Backup passes no sheet class, so row() sets no listener and the next line gives the row
		// its own click action.
		row(binding.rowBackup, R.string.backupRestore, R.string.backupDataHint, R.drawable.ic_copy, null);
		binding.rowBackup.getRoot().setOnClickListener(v -> startActivity(new Intent(ctx, SettingsBackupRestoreActivity.class)));
		row(binding.rowNotifications, R.string.settingsNotificationsHeader, R.string.settingsNotificationsHint, R.drawable.ic_notifications, NotificationSettingsFragment.class);
		row(binding.rowAbout, R.string.settingsAboutHeader, R.string.settingsAboutHint, R.drawable.ic_person, AboutSheet.class);
		// The maker's other apps and the store's rating page are no part of this build.
		binding.rowDiscoverApps.getRoot().setVisibility(View.GONE);
		binding.rowRateApp.getRoot().setVisibility(View.GONE);
	}

	private void row(ItemSettingsRowBinding row, int title, int hint, int icon, Class<? extends DialogFragment> sheet) {
		row.itemTitle.setText(title);
		row.itemHint.setText(hint);
		row.itemIcon.setImageResource(icon);
		if (sheet != null) {
			row.getRoot().setOnClickListener(v -> {
				try {
					// Each sheet class must have an accessible no-argument constructor, as the
					// nested public static classes do. The class's simple name serves as the
					// fragment tag.
					sheet.getDeclaredConstructor().newInstance().show(getSupportFragmentManager(), sheet.getSimpleName());
				} catch (ReflectiveOperationException e) {
					// A class that cannot be built fails at tap time, wrapped in an
					// IllegalStateException.
					throw new IllegalStateException(e);
				}
			});
		}
	}

	/** Links open with a confirmation first (app_url_prompt); crash reports are sent or not (ACRA). */
	public static class GeneralSheet extends BottomSheetDialogFragment {

		public BottomSheetSettingsGeneralBinding binding;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = BottomSheetSettingsGeneralBinding.inflate(inflater, container, false);
			Context ctx = requireContext();
			SettingsFragment.bindSwitch(binding.urlPromptSwitch, "app_url_prompt");
			// Crash reporting counts as on when the ACRA preference was never set.
			binding.crashReportsSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(ACRA.PREF_ENABLE_ACRA, true));
			// ACRA follows its own preference as soon as it changes.
			binding.crashReportsSwitch.setOnCheckedChangeListener((view, checked) -> {
				PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(ACRA.PREF_ENABLE_ACRA, checked).apply();
				ViewBase.showMessage(ctx, getString(R.string.settingsSave));
			});
			return binding.getRoot();
		}
	}

	/** The syntax colours of the code editor and file viewer (HighlightTheme), indentation, tab width. */
	public static class CodeEditorSheet extends BottomSheetDialogFragment {

		public BottomSheetSettingsCodeEditorBinding binding;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = BottomSheetSettingsCodeEditorBinding.inflate(inflater, container, false);
			// Each chip group is bound to one preference key by SettingsFragment.bindChips.
			SettingsFragment.bindChips(binding.ceColorChipGroup, "app_ce_syntax_highlight", null);
			SettingsFragment.bindChips(binding.indentationChipGroup, "app_ce_indentation", null);
			SettingsFragment.bindChips(binding.indentationTabsChipGroup, "app_ce_tabs_width", null);
			return binding.getRoot();
		}
	}

	/** The app's version, the server version of the account in use, and where to help translate. */
	public static class AboutSheet extends BottomSheetDialogFragment {

		public BottomSheetSettingsAboutBinding binding;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = BottomSheetSettingsAboutBinding.inflate(inflater, container, false);
			Context ctx = requireContext();
			try {
				// Flag 0 asks for the basic package info; versionName and versionCode fill the
				// version string.
				PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
				binding.appVersionBuild.setText(getString(R.string.appVersionBuild, info.versionName, info.versionCode));
			} catch (PackageManager.NameNotFoundException e) {
				// If the package lookup fails, the version line is hidden rather than left blank.
				binding.appVersionBuild.setVisibility(View.GONE);
			}
			// The server version comes from the stored account read through UserAccountsApi,
			// looked up by the id that TinyDB keeps under currentActiveAccountId.
			binding.userServerVersion.setText(BaseApi.getInstance(ctx, UserAccountsApi.class)
				.getAccountById(new TinyDB(ctx).getInt("currentActiveAccountId")).getServerVersion());
			// The translation link opens the URL held in the crowdInLink string, through whatever
			// app handles ACTION_VIEW.
			binding.translateLink.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.crowdInLink)))));
			return binding.getRoot();
		}
	}
}
