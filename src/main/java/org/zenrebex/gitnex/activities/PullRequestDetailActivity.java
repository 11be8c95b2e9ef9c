/*
 * Extends the issue screen with a pull request's own data. After the issue screen's setup,
 * onCreate observes SubscriptionViewModel (the pull request, its errors and the result of a merge
 * or update), starts its load, and asks once for the reviews. showPull draws the branches, the
 * merged state and the review lines, then asks for the head commit's checks. It runs from three
 * places (a new pull request value, the issue being shown, and the reviews arriving), so the
 * header is complete whichever of them comes last.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomSheetSingleIssueBinding;
import org.zenrebex.gitnex.databinding.LayoutPrChecksBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.Attachment;
import unnamed.ClipboardUtil;
import unnamed.ColorFamilyAdapter;
import unnamed.CommitStatus;
import unnamed.CreatePullRequestFragment;
import unnamed.Issue;
import unnamed.MergeFragment;
import unnamed.ProfileFiles;
import unnamed.PullRequestItem;
import unnamed.PullRequestLoadTask;
import unnamed.PullRequestLongClickListener;
import unnamed.PullReview;
import unnamed.SubscriptionViewModel;
import unnamed.ViewBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A pull request's screen, opened with the extras "owner", "repo" and "prNumber" (a long): the
 * issue screen's header, description, timeline, comment box, reactions and menu (a pull request is
 * an issue of the forge), and its own: the branches it merges and whether it is merged, its
 * reviews, the checks of its head commit, attachments opened in the viewer, and in the menu the
 * merge and branch update (MergeFragment), its files and commits (PullRequestDiffActivity) and its
 * form (CreatePullRequestFragment).
 */
public class PullRequestDetailActivity extends IssueDetailActivity {

	/** Read by ThrowHelpers kind 11, which only loads this class. */
	public static int l0;

