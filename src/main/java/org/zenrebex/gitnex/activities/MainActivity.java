/*
 * Chooses the start screen and builds the home dashboard for the current account. If the app lock
 * is on and not yet passed, it goes to UnlockActivity. If no account is logged in, it goes to
 * LoginActivity. If the remembered account is missing or logged out, it switches to the first
 * logged-in one. After that it fills the drawer header and account lists, loads the current user,
 * adds a notifications entry whose badge follows a unique WorkManager job, and wires the dashboard
 * cards. The activity-scoped SharedStateViewModel is shared with the current-user callback, and
 * its flagState drives the home screens adapter's admin view.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.adapters.UserAccountsNavAdapter;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.FragmentHomeDashboardBinding;
import org.zenrebex.gitnex.databinding.BadgeNotificationBinding;
import org.zenrebex.gitnex.databinding.NavHeaderBinding;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.notifications.NotificationsBadgeWorker;

import unnamed.BaseActivity;
import unnamed.HomeScreensAdapter;
import unnamed.LifecycleCheck;
import unnamed.NotificationsFragment;
import unnamed.ProfileFiles;
import unnamed.ProfileWrapper;
import unnamed.SecurityFragment;
import unnamed.SharedStateViewModel;
import unnamed.TypedHolder;

/**
 * The launcher: without a signed-in account it opens the sign-in screen; with one it shows the
 * home screen and, in the drawer's header, the current user.
 */
public class MainActivity extends BaseActivity {

	public static boolean staticFlag;

	public TinyDB tinyDb;
	public NavHeaderBinding header;
	public BadgeNotificationBinding notificationsBadge;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each redirect returns right after finish, so none of the layout work below runs for an
		// activity that is leaving.
		if (SecurityFragment.isLockOn(ctx) && !UnlockActivity.unlocked) {
			startActivity(new Intent(ctx, UnlockActivity.class));
			finish();
			return;
		}
		tinyDb = new TinyDB(ctx);
		UserAccountsApi accounts = BaseApi.getInstance(ctx, UserAccountsApi.class);
		List<UserAccount> loggedIn = accounts.loggedInUserAccounts();
		// An empty list means no account is signed in, so the sign-in screen replaces this one.
		if (loggedIn.isEmpty()) {
			startActivity(new Intent(ctx, LoginActivity.class));
			finish();
			return;
		}
		UserAccount account = accounts.getAccountById(tinyDb.getInt("currentActiveAccountId"));
		// The remembered id can point to a deleted or logged-out account. The first logged-in
		// account is used instead, and the application is switched to it so the rest of the app
		// agrees.
		if (account == null || !account.isLoggedIn()) {
			account = loggedIn.get(0);
			((MainApplication) getApplicationContext()).switchToAccount(account, false);
		}

		setContentView(R.layout.activity_main);
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_person);
		AppUtil.navigationWord(toolbar, R.string.menu);
		toolbar.setNavigationOnClickListener(v -> drawer.open());
		NavigationView navigation = findViewById(R.id.nav_view);
		header = NavHeaderBinding.inflate(getLayoutInflater(), navigation, false);
		navigation.addHeaderView(header.getRoot());
		header.userFullname.setText(account.getUserName());
		UserAccountsNavAdapter.show(this, header.userAccounts);
		// The same ViewModelProvider(this) lookup returns one activity-scoped SharedStateViewModel
		// instance, so this callback and the flagState observer below share state.
		ProfileFiles.getApi(ctx).getCurrentUser().enqueue(new TypedHolder(this, new LifecycleCheck(this), header,
			new ViewModelProvider(this).get(SharedStateViewModel.class), (byte) 19));
		// The drawer's notifications entry; its badge shows the count of new ones that
		// NotificationsBadgeWorker last read (again whenever threads are marked).
		MenuItem notifications = navigation.getMenu().add(R.string.pageTitleNotifications).setIcon(R.drawable.ic_notifications)
			.setActionView(R.layout.badge_notification);
		notifications.setOnMenuItemClickListener(item -> {
			drawer.close();
			// The fragment is added over the dashboard and put on the back stack, so Back returns
			// to the home screen.
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, NotificationsFragment.class, null).addToBackStack(null).commit();
			return true;
		});
		notificationsBadge = BadgeNotificationBinding.bind(notifications.getActionView());
		WorkManager workManager = WorkManager.getInstance(ctx);
		// The observer is registered before the job is enqueued, so the result of this run is
		// caught. Only the first WorkInfo is read, and only once it has SUCCEEDED.
		workManager.getWorkInfosForUniqueWorkLiveData("badge_refresh").observe(this, works -> {
			if (!works.isEmpty() && works.get(0).getState() == WorkInfo.State.SUCCEEDED) {
				// A missing count reads as 0, which hides the badge. For example, 3 shows "3",
				// while 0 sets the badge to GONE.
				long count = works.get(0).getOutputData().getLong("count", 0);
				notificationsBadge.counterBadgeNotification.setText(String.valueOf(count));
				notificationsBadge.counterBadgeNotification.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
			}
		});
		// REPLACE with a unique name means a new start cancels any badge job still running, so
		// only one is active.
		workManager.enqueueUniqueWork("badge_refresh", ExistingWorkPolicy.REPLACE,
			new OneTimeWorkRequest.Builder(NotificationsBadgeWorker.class).addTag("badge_refresh").build());
		// "You have N new notifications", a few seconds after the start (ProfileWrapper's default kind).
		ProfileFiles.getApi(ctx).getNotificationsCount().enqueue(new ProfileWrapper(this, (byte) 0));

		// attachToRoot is true, so the dashboard is added straight into fragment_container under
		// any fragments added later.
		FragmentHomeDashboardBinding home = FragmentHomeDashboardBinding.inflate(getLayoutInflater(), (FrameLayout) findViewById(R.id.fragment_container), true);
		home.userFullname.setText(account.getUserName());
		home.userEmail.setText(account.getAccountName());
		// The user's avatar, on the home screen or in the drawer, opens their profile.
		String login = account.getUserName();
		View.OnClickListener openProfile = v -> startActivity(new Intent(ctx, ProfileActivity.class).putExtra("username", login));
		home.userAvatar.setOnClickListener(openProfile);
		header.userAvatar.setOnClickListener(openProfile);
		UserAccountsNavAdapter.show(this, home.userAccountsRecyclerView);
		home.repoActivitiesCard.setOnClickListener(v -> startActivity(new Intent(ctx, ActivitiesActivity.class)));
		home.repoMyReposCard.setOnClickListener(v -> startActivity(new Intent(ctx, MyReposActivity.class)));
		home.repoStarredCard.setOnClickListener(v -> startActivity(new Intent(ctx, StarredReposActivity.class)));
		home.repoWatchedCard.setOnClickListener(v -> startActivity(new Intent(ctx, WatchedReposActivity.class)));
		home.repoOrgCard.setOnClickListener(v -> startActivity(new Intent(ctx, OrganizationsActivity.class)));
		home.repoMyIssuesCard.setOnClickListener(v -> startActivity(new Intent(ctx, MyIssuesActivity.class)));
		home.mainScreensRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		HomeScreensAdapter screens = new HomeScreensAdapter(ctx);
		home.mainScreensRecyclerView.setAdapter(screens);
		// flagState: whether the user is a site admin, as the server says.
		new ViewModelProvider(this).get(SharedStateViewModel.class).flagState.observe(this, admin -> {
			// The observed value is cast to Boolean. A change rebinds every row so that the screen
			// list follows the admin state.
			screens.admin = (Boolean) admin;
			screens.notifyDataSetChanged();
		});
	}
}
