/*
 * Shows one section of a repository at a time in one container, keeping earlier sections alive but
 * hidden. onCreate wires the tabs, the menu and the star and watch buttons, observes
 * RepoDetailViewModel, and loads the repository; once its data comes, showRepoInfo picks the first
 * section. openHubItem turns a section id into a tab click, a path, the branch picker, a fragment
 * of this screen or another screen. showTab hides every tagged fragment, shows or adds the one for
 * the index, and records it in currentTab for showMenu.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;
import unnamed.BranchPickerSheet;
import unnamed.FilesFragment;
import unnamed.IssuesFragment;
import unnamed.PullRequestsFragment;
import unnamed.ListFragment;
import unnamed.MilestonesFragment;
import unnamed.OrganizationLabelsFragment;
import unnamed.ProfileFiles;
import unnamed.RepoDetailCallback;
import unnamed.RepoDetailClickListener;
import unnamed.RepoDetailFragment;
import unnamed.RepoDetailViewModel;
import unnamed.RepoMenuController;
import unnamed.Repository2;
import unnamed.ResultFile;
import unnamed.RepositoryListFragment;
import unnamed.RepositoryMenuProvider;
import unnamed.UserService;
import unnamed.WatchCallback;
import unnamed.WikiFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's screen, opened with the intent extra "repository" (a RepositoryContext) and, to
 * go to a section, "goToSection" and "goToSectionType": its name with star and watch buttons over
 * the shown section (info, files, issues, pull requests, releases or wiki), a docked toolbar with the
 * sections and the repository menu.
 */
public class RepoDetailActivity extends BaseActivity {

	/** Read by ThrowHelpers kind 16, which only loads this class. */
	public static int k0;

	/** The sections of the docked toolbar, by tab index; each is a fragment under this tag. */
	public static final String[] TABS = {"info", "files", "issues", "pulls", "releases", "wiki", "labels", "collaborators", "milestones"};

	/** The screen's views. */
	public static final class Binding {
		public final MaterialToolbar toolbar;
		public final DockedToolbarLayout dockedToolbar;
		public final MaterialButton tabInfo;
		public final MaterialButton tabFiles;
		public final MaterialButton tabIssues;
		public final MaterialButton tabPulls;
		public final MaterialButton btnMenu;
		public final MaterialButton btnStar;
		public final MaterialButton btnWatch;

		Binding(RepoDetailActivity activity) {
			toolbar = activity.findViewById(R.id.toolbar);
			dockedToolbar = activity.findViewById(R.id.docked_toolbar);
			tabInfo = activity.findViewById(R.id.tab_info);
			tabFiles = activity.findViewById(R.id.tab_files);
			tabIssues = activity.findViewById(R.id.tab_issues);
			tabPulls = activity.findViewById(R.id.tab_pulls);
			btnMenu = activity.findViewById(R.id.btn_menu);
			btnStar = activity.findViewById(R.id.btn_star);
			btnWatch = activity.findViewById(R.id.btn_watch);
		}
	}

	/** The star and watch buttons over the sections, with their counts when known. */
	public final class RepoHeader {

		/**
		 * Index 0 holds the stars and index 1 the watchers; each stays null until known, and the
		 * button then shows no number.
		 */
		private final Integer[] counts = new Integer[2];

		public void setStarred(Boolean starred) {
			binding.btnStar.setChecked(Boolean.TRUE.equals(starred));
			// For example, 12 stars on a starred repository show the unstar text followed by "
			// 12".
			show(binding.btnStar, Boolean.TRUE.equals(starred) ? R.string.unstarRepository : R.string.starRepository, counts[0]);
		}

		public void setWatched(Boolean watched) {
			binding.btnWatch.setChecked(Boolean.TRUE.equals(watched));
			show(binding.btnWatch, Boolean.TRUE.equals(watched) ? R.string.unwatchRepository : R.string.watchRepository, counts[1]);
		}