	/** The pull request's repository (the issue screen's repository). */
	public RepositoryContext repositoryContext;
	/** The pull request (data), the merge's and update's progress and outcome. */
	public SubscriptionViewModel pullViewModel;
	public TextView prInfo;
	public LayoutPrChecksBinding checks;
	private final List<String> reviews = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// repository is the issue screen's field, only taken here under a second name.
		repositoryContext = repository;
		prInfo = findViewById(R.id.pr_info);
		checks = LayoutPrChecksBinding.bind(findViewById(R.id.checks_card));
		checks.checksList.setLayoutManager(new LinearLayoutManager(ctx));
		pullViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
		pullViewModel.data.observe(this, pull -> showPull((PullRequestItem) pull));
		pullViewModel.errorMessage.observe(this, error -> showError((String) error));
		pullViewModel.result.observe(this, message -> {
			if (message != null) {
				// The result is cleared first, so a screen that observes again neither repeats the
				// message nor reloads again.
				pullViewModel.result.setValue(null);
				ViewBase.showMessage(ctx, (String) message);
				// The merge sheet is found by the "merge_sheet" tag it is shown under in
				// addMenuItems; with none open, the pattern fails and nothing is dismissed.
				if (getSupportFragmentManager().findFragmentByTag("merge_sheet") instanceof MergeFragment sheet) {
					sheet.dismiss();
				}
				// After a merge or update, the issue and the view model's content are loaded
				// again, so the header and the rest show the new state.
				loadIssue();
				viewModel.refresh(ctx, true);
			}
		});
		// The last argument is false here and true after the form is saved in openIssueForm.
		pullViewModel.startBilling(ctx, repository.getOwner(), repository.getName(), issue.getIssueIndex(), false);
		ProfileFiles.getApi(ctx).getPullReviews(repository.getOwner(), repository.getName(), issue.getIssueIndex()).enqueue(new Callback<List<PullReview>>() {
			@Override
			public void onResponse(Call<List<PullReview>> call, Response<List<PullReview>> response) {
				if (response.body() != null) {
					for (PullReview review : response.body()) {
						// Each review becomes one line made of its author's login and its state; a
						// failed or empty answer adds no lines.
						reviews.add(getString(R.string.prReviewedBy, review.getUser().getLogin(), String.valueOf(review.getState())));
					}
					// Drawn again with the reviews; if the pull request hasn't come yet, showPull
					// returns, and the lines show once the pull request arrives.
					showPull((PullRequestItem) pullViewModel.data.getValue());
				}
			}

			@Override
			public void onFailure(Call<List<PullReview>> call, Throwable t) {}
		});
		// A link to its files (DeepLinksActivity) opens them over this screen.
		if (savedInstanceState == null && "true".equals(getIntent().getStringExtra("openPrDiff"))) {
			// The null check keeps the files screen from opening again when this screen is
			// recreated; putExtras passes on every extra, owner, repo and prNumber among them.
			startActivity(new Intent(ctx, PullRequestDiffActivity.class).putExtras(getIntent()));
		}
	}

	@Override
	protected long number(Intent intent) {
		// A missing extra gives 0.
		return intent.getLongExtra("prNumber", 0);
	}

	/** The issue's part of the header, then the pull request's. */
	@Override
	public void showIssue(Issue loaded) {
		super.showIssue(loaded);
		// pullViewModel is still null while super.onCreate runs, so a call made from there shows
		// only the issue's part.
		showPull(pullViewModel == null ? null : (PullRequestItem) pullViewModel.data.getValue());
	}

	/** The branches head → base, merged or not, the reviews; the checks of the head commit. */
	public void showPull(PullRequestItem pull) {
		if (pull == null) {
			return;
		}
		// Built as prBranches of the head ref and the base ref, then " · " and the merged text
		// when merged, then one line per review.
		StringBuilder info = new StringBuilder(getString(R.string.prBranches, pull.getHead().getRef(), pull.getBase().getRef()));
		if (pull.isMerged()) {
			info.append(" · ").append(getString(R.string.prMerged));
		}
		for (String review : reviews) {
			info.append('\n').append(review);
		}
		prInfo.setText(info);
		prInfo.setVisibility(View.VISIBLE);
		binding.header.statusBadgeImg.setImageResource(pull.isMerged() ? R.drawable.ic_check : R.drawable.ic_pull_request);
		if (pull.isMerged()) {
			binding.header.statusBadgeImg.setContentDescription(getString(R.string.prMerged));
			((TextView) binding.header.getRoot().findViewById(R.id.status_badge_word)).setText(R.string.prMerged);
		}
		String sha = pull.getHead().getSha();
		// Without the head commit's SHA, no checks are asked for and the checks card keeps its
		// visibility.
		if (sha == null) {
			return;
		}
		// Every showPull call sends this request, so the checks may be fetched several times; each
		// answer replaces the list's adapter.
		ProfileFiles.getApi(ctx).fetchStatuses(repository.getOwner(), repository.getName(), sha, null, null, null, null).enqueue(new Callback<List<CommitStatus>>() {
			@Override
			public void onResponse(Call<List<CommitStatus>> call, Response<List<CommitStatus>> response) {
				List<CommitStatus> statuses = response.body();
				// A null body or an empty list hides the card; otherwise the summary shows the
				// number of statuses.
				checks.getRoot().setVisibility(statuses == null || statuses.isEmpty() ? View.GONE : View.VISIBLE);
				if (statuses != null) {
					checks.checksSummary.setText(getString(R.string.prChecks, statuses.size()));
					checks.checksList.setAdapter(new ColorFamilyAdapter(statuses));
				}
			}

			@Override
			public void onFailure(Call<List<CommitStatus>> call, Throwable t) {}
		});
	}

	/** An attachment's text in the file viewer (PullRequestLoadTask 0 fetches it, 1 shows it). */
	@Override
	public void onAttachmentClicked(Attachment file) {
		// The work runs on a thread of its own; the flag passed is whether the file name ends in
		// ".md".
		new Thread(new PullRequestLoadTask(this, file.getBrowserDownloadUrl(), file.getName().endsWith(".md"), file, file.getName(), null)).start();
	}

	@Override
	protected View.OnLongClickListener attachmentLongClick(Attachment attachment) {
		return new PullRequestLongClickListener(this, attachment, (byte) 0);
	}

	/** An attachment's actions: copy its link, open it in the browser. */
	public void showItemActions(Attachment item) {
		new MaterialAlertDialogBuilder(ctx).setTitle(item.getName())
				.setItems(new String[] {getString(R.string.attachmentCopyUrl), getString(R.string.attachmentOpen)}, (dialog, which) -> {
					// Item 0 copies the link; any other item opens it.
					if (which == 0) {
						ClipboardUtil.copyText(ctx, item.getBrowserDownloadUrl());
					} else {
						ClipboardUtil.open(ctx, item.getBrowserDownloadUrl());
					}
				}).show();
	}

	/** Merge or update (an open pull request), its files and commits. */
	@Override
	protected void addMenuItems(BottomSheetSingleIssueBinding menu, BottomSheetDialog sheet) {
		menu.mergePullRequest.setVisibility(View.VISIBLE);
		menu.openFilesDiff.setVisibility(View.VISIBLE);
		menu.mergePullRequest.setOnClickListener(v -> {
			sheet.dismiss();
			// The tag "merge_sheet" is how the result observer finds this sheet to close it.
			MergeFragment.newInstance(repository, issue.getIssueIndex()).show(getSupportFragmentManager(), "merge_sheet");
		});
		menu.openFilesDiff.setOnClickListener(v -> {
			sheet.dismiss();
			startActivity(new Intent(ctx, PullRequestDiffActivity.class).putExtra("owner", repository.getOwner())
					.putExtra("repo", repository.getName()).putExtra("prNumber", issue.getIssueIndex()));
		});
	}

	/** The pull request form on this pull request; the screen loads it again once saved. */
	@Override
	public void openIssueForm() {
		PullRequestItem pull = (PullRequestItem) pullViewModel.data.getValue();
		// Nothing opens until both the issue and the pull request are loaded.
		if (issue.getIssue() == null || pull == null) {
			return;
		}
		// A listener registered again under "pull_saved" replaces the one from an earlier opening,
		// so one save reloads once.
		getSupportFragmentManager().setFragmentResultListener("pull_saved", this, (key, result) -> {
			loadIssue();
			viewModel.refresh(ctx, true);
			pullViewModel.startBilling(ctx, repository.getOwner(), repository.getName(), issue.getIssueIndex(), true);
		});
		CreatePullRequestFragment.newInstance(repository, issue.getIssue(), pull.getHead().getRef(), pull.getBase().getRef(),
				issue.getIssue().getTitle(), issue.getIssue().getBody()).show(getSupportFragmentManager(), "pull_form");
	}
}
