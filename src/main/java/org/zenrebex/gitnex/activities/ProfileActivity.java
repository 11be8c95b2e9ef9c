/*
 * Shows a user's profile with one section at a time below it. onCreate decides whether the profile
 * is the signed-in user's own by comparing names without regard to case. It then observes the view
 * model's user, follow state and messages, asks for the user (and for the follow state only on
 * another's profile), and opens the overview tab. showTab is the one path for switching sections:
 * it keeps the shown fragment in current, which the search button and the message observer read.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;

import unnamed.AuthDialogs;
import unnamed.BaseActivity;
import unnamed.DeferredAction;
import unnamed.Executable;
import unnamed.FeedFragment;
import unnamed.FollowersFragment;
import unnamed.FollowingFragment;
import unnamed.HeatmapFragment;
import unnamed.ProfileViewModel;
import unnamed.RepoListFragment;
import unnamed.User;
import unnamed.UserOrgAdapter;
import unnamed.UserOrganizationsFragment;
import unnamed.ViewActionHandler;

/**
 * A user's profile, opened with the intent extra "username" (the signed-in user's own, or
 * another's): the user's name and avatar, a follow button on another's profile, and the sections
 * as tabs (overview with info, heatmap and README; repositories; starred; organizations;
 * followers; following), whose lists the search button searches.
 */
public class ProfileActivity extends BaseActivity {

	/** Read by ThrowHelpers kind 10, DeferredAction 0 and ViewActionHandler, which only load this class. */
	public static int d0;
	public static int initFlag;
	public static int CLASS_INIT;

	/** The screen's views; actionButton is the tab shown, which DeferredAction 0 scrolls into view. */
	public static final class Binding {
		public final MaterialToolbar toolbar;
		public final ImageView avatar;
		public final TextView fullName;
		public final TextView login;
		public final MaterialButton btnFollow;
		public final View scrollView;
		public View actionButton;
		public final MaterialButton tabOverview;
		public final MaterialButton tabRepos;
		public final MaterialButton tabStarred;
		public final MaterialButton tabOrgs;
		public final MaterialButton tabFollowers;
		public final MaterialButton tabFollowing;
		public final MaterialButton btnSearch;
		public final FragmentContainerView container;

		Binding(ProfileActivity activity) {
			toolbar = activity.findViewById(R.id.toolbar);
			avatar = activity.findViewById(R.id.profile_avatar);
			fullName = activity.findViewById(R.id.profile_full_name);
			login = activity.findViewById(R.id.profile_login);
			btnFollow = activity.findViewById(R.id.btn_follow);
			scrollView = activity.findViewById(R.id.profile_tabs_scroll);
			tabOverview = activity.findViewById(R.id.btn_tab_overview);
			tabRepos = activity.findViewById(R.id.btn_tab_repos);
			tabStarred = activity.findViewById(R.id.btn_tab_starred);
			tabOrgs = activity.findViewById(R.id.btn_tab_orgs);
			tabFollowers = activity.findViewById(R.id.btn_tab_followers);
			tabFollowing = activity.findViewById(R.id.btn_tab_following);
			btnSearch = activity.findViewById(R.id.btn_dock_search);
			container = activity.findViewById(R.id.profile_container);
		}
	}

	public Binding binding;
	public ProfileViewModel viewModel;
	public String username;
	/** Whether the profile is the signed-in user's own. */
	public boolean own;
	public Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		binding = new Binding(this);
		username = getIntent().getStringExtra("username");
		// The signed-in name comes from the stored account whose id TinyDB keeps under
		// "currentActiveAccountId"; "Dev" and "dev" count as the same user below.
		String signedIn = BaseApi.getInstance(ctx, UserAccountsApi.class).getAccountById(new TinyDB(ctx).getInt("currentActiveAccountId")).getUserName();
		own = username.equalsIgnoreCase(signedIn);
		viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