		/** Kind 0 the stars, 1 the watchers (2, the forks, has no button); null shows none. */
		public void setCount(byte kind, Integer count) {
			if (kind < 2) {
				counts[kind] = count;
				// Both buttons are redrawn from the activity's starred and watched fields, since a
				// count changes only their text.
				setStarred(starred);
				setWatched(watched);
			}
		}

		private void show(MaterialButton button, int text, Integer count) {
			button.setText(count == null ? getString(text) : getString(text) + " " + count);
		}
	}

	public Binding binding;
	public RepositoryContext repository;
	public RepoDetailViewModel viewModel;
	public RepoHeader repoHeader;
	public FragmentManager fragmentManager;
	/**
	 * Boolean.TRUE.equals treats null like false everywhere these are read.
	 */
	public Boolean starred = false;
	public Boolean watched = false;
	/**
	 * Stays -1 until the first section is shown, and showMenu then passes no section.
	 */
	public int currentTab = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repo_detail);
		binding = new Binding(this);
		repoHeader = new RepoHeader();
		fragmentManager = getSupportFragmentManager();
		repository = (RepositoryContext) getIntent().getSerializableExtra("repository");
		viewModel = new ViewModelProvider(this).get(RepoDetailViewModel.class);

		binding.toolbar.setTitle(repository.getName());
		binding.toolbar.setSubtitle(repository.getOwner());
		binding.toolbar.setNavigationIcon(R.drawable.ic_close);
		AppUtil.navigationWord(binding.toolbar, R.string.close);
		binding.toolbar.setNavigationOnClickListener(v -> finish());
		binding.tabInfo.setOnClickListener(new RepoDetailClickListener(this, 0, getString(R.string.tabTextInfo), 0));
		binding.tabFiles.setOnClickListener(new RepoDetailClickListener(this, 1, getString(R.string.tabTextFiles), 1));
		binding.tabIssues.setOnClickListener(new RepoDetailClickListener(this, 2, getString(R.string.pageTitleIssues), 2));
		binding.tabPulls.setOnClickListener(new RepoDetailClickListener(this, 3, getString(R.string.tabPullRequests), 3));
		binding.btnMenu.setOnClickListener(v -> showMenu());
		binding.btnStar.setOnClickListener(v -> toggleStar());
		binding.btnWatch.setOnClickListener(v -> toggleWatch());

		viewModel.repository.observe(this, new RepoDetailCallback(this, (byte) 1));
		// The counts come with the repository's data; the watchers' count changes as one watches.
		viewModel.repository.observe(this, repo -> {
			repoHeader.setCount((byte) 0, repo.getStarsCount().intValue());
			viewModel.watcherCount.setValue(repo.getWatchersCount());
		});
		viewModel.watcherCount.observe(this, count -> repoHeader.setCount((byte) 1, count.intValue()));
		viewModel.starred.observe(this, new RepoDetailCallback(this, (byte) 2));
		viewModel.watching.observe(this, new RepoDetailCallback(this, (byte) 3));
		viewModel.messageId.observe(this, new RepoDetailCallback(this, (byte) 4));
		viewModel.errorMessage.observe(this, new RepoDetailCallback(this, (byte) 5));
		viewModel.error.observe(this, new RepoDetailCallback(this, (byte) 5));
		fragmentManager.setFragmentResultListener("repo_hub", this, new RepoDetailCallback(this, (byte) 0));

		viewModel.loadRepoDetails(this, repository.getOwner(), repository.getName());
		viewModel.loadRepository(repository.getOwner(), repository.getName(), ctx);
	}

	/** The repository's data came: the screen opens its first section (the asked one, else info). */
	public void showRepoInfo(Repository2 repo) {
		repository.setRepository(repo);
		// Only the exact value "yes" opens the asked section; anything else opens info.
		if ("yes".equals(getIntent().getStringExtra("goToSection"))) {
			openHubItem(getIntent().getStringExtra("goToSectionType"));
		} else {
			openHubItem("info");
		}
	}

	/** Shows the section of the tab index (see TABS), hiding the others; title names it. */
	public void showTab(int index, String title) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Hiding every section first leaves only the chosen one visible; hidden fragments keep
		// their state.
		for (String tag : TABS) {
			Fragment shown = fragmentManager.findFragmentByTag(tag);
			if (shown != null) {
				transaction.hide(shown);
			}
		}
		// An existing fragment under the tag is shown again rather than rebuilt; this includes one
		// added elsewhere under the tag, as openLinkedPath does with "files".
		Fragment fragment = fragmentManager.findFragmentByTag(TABS[index]);
		if (fragment == null) {
			// Indexes 0 to 5 are built here, and indexes 6 to 8 come from newSection by their tag.
			fragment = index == 0 ? new RepoDetailFragment() : index == 1 ? new FilesFragment() : index == 2 ? new IssuesFragment()
					: index == 3 ? new PullRequestsFragment() : index == 4 ? new RepositoryListFragment() : index == 5 ? new WikiFragment()
					: newSection(TABS[index]);
			fragment.setArguments(repository.toBundle());
			transaction.add(R.id.fragment_container, fragment, TABS[index]);
		} else {
			transaction.show(fragment);
		}
		// commitNow makes the fragment findable under its tag at once, for showMenu and the next
		// call.
		transaction.commitNow();
		currentTab = index;
		// Owner "dev" and title "Files" give the subtitle "dev · Files".
		binding.toolbar.setSubtitle(repository.getOwner() + " · " + title);
	}

	/** Opens a section of the repository menu's hub by its id; an unknown one shows the info. */
	public void openHubItem(String id) {
		if ("files".equals(id) || "code".equals(id)) {
			binding.tabFiles.performClick();
		} else if ("dir".equals(id) || "file".equals(id)) {
			openLinkedPath(id);
		} else if ("commit".equals(id)) {
			binding.tabInfo.performClick();
			startActivity(repository.getIntent(this, CommitDetailActivity.class).putExtra("sha", getIntent().getStringExtra("sha")));
		} else if ("branches".equals(id)) {
			showBranchPicker();
		} else if ("issues".equals(id)) {
			binding.tabIssues.performClick();
		} else if ("pulls".equals(id)) {
			binding.tabPulls.performClick();
		} else if ("releases".equals(id)) {
			// Releases and wiki have no button in the docked toolbar, so a listener is made here
			// and run directly with no view.
			new RepoDetailClickListener(this, -1, getString(R.string.tabReleases), 4).onClick(null);
		} else if ("wiki".equals(id)) {
			new RepoDetailClickListener(this, -1, getString(R.string.wiki), 5).onClick(null);
		} else if (java.util.Arrays.asList(TABS).indexOf(id) > 5) {
			showTab(java.util.Arrays.asList(TABS).indexOf(id), getString(RepoMenuController.moreHubLabel(id)));
		} else if (screenOf(id) != null) {
			startActivity(repository.getIntent(this, screenOf(id)));
		} else {
			binding.tabInfo.performClick();
		}
	}

	/** The files section at the intent's "branch" on its folder ("dir") or on its "file", which is shown. */
	public void openLinkedPath(String type) {
		repository.setBranchRef(getIntent().getStringExtra("branch"));
		ResultFile file = (ResultFile) getIntent().getSerializableExtra("file");
		// For a file, the folder is its path up to the last slash: "src/app/Main.java" gives
		// "src/app", and "README.md", with no slash, gives "", the top folder.
		String dir = "dir".equals(type) ? getIntent().getStringExtra("dir") : file.getPath().substring(0, Math.max(0, file.getPath().lastIndexOf('/')));
		// The section starts on that folder, so that no listing of the top folder comes after it.
		FilesFragment files = new FilesFragment();
		files.setArguments(repository.toBundle());
		files.path = dir;
		// Added under the tag "files", so showTab finds this fragment and shows it instead of
		// making another.
		fragmentManager.beginTransaction().add(R.id.fragment_container, files, "files").commitNow();
		binding.tabFiles.performClick();
		if (file != null) {
			// With a file, it is also opened as if it had been picked in the list.
			files.onItemSelected(file);
		}
	}

	/** The screen that the repository menu's section opens, or null for a section of this screen. */
	public static Class<?> screenOf(String id) {
		// Ids not listed give null, and openHubItem then goes on to its last case.
		switch (id) {
			case "commits":
				return CommitsActivity.class;
			case "settings":
				return RepositorySettingsActivity.class;
			case "watchers":
				return RepoWatchersActivity.class;
			case "stargazers":
				return RepoStargazersActivity.class;
			case "forks":
				return RepoForksActivity.class;
			case "actions":
				return RepositoryActionsActivity.class;
			default:
				return null;
		}
	}

	/** The fragment of a section of the repository menu shown on this screen. */
	public static Fragment newSection(String id) {
		switch (id) {
			case "collaborators":
				return new ListFragment();
			case "milestones":
				return new MilestonesFragment();
			default:
				// Any other id, "labels" among them, gives the labels fragment.
				return new OrganizationLabelsFragment();
		}
	}

	/** The branch or tag picker; the chosen one is what the files section shows. */
	public void showBranchPicker() {
		BranchPickerSheet sheet = BranchPickerSheet.newInstance(repository.getOwner(), repository.getName(), repository.getBranchRef(), true);
		sheet.selectionListener = ref -> {
			repository.setBranchRef(ref);
			// If the files section already exists, it goes back to the top folder of the new ref;
			// otherwise it is created when the tab is clicked.
			Fragment files = fragmentManager.findFragmentByTag("files");
			if (files != null) {
				((FilesFragment) files).openDir("");
			}
			binding.tabFiles.performClick();
		};
		sheet.show(fragmentManager, "branch_picker");
	}

	/** The repository menu: the sections of the repository and the actions of the shown one. */
	public void showMenu() {
		RepoMenuController menu = new RepoMenuController();
		// Only a shown section that implements RepositoryMenuProvider adds its actions to the
		// menu.
		Fragment shown = currentTab < 0 ? null : fragmentManager.findFragmentByTag(TABS[currentTab]);
		menu.activity = shown instanceof RepositoryMenuProvider ? (RepositoryMenuProvider) shown : null;
		menu.repository = repository;
		menu.show(fragmentManager, "repo_menu");
	}

	/** Watches the repository, or stops watching it; WatchCallback takes the answer. */
	public void toggleWatch() {
		// watchPending is raised before the request is sent; the WatchCallback kind differs
		// between the unwatch request (0) and the watch request (1).
		viewModel.watchPending.setValue(true);
		// As in toggleStar, the button is set back to the present state until the answer comes.
		repoHeader.setWatched(watched);
		if (Boolean.TRUE.equals(watched)) {
			ProfileFiles.getApi(ctx).unwatchRepository(repository.getOwner(), repository.getName())
					.enqueue(new WatchCallback(viewModel, this, (byte) 0));
		} else {
			ProfileFiles.getApi(ctx).watchRepository(repository.getOwner(), repository.getName())
					.enqueue(new WatchCallback(viewModel, this, (byte) 1));
		}
	}

	/**
	 * Stars the repository, or takes the star back; the new state shows as StatsCallback's does, and
	 * the repository is read again for its count of stars.
	 */
	public void toggleStar() {
		// The request goes the opposite way from the shown state; null counts as not starred, so a
		// tap stars.
		boolean star = !Boolean.TRUE.equals(starred);
		// The button shows the state until the server answers.
		repoHeader.setStarred(starred);
		UserService service = ProfileFiles.getApi(ctx, UserService.class);
		Call<Void> call = star ? service.starRepo(repository.getOwner(), repository.getName())
				: service.unstarRepo(repository.getOwner(), repository.getName());
		call.enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				// Only 204 counts as success: it sets the new state and reads the repository
				// again, whose observer then updates the star count.
				if (response.code() == 204) {
					viewModel.starred.setValue(star);
					viewModel.loadRepository(repository.getOwner(), repository.getName(), ctx);
				} else {
					// Any other code goes to the view model's error handling with that code; a
					// failure to reach the server shows the generic error instead.
					viewModel.handleLoadError(RepoDetailActivity.this, response.code());
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				viewModel.errorMessage.setValue(getString(R.string.genericServerResponseError));
			}
		});
	}
}
