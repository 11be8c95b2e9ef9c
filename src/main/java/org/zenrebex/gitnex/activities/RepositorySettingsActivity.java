/*
 * Opens a repository's settings screen, whose four actions each show their own bottom sheet
 * through sheet(). sheet() makes that sheet the current dialog that the close buttons dismiss.
 * Edits and topics set the view model's editing flag before sending their API request, and
 * showProgress swaps the sheet's button for its progress view while the flag is true.
 * RepoSettingsCallback receives each request's result, with kind 0 for edits and 1 for topics. The
 * transfer and delete sheets hand their work to RepoMenuClickListener and observe other view model
 * state through TaskRunnerTask. Every request uses the owner and the name read when the screen
 * opened.
 */
package org.zenrebex.gitnex.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityRepositorySettingsBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoAddTopicBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoDeleteBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoEditPropertiesBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoTransferBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;
import unnamed.EditRepoOption;
import unnamed.ProfileFiles;
import unnamed.RepoMenuClickListener;
import unnamed.RepoSettingsCallback;
import unnamed.Repository2;
import unnamed.RepositorySettingsDismissListener;
import unnamed.RepositorySettingsViewModel;
import unnamed.TaskRunnerTask;

/**
 * A repository's settings (intent extra "repository"), from the repository menu: edit its
 * properties, add a topic, transfer it to another owner, delete it; each in a sheet (dialog).
 * The transfer and the deletion ask for the repository's name to be typed; TaskRunnerTask (kinds
 * 14 and the default) shows their progress, RepoMenuClickListener (kinds 8 and 9) confirms them.
 */
public class RepositorySettingsActivity extends BaseActivity {

	public static int X;
	public static final int REQUEST_CODE = 300;

