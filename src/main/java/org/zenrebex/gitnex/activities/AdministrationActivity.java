/*
 * Builds the site administration screen as four cards, each given a title and a click action by
 * card(). Users opens AdminGetUsersActivity. Scheduled tasks and unadopted repositories share
 * showList, which fills one bottom sheet with an AdminListAdapter of the given kind. Repository
 * settings opens showRepoSettings. Both sheets observe AdministrationViewModel's LiveData with the
 * dialog as lifecycle owner and then ask the view model to load, so the data arrives after the
 * sheet is shown.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityAdministrationBinding;
import org.zenrebex.gitnex.databinding.BottomsheetAdministrationRepositorySettingsBinding;
import org.zenrebex.gitnex.databinding.ItemAdministrationRepoSettingRowBinding;
import org.zenrebex.gitnex.databinding.ItemCardFullGenericBinding;

import unnamed.ActivityStoreProvider;
import unnamed.AdminListAdapter;
import unnamed.AdministrationViewModel;
import unnamed.BaseActivity;
import unnamed.EmptyStateBinding;
import unnamed.GeneralRepoSettings;
import unnamed.LoadingIndicatorObserver;
import unnamed.TaskRunnerTask;
import unnamed.ViewActionHandler;
import unnamed.WorkContext;

/**
 * Site administration, for a site admin (from the home screen's list of screens): the instance's
 * users, its scheduled tasks (list, run one), its unadopted repositories and its repository
 * settings, each a card.
 */
public class AdministrationActivity extends BaseActivity {

	public static int instanceMarker;
	public static int REQUEST_CODE;
	public static int CLASS_INIT;

	public ActivityAdministrationBinding binding;
	public AdministrationViewModel viewModel;
	public int resultLimit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAdministrationBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		resultLimit = ActivityStoreProvider.resultLimit(ctx);
		viewModel = new ViewModelProvider(this).get(AdministrationViewModel.class);

		binding.title.setText(R.string.pageTitleAdministration);
		binding.btnBack.setOnClickListener(v -> finish());
		card(binding.cardUsers, R.string.adminUsers, v -> startActivity(new Intent(ctx, AdminGetUsersActivity.class)));
		card(binding.cardCron, R.string.adminCron, v -> showList((byte) 0));
		card(binding.cardUnadopted, R.string.unadoptedRepos, v -> showList((byte) 1));
		card(binding.cardRepoSettings, R.string.adminRepoSettings, v -> showRepoSettings());
	}

	/**
	 * Sets one card's title and its click action; all four cards use it.
	 */
	private static void card(ItemCardFullGenericBinding card, int title, View.OnClickListener open) {
		card.cardTitle.setText(title);
		card.getRoot().setOnClickListener(open);
	}

	/** A sheet with the scheduled tasks (kind 0) or the unadopted repositories (kind 1). */
	private void showList(byte kind) {
		// WorkContext holds the inflated sheet's views in generic slots: primary is the root
		// handed to the dialog, secondary the list, and quinary the title.
		WorkContext sheet = WorkContext.inflateCronTasks(getLayoutInflater());
		((TextView) sheet.quinary).setText(kind == 0 ? R.string.adminCron : R.string.unadoptedRepos);
		AdminListAdapter adapter = new AdminListAdapter(this, kind);
		RecyclerView list = (RecyclerView) sheet.secondary;
		list.setLayoutManager(new LinearLayoutManager(ctx));
		list.setAdapter(adapter);
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView((View) sheet.primary);
		dialog.show();
		// Observed while the sheet shows.
		if (kind == 0) {
			// Each kind has its own loading LiveData, data LiveData and load method in the view
			// model. Every call to showList adds fresh observers tied to the new dialog.
			viewModel.cronLoading.observe(dialog, new LoadingIndicatorObserver(sheet, (byte) 0));
			viewModel.cronTasks.observe(dialog, new ViewActionHandler(adapter, (byte) 1));
			viewModel.loadCronTasks(ctx, resultLimit);
		} else {
			viewModel.unadoptedLoading.observe(dialog, new LoadingIndicatorObserver(sheet, (byte) 1));
			viewModel.unadoptedRepos.observe(dialog, new TaskRunnerTask(adapter, sheet, (byte) 4));
			viewModel.loadUnadoptedRepos(ctx, resultLimit);
		}
	}

	/** A sheet with the instance's repository features, each enabled or disabled. */
	private void showRepoSettings() {
		BottomsheetAdministrationRepositorySettingsBinding sheet = BottomsheetAdministrationRepositorySettingsBinding.inflate(getLayoutInflater());
		// labels and rows are parallel arrays: the label at index i goes on row i. Both must keep
		// the same order and length (seven entries), or the loop labels the wrong row or reads
		// past the end of labels.
		int[] labels = {R.string.repoSettingForks, R.string.repoSettingHttpGit, R.string.repoSettingLfs, R.string.repoSettingMigrations,
				R.string.repoSettingMirrors, R.string.repoSettingStars, R.string.repoSettingTimeTracking};
		ItemAdministrationRepoSettingRowBinding[] rows = {sheet.itemForks, sheet.itemHttpGit, sheet.itemLfs, sheet.itemMigrations,
				sheet.itemMirrors, sheet.itemStars, sheet.itemTime};
		for (int i = 0; i < rows.length; i++) {
			rows[i].settingLabel.setText(labels[i]);
		}
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(sheet.getRoot());
		dialog.show();
		// Loading state goes to a ViewActionHandler over the sheet. The settings go to a
		// TaskRunnerTask that gets this activity as well as the sheet; setRowEnabled is the
		// activity's public way to show one row's state.
		viewModel.settingsLoading.observe(dialog, new ViewActionHandler(sheet, (byte) 0));
		viewModel.repoSettings.observe(dialog, new TaskRunnerTask(this, sheet, (byte) 3));
		viewModel.loadRepoSettings(ctx);
	}

	/** Shows a repository feature's row as enabled (green) or disabled (red). */
	public void setRowEnabled(ItemAdministrationRepoSettingRowBinding row, boolean enabled) {
		// For example, enabled true gives the "enabled" string on a colorLightGreen card, and
		// false gives "disabled" on iconIssuePrClosedColor.
		row.settingStatus.setText(enabled ? R.string.settingEnabled : R.string.settingDisabled);
		row.statusContainer.setCardBackgroundColor(getColor(enabled ? R.color.colorLightGreen : R.color.iconIssuePrClosedColor));
	}
}
