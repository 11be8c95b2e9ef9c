/*
 * Opens a web link in the app with a signed-in account whose instance the link belongs to.
 * onCreate switches to that account, then hands the rest of the path to open. open matches it by
 * segment count and fixed words, then posts a task, starts a file-contents request with this
 * activity in its callback, or falls back to the main screen. With no matching account, it shows a
 * prompt to add one or to open the link in a browser. route and openRepo are public ways to start
 * a screen and close this one.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.ActivityDeeplinksBinding;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;
import unnamed.DeepLinkClickListener;
import unnamed.DeepLinkTask;
import unnamed.DispatchTask;
import unnamed.ProfileFiles;
import unnamed.WorkContext;

/**
 * Opens a forge web link in the app. With a signed-in account of the link's instance (which becomes
 * the account in use): {owner}/{repo}/issues/{n} the issue, pulls/{n} the pull request (at the
 * comment of a #issuecomment-… link), pulls/{n}/files its files, src/branch/{branch}/{path} the
 * file or folder at that branch; any other link of the instance the main screen. For an instance
 * without an account it offers to add one (the sign-in screen on the link's host) or to copy the link.
 */
public class DeepLinksActivity extends BaseActivity {
	public static int STATE;
	public static int REQUEST_CODE;

	public ActivityDeeplinksBinding binding;
	/** The link being opened. */
	public Uri uri;
	/** The repository screen's intent, filled in before openRepo starts it. */
	public Intent repoIntent;
	/** The main screen's intent, for a link the app can't open. */
	public Intent mainIntent;
	/** The pull request screen's intent, filled in (comment, files) before it is started. */
	public Intent resultIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityDeeplinksBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		uri = getIntent().getData();
		mainIntent = new Intent(ctx, MainActivity.class);
		repoIntent = new Intent(ctx, RepoDetailActivity.class);
		resultIntent = new Intent(ctx, PullRequestDetailActivity.class);
		binding.addNewAccount.setOnClickListener(new DeepLinkClickListener(this, (byte) 0));
		binding.openInBrowser.setOnClickListener(new DeepLinkClickListener(this, (byte) 1));

		UserAccount account = null;
		List<String> path = null;
		UserAccountsApi accounts = BaseApi.getInstance(ctx, UserAccountsApi.class);
		// The account in use wins a tie. A later candidate replaces an earlier match only when its
		// id is the stored current one. So with two accounts on the link's instance, the active
		// one is chosen; otherwise the first match in list order is.
		int current = new TinyDB(ctx).getInt("currentActiveAccountId");
		for (UserAccount candidate : accounts.loggedInUserAccounts()) {
			List<String> rest = pathOnInstance(candidate);
			if (rest != null && (account == null || candidate.getAccountId() == current)) {
				account = candidate;
				path = rest;
			}
		}
		// With no account for the link's host, the spinner stops and the host is named in the
		// prompt. The activity stays open for the user's choice.
		if (account == null) {
			binding.progressBar.setVisibility(View.GONE);
			binding.addAccountText.setText(getString(R.string.deepLinkNoAccount, uri.getHost()));
			binding.addNewAccountFrame.setVisibility(View.VISIBLE);
			return;
		}
		((MainApplication) getApplicationContext()).switchToAccount(account, false);
		open(path);
	}

	/** The link's path below the account's instance, or null when the link is of another instance. */
	private List<String> pathOnInstance(UserAccount account) {
		// Example: an instance path of api/v1 gives an empty base, so a link path of
		// owner/repo/issues/7 comes back whole. An instance path of forge/api/v1 gives the base
		// [forge], so only links starting with forge match, and they come back without it. getPort
		// is -1 when no port is written, so both addresses must name the same port or neither.
		// Math.max leaves the base empty for an instance path of under two segments.
		Uri instance = Uri.parse(account.getInstanceUrl());
		List<String> base = instance.getPathSegments();
		// The instance's web pages are below its API's address less "api/v1".
		base = base.subList(0, Math.max(0, base.size() - 2));
		List<String> path = uri.getPathSegments();
		if (!TextUtils.equals(instance.getHost(), uri.getHost()) || instance.getPort() != uri.getPort()
				|| path.size() < base.size() || !path.subList(0, base.size()).equals(base)) {
			return null;
		}
		return path.subList(base.size(), path.size());
	}

	private void open(List<String> path) {
		Handler handler = new Handler(Looper.getMainLooper());
		// Owner and repo are always segments 0 and 1. Example: owner/repo/pulls/5/files has size 5
		// and ends in files, so DispatchTask gets the whole path. owner/repo/pulls/5 has size 4
		// and takes the pulls branch instead. The issue and pull tasks differ only by their byte,
		// 1 or 0. Both are posted to the main looper, so they run after onCreate returns.
		int size = path.size();
		if (size == 4 && "issues".equals(path.get(2)) && TextUtils.isDigitsOnly(path.get(3))) {
			handler.post(new DeepLinkTask(this, path.get(0), path.get(1), path.get(3), (byte) 1));
		} else if (size == 4 && "pulls".equals(path.get(2)) && TextUtils.isDigitsOnly(path.get(3))) {
			handler.post(new DeepLinkTask(this, path.get(0), path.get(1), path.get(3), (byte) 0));
		} else if (size == 5 && "pulls".equals(path.get(2)) && TextUtils.isDigitsOnly(path.get(3)) && "files".equals(path.get(4))) {
			handler.post(new DispatchTask(this, path.get(0), path.get(1), path, (byte) 2));
		} else if (size >= 5 && "src".equals(path.get(2)) && "branch".equals(path.get(3))) {
			// A file's contents answer as one file; a folder's as a list, which WorkContext takes as a folder.
			WorkContext callback = new WorkContext();
			// Example: owner/repo/src/branch/main/docs/a.md sets primary to main and quaternary to
			// docs/a.md. A link that stops at the branch (size 5) gives an empty file path,
			// because the joined sublist is empty.
			callback.primary = path.get(4);
			callback.secondary = path.get(0);
			callback.tertiary = path.get(1);
			callback.quaternary = TextUtils.join("/", path.subList(5, size));
			callback.quinary = this;
			ProfileFiles.getApi(ctx).getFileContents(path.get(0), path.get(1), (String) callback.quaternary, path.get(4)).enqueue(callback);
		} else {
			// Any other path on the instance lands here, such as the bare owner/repo page.
			startActivity(mainIntent);
			finish();
		}
	}

	/** Opens owner/repo's issue number target. */
	public void route(String owner, String repo, String target) {
		// target must parse as a long, or parsing throws.
		startActivity(new IssueContext(Long.parseLong(target), new RepositoryContext(owner, repo, ctx)).getIntent(ctx, IssueDetailActivity.class));
		finish();
	}

	/** Opens owner/repo's repository screen on its "file" or "dir" (repoIntent's branch and file or dir). */
	public void openRepo(String owner, String repo, String type) {
		// The branch and the file or dir extras must already be on repoIntent; only these three
		// extras are added here.
		repoIntent.putExtra("repository", new RepositoryContext(owner, repo, ctx));
		repoIntent.putExtra("goToSection", "yes");
		repoIntent.putExtra("goToSectionType", type);
		startActivity(repoIntent);
		finish();
	}
}