	public ActivityRepositorySettingsBinding binding;
	public RepositoryContext repository;
	/**
	 * Read once in onCreate; the sheets fill in and send this name, and renaming in the edit sheet
	 * does not change it.
	 */
	public String repoName;
	public RepositorySettingsViewModel viewModel;
	/**
	 * The sheet opened last; the close buttons and showProgress use it.
	 */
	public Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRepositorySettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		repository = (RepositoryContext) getIntent().getSerializableExtra("repository");
		repoName = repository.getName();
		viewModel = new ViewModelProvider(this).get(RepositorySettingsViewModel.class);
		binding.close.setOnClickListener(v -> finish());
		binding.editProperties.setOnClickListener(v -> showEditProperties());
		findViewById(R.id.addTopic).setOnClickListener(v -> showAddTopic());
		binding.transferOwnerFrame.setOnClickListener(v -> showTransfer());
		binding.deleteRepositoryFrame.setOnClickListener(v -> showDelete());
	}

	private BottomSheetDialog sheet(View content) {
		BottomSheetDialog sheet = new BottomSheetDialog(this);
		sheet.setContentView(content);
		sheet.setOnDismissListener(new RepositorySettingsDismissListener(this, (byte) 0));
		// Set before show() so that the close button and progress updates refer to this sheet.
		dialog = sheet;
		sheet.show();
		return sheet;
	}

	public void showEditProperties() {
		BottomsheetRepoEditPropertiesBinding sheet = BottomsheetRepoEditPropertiesBinding.inflate(getLayoutInflater());
		Repository2 repo = repository.getRepository();
		sheet.repoName.setText(repoName);
		// Without loaded repository data, only the name is filled in and every switch keeps its
		// layout default.
		if (repo != null) {
			sheet.repoDescription.setText(repo.getDescription());
			sheet.repoWebsite.setText(repo.getWebsite());
			sheet.repoPrivate.setChecked(Boolean.TRUE.equals(repo.isPrivate()));
			sheet.repoAsTemplate.setChecked(repo.template);
			sheet.repoEnableIssues.setChecked(repo.hasIssues);
			sheet.repoEnableWiki.setChecked(repo.hasWiki);
			sheet.repoEnablePr.setChecked(repo.hasPullRequests);
			sheet.repoEnableMerge.setChecked(repo.allowMergeCommits);
			sheet.repoEnableRebase.setChecked(repo.allowRebase);
			sheet.repoEnableForceMerge.setChecked(repo.allowRebaseExplicit);
			sheet.repoEnableSquash.setChecked(repo.allowSquashMerge);
			// The timer switch is on only when a tracker exists and its timer is enabled.
			sheet.repoEnableTimer.setChecked(repo.internalTracker != null && repo.internalTracker.enableTimeTracker);
		}
		sheet.expressiveLoader.setVisibility(View.GONE);
		sheet.processingRequest.setVisibility(View.GONE);
		sheet.btnClose.setOnClickListener(v -> dialog.dismiss());
		// Each opening of this sheet adds an observer on editing; showProgress acts only while the
		// current sheet is showing.
		viewModel.editing.observe(this, loading -> showProgress(sheet.save, sheet.processingRequest, loading));
		sheet.save.setOnClickListener(v -> {
			EditRepoOption option = new EditRepoOption();
			option.name = String.valueOf(sheet.repoName.getText()).trim();
			// A blank name, even one of only spaces since it is trimmed, shows an error and sends
			// nothing.
			if (option.name.isEmpty()) {
				sheet.repoNameLayout.setError(getString(R.string.repoNameErrorEmpty));
				return;
			}
			sheet.repoNameLayout.setError(null);
			option.description = String.valueOf(sheet.repoDescription.getText()).trim();
			option.website = String.valueOf(sheet.repoWebsite.getText()).trim();
			option.isPrivate = sheet.repoPrivate.isChecked();
			option.template = sheet.repoAsTemplate.isChecked();
			option.hasIssues = sheet.repoEnableIssues.isChecked();
			option.hasWiki = sheet.repoEnableWiki.isChecked();
			option.hasPullRequests = sheet.repoEnablePr.isChecked();
			option.allowMergeCommits = sheet.repoEnableMerge.isChecked();
			option.allowRebase = sheet.repoEnableRebase.isChecked();
			option.allowRebaseExplicit = sheet.repoEnableForceMerge.isChecked();
			option.allowSquashMerge = sheet.repoEnableSquash.isChecked();
			// Reuses the repository's own tracker object, so its other fields go out unchanged;
			// this assignment then sets its timer flag in place. A new tracker is made only when
			// there is none.
			option.internalTracker = repo != null && repo.internalTracker != null ? repo.internalTracker : new Repository2.InternalTracker();
			option.internalTracker.enableTimeTracker = sheet.repoEnableTimer.isChecked();
			// Set before the request is sent, so the save button gives way to the progress view at
			// once.
			viewModel.editing.setValue(true);
			ProfileFiles.getApi(ctx).editRepository(repository.getOwner(), repoName, option)
					.enqueue(new RepoSettingsCallback(viewModel, this, (byte) 0));
		});
		sheet(sheet.getRoot());
	}

	public void showAddTopic() {
		BottomsheetRepoAddTopicBinding sheet = BottomsheetRepoAddTopicBinding.inflate(getLayoutInflater());
		sheet.loadingIndicator.setVisibility(View.GONE);
		sheet.btnClose.setOnClickListener(v -> dialog.dismiss());
		viewModel.editing.observe(this, loading -> showProgress(sheet.btnAddTopic, sheet.loadingIndicator, loading));
		sheet.btnAddTopic.setOnClickListener(v -> {
			String topic = String.valueOf(sheet.topicInput.getText()).trim();
			// A topic of only spaces trims to empty, shows the error and sends nothing.
			if (topic.isEmpty()) {
				sheet.topicInputLayout.setError(getString(R.string.repoTopicErrorEmpty));
				return;
			}
			sheet.topicInputLayout.setError(null);
			viewModel.editing.setValue(true);
			ProfileFiles.getApi(ctx).addRepoTopic(repository.getOwner(), repoName, topic)
					.enqueue(new RepoSettingsCallback(viewModel, this, (byte) 1));
		});
		sheet(sheet.getRoot());
	}

	public void showTransfer() {
		BottomsheetRepoTransferBinding sheet = BottomsheetRepoTransferBinding.inflate(getLayoutInflater());
		sheet.processingRequest.setVisibility(View.GONE);
		sheet.btnClose.setOnClickListener(v -> dialog.dismiss());
		// The transfer sheet follows enabledState with kind 15, while deletion follows
		// visibilityState with kind 14.
		viewModel.enabledState.observe(this, new TaskRunnerTask(this, sheet, (byte) 15));
		// The transfer itself, with its confirmation, is listener kind 9; deletion is kind 8.
		sheet.transfer.setOnClickListener(new RepoMenuClickListener(this, sheet, (byte) 9));
		sheet(sheet.getRoot());
	}

	public void showDelete() {
		BottomsheetRepoDeleteBinding sheet = BottomsheetRepoDeleteBinding.inflate(getLayoutInflater());
		sheet.processingRequest.setVisibility(View.GONE);
		sheet.btnClose.setOnClickListener(v -> dialog.dismiss());
		viewModel.visibilityState.observe(this, new TaskRunnerTask(this, sheet, (byte) 14));
		sheet.delete.setOnClickListener(new RepoMenuClickListener(this, sheet, (byte) 8));
		sheet(sheet.getRoot());
	}

	/** While the sheet's request runs, its progress shows in place of its button. */
	private void showProgress(View button, View progress, Boolean loading) {
		if (dialog != null && dialog.isShowing()) {
			button.setVisibility(Boolean.TRUE.equals(loading) ? View.GONE : View.VISIBLE);
			progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
		}
	}
}