		binding.toolbar.setTitle(username);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close);
		AppUtil.navigationWord(binding.toolbar, R.string.close);
		binding.toolbar.setNavigationOnClickListener(v -> finish());
		binding.login.setText(getString(R.string.usernameWithAt, username));
		binding.tabOverview.setOnClickListener(v -> showTab(binding.tabOverview, new HeatmapFragment()));
		binding.tabRepos.setOnClickListener(v -> showTab(binding.tabRepos, new RepoListFragment()));
		binding.tabStarred.setOnClickListener(v -> showTab(binding.tabStarred, new FeedFragment()));
		binding.tabOrgs.setOnClickListener(v -> showTab(binding.tabOrgs, new UserOrganizationsFragment()));
		binding.tabFollowers.setOnClickListener(v -> showTab(binding.tabFollowers, new FollowersFragment()));
		binding.tabFollowing.setOnClickListener(v -> showTab(binding.tabFollowing, new FollowingFragment()));
		// The cast holds because showTab shows this button only while current implements
		// Executable.
		binding.btnSearch.setOnClickListener(v -> ((Executable) current).execute());
		// The wanted state is the opposite of the shown one; a following value not yet loaded
		// (null) counts as not following, so a tap follows.
		binding.btnFollow.setOnClickListener(v -> viewModel.follow(ctx, username, !Boolean.TRUE.equals(viewModel.following.getValue())));

		viewModel.user.observe(this, this::showUser);
		viewModel.following.observe(this, following -> {
			binding.btnFollow.setText(Boolean.TRUE.equals(following) ? R.string.unfollowUser : R.string.followUser);
			// The button appears once a follow state arrives.
			binding.btnFollow.setVisibility(View.VISIBLE);
		});
		// ViewActionHandler's default kind shows a message and clears both; the view model's keys
		// become their text first.
		ViewActionHandler messages = new ViewActionHandler(this, (byte) 2);
		viewModel.actionMessage.observe(this, message -> {
			if (message != null) {
				// The edit went through: its sheet closes.
				if (current instanceof HeatmapFragment && ((HeatmapFragment) current).dialog != null) {
					((HeatmapFragment) current).dialog.dismiss();
				}
				// Only the key "AVATAR_UPDATED" gets its own text; any other non-null key shows
				// the generic profile-updated text.
				messages.onChanged(getString("AVATAR_UPDATED".equals(message) ? R.string.avatarUpdated : R.string.profileUpdated));
			}
		});
		viewModel.errorMessage.observe(this, message -> {
			if ("AUTH_REVOKED".equals(message)) {
				AuthDialogs.showUnauthorized(ctx);
				// LiveData hands its last value to each new observer, so the value is cleared to
				// keep the dialog from showing again, for instance after the screen is recreated.
				viewModel.errorMessage.setValue(null);
			} else {
				messages.onChanged(message);
			}
		});

		viewModel.loadUser(ctx, username);
		if (!own) {
			viewModel.loadFollowState(ctx, username);
		}
		// Runs on every creation, also after a configuration change, and replaces whatever
		// fragment the container holds.
		showTab(binding.tabOverview, new HeatmapFragment());
	}

	private void showUser(User user) {
		if (user == null) {
			return;
		}
		// A null or empty full name falls back to the login: full name "" and login "dev" show
		// "dev", which also seeds the letter avatar.
		String name = user.getFullName() == null || user.getFullName().isEmpty() ? user.getLogin() : user.getFullName();
		binding.fullName.setText(name);
		// If loading fails, a letter avatar of size 64 built from the shown name takes the image's
		// place; the animated placeholder shows while loading.
		Glide.with(this).load(user.getAvatarUrl()).placeholder(R.drawable.loader_animated)
				.error(UserOrgAdapter.createLetterAvatar(64, ctx, name)).centerCrop().into(binding.avatar);
	}

	/** Shows the tab's fragment (its arguments name the user), checks its button and scrolls it into view. */
	public void showTab(MaterialButton button, Fragment fragment) {
		Bundle args = new Bundle();
		args.putString("username", username);
		fragment.setArguments(args);
		current = fragment;
		// Every call installs a new fragment, so tapping the shown tab again loads it afresh;
		// commitNow attaches it before the steps below run.
		getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitNow();
		for (MaterialButton tab : new MaterialButton[] {binding.tabOverview, binding.tabRepos, binding.tabStarred, binding.tabOrgs, binding.tabFollowers, binding.tabFollowing}) {
			tab.setChecked(tab == button);
		}
		// actionButton is set before the post, so the deferred action reads this tab once layout
		// has run.
		binding.actionButton = button;
		binding.scrollView.post(new DeferredAction(this, (byte) 0));
		binding.btnSearch.setVisibility(fragment instanceof Executable ? View.VISIBLE : View.GONE);
	}
}
