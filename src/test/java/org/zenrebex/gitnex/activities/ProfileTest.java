/*
 * Drives a user's profile screen under Robolectric against an in-process forge server that each
 * test seeds through its store before opening the screen. openOwnProfile signs in, taps the home
 * screen avatar and builds ProfileActivity from the intent that tap started, then waits for the
 * user to load. The tests then switch tabs and read `activity.current`, the fragment being shown.
 * rows waits for that tab's list to fill and reads one text view per row. Following a user and
 * editing the profile and avatar go through the UI, and their effects are read back from the
 * store.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.HeatmapFragment;

/** A profile, followers and following, the contribution heatmap, editing one's own profile and avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own server and
     * store, and stopServer shuts that server after the test.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * Registering through the server returns the token used to sign in, and field initialisers run
     * in order, so the store lookup on the next line finds this user.
     */
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * ann goes straight into the store with no token: she is only the other side of stars, follows
     * and profile visits.
     */
    private final Store.User ann = store.addUser("ann", "Ann Smith", "ann@example.com", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void aProfileShowsInfoReadmeAndItsTabs() {
        tester.location = "Berlin";
        Store.Repo profile = store.addRepo(tester, ".profile", "", false);
        // The overview renders this README from the ".profile" repo, so the markdown bold is gone
        // from its text: "Hello from **tester**" shows as "Hello from tester".
        store.addFile(profile, "main", "README.md", "Hello from **tester**".getBytes(StandardCharsets.UTF_8), "readme");
        // tester stars ann's repo, so "tools" shows under Starred while tester's own Repos tab
        // lists only ".profile".
        store.star(tester, store.addRepo(ann, "tools", "", false));
        store.addOrg(tester, "devs", "The Developers", "public");
        ProfileActivity activity = openOwnProfile();

        assertEquals("Test User", activity.binding.fullName.getText().toString());
        HeatmapFragment overview = (HeatmapFragment) activity.current;
        SignInSupport.waitFor(() -> overview.readme.getVisibility() == View.VISIBLE);
        assertEquals("Hello from tester", overview.readme.getText().toString());
        assertEquals("Berlin", ((TextView) overview.info.getChildAt(0).findViewById(R.id.info_text)).getText().toString());
        // The stat cell at index 2 shows "1"; the seeded repo, star and organisation each count
        // one.
        assertEquals("1", ((TextView) overview.stats.getChildAt(2).findViewById(R.id.stat_value)).getText().toString());

        SignInSupport.tap(activity.binding.tabRepos);
        assertEquals(List.of(".profile"), rows(activity.current, R.id.repoName));
        SignInSupport.tap(activity.binding.tabStarred);
        assertEquals(List.of("tools"), rows(activity.current, R.id.repoName));
        // The empty-state layout has to stay hidden once the list has a row.
        assertFalse(activity.current.requireView().findViewById(R.id.layout_empty).isShown());
        SignInSupport.tap(activity.binding.tabOrgs);
        assertEquals(List.of("devs"), rows(activity.current, R.id.orgName));
    }

    @Test
    public void followersAreListedAndAUserIsFollowedFromTheirProfile() {
        // Here ann follows tester, so she appears on tester's Followers tab.
        store.follow(ann, tester, true);
        ProfileActivity own = openOwnProfile();
        RepoSupport.scrollTap(own.binding.tabFollowers);
        assertEquals(List.of("Ann Smith"), rows(own.current, R.id.userNameTv));

        // The follower row opens a profile by login, so the extra is "ann", not the displayed "Ann
        // Smith".
        SignInSupport.tap(list(own.current).getChildAt(0));
        Intent opened = shadowOf(own).getNextStartedActivity();
        assertEquals("ann", opened.getStringExtra("username"));
        // Robolectric only records started intents, so the test builds ann's profile from the
        // captured one.
        ProfileActivity annProfile = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        SignInSupport.waitFor(() -> annProfile.binding.btnFollow.getVisibility() == View.VISIBLE);
        assertEquals(annProfile.getString(R.string.followUser), annProfile.binding.btnFollow.getText().toString());
        SignInSupport.tap(annProfile.binding.btnFollow);
        SignInSupport.waitFor(() -> annProfile.getString(R.string.unfollowUser).equals(annProfile.binding.btnFollow.getText().toString()));
        // Both ends of the follow must change: ann gains a follower and tester a following.
        assertTrue(server.store().user("ann").followersCount == 1 && tester.followingCount == 1);

        // Back on the own profile, Following lists ann only because of the follow made on her
        // screen.
        RepoSupport.scrollTap(own.binding.tabFollowing);
        assertEquals(List.of("Ann Smith"), rows(own.current, R.id.userNameTv));
    }

    @Test
    public void emptyTabsSayTheyAreEmptyAndAUserWithoutAFullNameShowsTheLogin() {
        // bob has no full name and follows tester; tester owns no repo and follows nobody, so
        // Repos and Following show their empty layouts.
        store.follow(store.addUser("bob", null, "bob@example.com", false), tester, true);
        ProfileActivity own = openOwnProfile();
        RepoSupport.scrollTap(own.binding.tabRepos);
        // The empty state appears only after the load ends, so the test waits for it instead of
        // asserting at once.
        SignInSupport.waitFor(() -> own.current.requireView().findViewById(R.id.layout_empty).isShown());
        RepoSupport.scrollTap(own.binding.tabFollowing);
        SignInSupport.waitFor(() -> own.current.requireView().findViewById(R.id.layout_empty).isShown());
        RepoSupport.scrollTap(own.binding.tabFollowers);
        // With a null full name the row falls back to the login, "bob".
        assertEquals(List.of("bob"), rows(own.current, R.id.userNameTv));
    }

    @Test
    public void theHeatmapCountsTodaysContributions() {
        // Both repos are created today, so the last heatmap cell counts 2 contributions.
        store.addRepo(tester, "one", "", false);
        store.addRepo(tester, "two", "", false);
        ProfileActivity activity = openOwnProfile();
        GridView heatmap = ((HeatmapFragment) activity.current).heatmap;
        // The adapter is set only once the contribution data has loaded.
        SignInSupport.waitFor(() -> heatmap.getAdapter() != null);

        // Position DAYS - 1 is the last cell, today's; clicking it shows a toast with the count
        // and the date in dd-MM-yyyy.
        heatmap.performItemClick(null, HeatmapFragment.DAYS - 1, HeatmapFragment.DAYS - 1);
        assertEquals("2 contributions on " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), ShadowToast.getTextOfLatestToast());
        // The oldest cell, at index 0, has no contributions.
        assertEquals(0, (int) heatmap.getAdapter().getItem(0));
    }

    @Test
    public void theOwnerEditsTheProfileAndChangesTheAvatar() throws Exception {
        ProfileActivity activity = openOwnProfile();
        HeatmapFragment overview = (HeatmapFragment) activity.current;
        SignInSupport.tap(overview.requireView().findViewById(R.id.btn_edit_profile));
        android.app.Dialog sheet = RepoSupport.sheet();
        ((TextView) sheet.findViewById(R.id.fullname)).setText("Tess Ter");
        ((TextView) sheet.findViewById(R.id.location)).setText("Lisbon");
        // Saving the sheet updates the header's name, the store's location and shows a toast.
        RepoSupport.scrollTap(sheet.findViewById(R.id.save));
        SignInSupport.waitFor(() -> "Tess Ter".equals(activity.binding.fullName.getText().toString()));
        assertEquals("Lisbon", tester.location);
        assertEquals(activity.getString(R.string.profileUpdated), ShadowToast.getTextOfLatestToast());

        // The picker result has to point at a readable image, so a real 8×8 PNG is written to a
        // temp file.
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RepoSupport.scrollTap(overview.requireView().findViewById(R.id.btn_edit_avatar));
        // The avatar button asks for a file with ACTION_GET_CONTENT. The test hands back RESULT_OK
        // with the file's URI, which opens a dialog whose save uploads the image.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        SignInSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.save));
        SignInSupport.waitFor(() -> activity.getString(R.string.avatarUpdated).equals(ShadowToast.getTextOfLatestToast()));
        // After the upload the dialog is closed.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** Signs in, then taps the user's avatar on the home screen, which opens their own profile. */
    private ProfileActivity openOwnProfile() {
        MainActivity main = SignInSupport.openMain(server.url(), token);
        RepoSupport.scrollTap(main.findViewById(R.id.userAvatar));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // Returns only once the view model's user has a value, so callers can read the header at
        // once.
        SignInSupport.waitFor(() -> profile.viewModel.user.getValue() != null);
        return profile;
    }

    private static RecyclerView list(Fragment tab) {
        // Every tab fragment keeps its list under the id recyclerView.
        return tab.requireView().findViewById(R.id.recyclerView);
    }

    /** The texts of the given view in the tab's rows, once there are some. */
    private static List<String> rows(Fragment tab, int viewId) {
        RecyclerView list = list(tab);
        SignInSupport.waitFor(() -> {
            // Each poll advances the main looper 100 ms so delayed work and layout run. Only rows
            // laid out as children are read, not every adapter item.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast holds only if viewId names a TextView in every row.
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}
