/*
 * Drives the repository screen's releases section under Robolectric against a stub forge server,
 * whose in-memory store each test seeds before acting and checks afterwards. JUnit makes a new
 * instance per test, so the field initialisers give every test its own started server, signed-in
 * user token and single repository, and the After method stops that server. One test lists a
 * release, saves its asset into a folder picked through the nested Folder provider, edits and
 * deletes the release and then deletes a tag. The other makes a release and a tag through the
 * create sheet. Both reach the section with open and the sheet with create.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.CreateReleaseSheet;
import unnamed.RepositoryListFragment;

/** The releases section of a repository's screen and making a release or a tag. */
@RunWith(RobolectricTestRunner.class)
public class ReleasesTest {

    /**
     * Started while the instance is built, so every test talks to a fresh server with an empty
     * store.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * openRepo signs in with this token.
     */
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * The user's only repository; openRepo waits for exactly one row in "my repositories", so
     * adding a second repository here would stall it.
     */
    private final Store.Repo demo = store.addRepo(tester, "demo", "A demo", false);

    /**
     * Runs after every test, whether it passed or failed, so no server is left running into the
     * next test.
     */
    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void releasesAreListedDownloadedEditedAndDeletedAndTagsToo() {
        // Seeds main with a file before the release and tag below name main as their target.
        store.addFile(demo, "main", "README.md", "# Demo".getBytes(), "Add readme");
        Store.Release release = store.addRelease(demo, tester, "v1.0", "main", "Version 1", "First", false, false);
        // The three bytes are what the saved download is compared with further down.
        Store.Attachment asset = store.addAsset(release, "app.bin", new byte[] {1, 2, 3});
        // A tag with no release; the release brings the v1.0 tag, so two tags show once the
        // release is gone.
        store.addTag(demo, "v0.9", "main");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        RepositoryListFragment releases = open(repo);
        // The list loads asynchronously, so the test waits for the one release before reading its
        // name.
        SignInSupport.waitFor(() -> releases.adapter.getItemCount() == 1);
        assertEquals(List.of("Version 1"), RepoSupport.texts(releases.binding.recyclerView, R.id.releaseName));

        // The file goes into the folder the user picks.
        Uri tree = DocumentsContract.buildTreeDocumentUri("folders", "top");
        // Collects whatever the app writes to the app.bin document, so the saved bytes can be
        // compared afterwards.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registers Folder under the authority "folders", which is the authority of the tree URI
        // the picker result hands back.
        Robolectric.setupContentProvider(Folder.class, "folders");
        // The stream is registered on the document URI that Folder.call builds for the name
        // app.bin under this tree, so the app's write to the new document lands in saved.
        shadowOf(repo.getContentResolver()).registerOutputStream(DocumentsContract.buildDocumentUriUsingTree(tree, "app.bin"), saved);
        // The asset list sits inside the first release row and may be off screen, so it is
        // scrolled into sight before its first file is tapped.
        RepoSupport.scrollTo(releases.binding.recyclerView.getChildAt(0).findViewById(R.id.downloadList));
        RecyclerView files = releases.binding.recyclerView.getChildAt(0).findViewById(R.id.downloadList);
        SignInSupport.tap(files.getChildAt(0));
        // Tapping an asset first asks for a folder, and the test answers with the tree URI as a
        // user picking it would.
        Intent pick = shadowOf(repo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        shadowOf(repo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
        NotificationManager notifications = (NotificationManager) repo.getSystemService(Context.NOTIFICATION_SERVICE);
        // The single "downloaded" notification marks the end of the download, so the byte and
        // count checks below run only after it.
        SignInSupport.waitFor(() -> shadowOf(notifications).size() == 1 && "app.bin was downloaded".equals(
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText()));
        assertEquals("[1, 2, 3]", Arrays.toString(saved.toByteArray()));
        // The server counts one download of the asset.
        assertEquals(1, asset.downloadCount);

        // Edit, then delete the release from its menu.
        RepoSupport.scrollTap(releases.binding.recyclerView.getChildAt(0).findViewById(R.id.releasesOptionsMenu));
        // The options button opens the sheet tagged RELEASE_MENU, and its edit card opens the
        // sheet tagged EDIT_RELEASE, prefilled with the release.
        RepoSupport.sheetCard(repo.getSupportFragmentManager(), "RELEASE_MENU", repo.getString(R.string.editRelease));
        CreateReleaseSheet edit = (CreateReleaseSheet) repo.getSupportFragmentManager().findFragmentByTag("EDIT_RELEASE");
        assertEquals("Version 1", edit.binding.releaseTitle.getText().toString());
        edit.binding.releaseTitle.setText("Version 1.0");
        // btnExpand is tapped before submitting, as in create.
        SignInSupport.tap(edit.binding.btnExpand);
        RepoSupport.scrollTap(edit.binding.btnSubmit);
        // Waits for the store's release to change before waiting for the list to reload with the
        // new name.
        SignInSupport.waitFor(() -> "Version 1.0".equals(release.name));
        SignInSupport.waitFor(() -> List.of("Version 1.0").equals(RepoSupport.texts(releases.binding.recyclerView, R.id.releaseName)));
        RepoSupport.scrollTap(releases.binding.recyclerView.getChildAt(0).findViewById(R.id.releasesOptionsMenu));
        RepoSupport.sheetCard(repo.getSupportFragmentManager(), "RELEASE_MENU", repo.getString(R.string.menuDeleteText));
        // Deleting asks for confirmation; the positive button confirms it.
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignInSupport.waitFor(() -> store.releases.isEmpty());

        // With no release left the tags show; one is deleted.
        SignInSupport.waitFor(() -> releases.tagAdapter != null && releases.tagAdapter.getItemCount() == 2);
        assertEquals(List.of("v0.9", "v1.0"), RepoSupport.texts(releases.binding.recyclerView, R.id.tagName));
        // The tag's options button opens a confirmation dialog at once; idle lets it show, and
        // confirming deletes the first row, v0.9.
        SignInSupport.tap(releases.binding.recyclerView.getChildAt(0).findViewById(R.id.tagsOptionsMenu));
        RepoSupport.idle();
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignInSupport.waitFor(() -> List.of("v1.0").equals(RepoSupport.texts(releases.binding.recyclerView, R.id.tagName)));
    }

    @Test
    public void aReleaseAndATagAreMade() {
        // Seeds main with a file before a release names it as its target.
        store.addFile(demo, "main", "README.md", "# Demo".getBytes(), "Add readme");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        RepositoryListFragment releases = open(repo);
        CreateReleaseSheet create = create(repo, releases);
        // Submitting with no tag name keeps the sheet open and sets this error on the tag field.
        RepoSupport.scrollTap(create.binding.btnSubmit);
        assertEquals(repo.getString(R.string.releaseTagNameEmpty), create.binding.tagNameLayout.getError().toString());
        create.binding.releaseTagName.setText("v2.0");
        create.binding.releaseTitle.setText("Two");
        create.binding.description.setText("Second");
        RepoSupport.scrollTap(create.binding.btnSubmit);
        // Made, and the list that it reloads is in, before the section switches to the releases.
        SignInSupport.waitFor(() -> repo.getSupportFragmentManager().findFragmentByTag("CREATE_RELEASE") == null
                && !releases.viewModel.loadingState.getValue());
        // The server holds exactly one release after the second submit.
        assertEquals(1, store.releases.size());
        // A repository without releases shows its tags; the menu switches to the releases.
        RepoSupport.menu(repo, repo.getString(R.string.tabReleases));
        SignInSupport.waitFor(() -> releases.adapter.getItemCount() == 1);
        assertEquals(List.of("Two"), RepoSupport.texts(releases.binding.recyclerView, R.id.releaseName));
        // The tag name typed into the sheet becomes the release's tag.
        assertEquals("v2.0", store.releases.get(0).tagName);

        create = create(repo, releases);
        // The toggle switches the same sheet from making a release to making only a tag.
        SignInSupport.tap(create.binding.createTypeToggle.findViewById(R.id.btn_create_tag));
        create.binding.releaseTagName.setText("v2.1");
        create.binding.description.setText("A tag");
        RepoSupport.scrollTap(create.binding.btnSubmit);
        // The sheet is closed once the tag is made.
        SignInSupport.waitFor(() -> repo.getSupportFragmentManager().findFragmentByTag("CREATE_RELEASE") == null);
        RepoSupport.menu(repo, repo.getString(R.string.tags));
        SignInSupport.waitFor(() -> releases.tagAdapter != null && releases.tagAdapter.getItemCount() == 2);
        // The new tag follows the release's v2.0 in the list, and its body shows the text typed as
        // the description.
        assertEquals(List.of("v2.0", "v2.1"), RepoSupport.texts(releases.binding.recyclerView, R.id.tagName));
        assertEquals("A tag", RepoSupport.texts(releases.binding.recyclerView, R.id.tagBodyContent).get(1));
    }

    /**
     * Switches the section to releases through the repository menu and returns the fragment shown
     * under the tag "releases".
     */
    private static RepositoryListFragment open(RepoDetailActivity repo) {
        RepoSupport.menu(repo, repo.getString(R.string.tabReleases));
        return (RepositoryListFragment) repo.getSupportFragmentManager().findFragmentByTag("releases");
    }

    /**
     * Taps the section's create button; idle lets the sheet tagged CREATE_RELEASE be added before
     * it is looked up and btnExpand tapped.
     */
    private static CreateReleaseSheet create(RepoDetailActivity repo, RepositoryListFragment releases) {
        SignInSupport.tap(releases.binding.createRelease);
        RepoSupport.idle();
        CreateReleaseSheet create = (CreateReleaseSheet) repo.getSupportFragmentManager().findFragmentByTag("CREATE_RELEASE");
        SignInSupport.tap(create.binding.btnExpand);
        return create;
    }

    /** A folder the user picked (document tree "top" of authority "folders"): it makes a document for each new file. */
    public static final class Folder extends ContentProvider {

        /**
         * Answers every call, whatever its method, with a child document URI of the parent in
         * EXTRA_URI, named by the display name; parent tree "top" with name app.bin gives the URI
         * the test registered its stream on.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent,
                    extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Holds no data: queries return null, and the methods below change nothing and report
            // no rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
