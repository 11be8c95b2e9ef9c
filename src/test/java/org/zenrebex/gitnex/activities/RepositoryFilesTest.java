/*
 * Drives a repository's files tab under Robolectric against a stub forge server: browsing folders
 * through the breadcrumbs, the code viewer and image preview, saving a file through a
 * create-document picker, creating and editing a file, picking a branch or tag and creating a
 * branch. Each test seeds the server's in-memory store with add and opens the tab with openFiles.
 * It then polls names, which idles and reads the file adapter's items, until the expected listing
 * appears. Results are checked both in the views and in the store. row scrolls a file's row into
 * view before it is tapped, and texts reads the names in the branch picker.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.zenrebex.gitnex.activities.RepoSupport.idle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.BranchPickerSheet;
import unnamed.CreateBranchSheet;
import unnamed.CreateFileSheet;
import unnamed.FileViewerFragment;
import unnamed.FilesFragment;
import unnamed.GenericMenuBottomSheet;

/** A repository's files: browse and view, create and edit, branches. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryFilesTest {

    /**
     * Created per test instance, so each test has its own server and its own empty repository.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    private final Store.Repo demo = store.addRepo(tester, "demo", "", false);

    @After
    public void stopServer() {
        // Runs after every test to stop that test's server.
        SignInSupport.stop(server);
    }

    @Test
    public void filesAreBrowsedViewedHighlightedAndDownloaded() throws Exception {
        add("main", "tool.py", "x = 1\n");
        add("main", "src/Main.java", "class Main {}\n");
        // A 4 by 3 PNG made with Android's Bitmap; the preview's intrinsic width of 4 comes from
        // it.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        store.addFile(demo, "main", "logo.png", png.toByteArray(), "Add logo");
        FilesFragment files = openFiles();
        // The listing loads asynchronously; the folder comes first, then the files.
        SignInSupport.waitFor(() -> names(files).equals(List.of("src", "logo.png", "tool.py")));

        SignInSupport.tap(row(files, "src"));
        SignInSupport.waitFor(() -> names(files).equals(List.of("Main.java")));
        // Child 1 of the branch frame holds the breadcrumb for the opened folder, shown as "/
        // src".
        assertEquals("/ src", ((TextView) ((ViewGroup) files.binding.filesBranchesFrame.getChildAt(1)).findViewById(R.id.breadcrumb_text)).getText().toString());
        SignInSupport.tap(row(files, "Main.java"));
        // The viewer opens asynchronously as a child fragment tagged FILE_VIEWER; the next idle
        // lets its highlighter run before the content is read.
        SignInSupport.waitFor(() -> viewer(files) != null);
        idle();
        assertEquals("class Main {}\n", viewer(files).binding.syntaxHighlightedCode.getContent());
        // At least one syntax pattern is loaded for a .java file.
        assertTrue(viewer(files).binding.syntaxHighlightedCode.getSyntaxPatternsSize() > 0);
        viewer(files).dismiss();

        // Child 0 of the frame goes back to the root, whose three entries are awaited.
        SignInSupport.tap(files.binding.filesBranchesFrame.getChildAt(0));
        SignInSupport.waitFor(() -> names(files).size() == 3);
        SignInSupport.tap(row(files, "logo.png"));
        // An image opens in a dialog rather than the code viewer.
        SignInSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        assertEquals(4, image.getDrawable().getIntrinsicWidth());

        // The row's info section opens the file's menu sheet, whose first card saves the file
        // through an ACTION_CREATE_DOCUMENT picker.
        SignInSupport.tap(row(files, "tool.py").findViewById(R.id.infoSection));
        idle();
        GenericMenuBottomSheet menu = (GenericMenuBottomSheet) files.getChildFragmentManager().findFragmentByTag("file_menu");
        SignInSupport.tap(menu.menuGrid.getChildAt(0));
        Activity activity = files.requireActivity();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        Uri target = Uri.parse("content://downloads/tool.py");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stream must be registered before the picker result is delivered, so that the app's
        // write lands in saved.
        shadowOf(activity.getContentResolver()).registerOutputStream(target, saved);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(target));
        SignInSupport.waitFor(() -> "x = 1\n".equals(saved.toString(StandardCharsets.UTF_8)));
    }

    @Test
    public void aFileIsCreatedThenEdited() {
        add("main", "README.md", "# Demo\n");
        FilesFragment files = openFiles();
        SignInSupport.waitFor(() -> names(files).equals(List.of("README.md")));
        // The new-file button opens the sheet tagged create_file.
        SignInSupport.tap(files.binding.newFile);
        idle();
        CreateFileSheet create = (CreateFileSheet) files.getChildFragmentManager().findFragmentByTag("create_file");
        create.binding.fileContent.setText("first\n");
        RepoSupport.scrollTap(create.binding.btnSubmit);
        // Submitting without a file name keeps the sheet open and shows this error.
        assertEquals(files.getString(R.string.newFileNameTintError), create.binding.fileNameLayout.getError().toString());
        create.binding.fileName.setText("notes.txt");
        create.binding.commitMessage.setText("Add notes");
        RepoSupport.scrollTap(create.binding.btnSubmit);
        SignInSupport.waitFor(() -> names(files).equals(List.of("notes.txt", "README.md")));
        // The store holds the content typed into the sheet, on main.
        assertEquals("first\n", store.file(demo, "main", "notes.txt"));

        SignInSupport.tap(row(files, "notes.txt").findViewById(R.id.infoSection));
        idle();
        GenericMenuBottomSheet menu = (GenericMenuBottomSheet) files.getChildFragmentManager().findFragmentByTag("file_menu");
        // The menu's second card opens the edit sheet; it appears only once the file is loaded, so
        // the test waits for it.
        SignInSupport.tap(menu.menuGrid.getChildAt(1));
        SignInSupport.waitFor(() -> files.getChildFragmentManager().findFragmentByTag("edit_file") != null);
        idle();
        CreateFileSheet edit = (CreateFileSheet) files.getChildFragmentManager().findFragmentByTag("edit_file");
        // The edit sheet starts with the file's current content.
        assertEquals("first\n", edit.binding.fileContent.getText().toString());
        edit.binding.fileContent.setText("second\n");
        RepoSupport.scrollTap(edit.binding.btnSubmit);
        SignInSupport.waitFor(() -> "second\n".equals(store.file(demo, "main", "notes.txt")));
    }

    @Test
    public void aBranchOrTagIsPickedAndABranchCreated() {
        add("main", "README.md", "# Demo\n");
        // Adding to dev makes that branch; once picked, dev lists both dev.txt and README.md.
        add("dev", "dev.txt", "work\n");
        store.addTag(demo, "v1", "main");
        FilesFragment files = openFiles();
        SignInSupport.waitFor(() -> names(files).equals(List.of("README.md")));
        SignInSupport.tap(files.binding.switchBranch);
        idle();
        // The picker lives in the activity's fragment manager, not the fragment's child manager.
        BranchPickerSheet picker = (BranchPickerSheet) files.requireActivity().getSupportFragmentManager().findFragmentByTag("branch_picker");
        RecyclerView refs = (RecyclerView) picker.binding.recyclerView;
        SignInSupport.waitFor(() -> texts(refs).equals(List.of("dev", "main")));
        // The chips switch the picker's list between tags and branches.
        SignInSupport.tap(picker.binding.refTypeChipGroup.findViewById(R.id.chip_tags));
        SignInSupport.waitFor(() -> texts(refs).equals(List.of("v1")));
        SignInSupport.tap(picker.binding.refTypeChipGroup.findViewById(R.id.chip_branches));
        SignInSupport.waitFor(() -> texts(refs).equals(List.of("dev", "main")));
        // Row 0 is dev, since dev lists before main.
        SignInSupport.tap(refs.getChildAt(0));
        SignInSupport.waitFor(() -> names(files).equals(List.of("dev.txt", "README.md")));
        assertEquals("dev", files.binding.branchTitle.getText().toString());

        RepoDetailActivity repo = (RepoDetailActivity) files.requireActivity();
        // The create-branch action comes from the repository menu, but its sheet is added to the
        // files fragment's child manager, with the current branch dev as its source.
        RepoSupport.menu(repo, repo.getString(R.string.createBranch));
        CreateBranchSheet create = (CreateBranchSheet) files.getChildFragmentManager().findFragmentByTag("create_branch");
        assertEquals("dev", create.binding.sourceRef.getText().toString());
        create.binding.branchName.setText("feature");
        RepoSupport.scrollTap(create.binding.btnCreate);
        // After creating it the tab moves to the new branch, which holds the same files as dev.
        SignInSupport.waitFor(() -> "feature".equals(files.binding.branchTitle.getText().toString()));
        assertTrue(store.hasBranch(demo, "feature"));
        SignInSupport.waitFor(() -> names(files).equals(List.of("dev.txt", "README.md")));
    }

    private void add(String branch, String path, String text) {
        // The file is stored as UTF-8 bytes with the commit message "Add " followed by its path.
        store.addFile(demo, branch, path, text.getBytes(StandardCharsets.UTF_8), "Add " + path);
    }

    /** Signs in, opens demo from "my repositories" and there its files. */
    private FilesFragment openFiles() {
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        // Tapping the files tab adds the fragment tagged "files"; assertNotNull fails early if it
        // is missing.
        SignInSupport.tap(repo.binding.tabFiles);
        FilesFragment files = (FilesFragment) repo.getSupportFragmentManager().findFragmentByTag("files");
        assertNotNull(files);
        return files;
    }

    private static FileViewerFragment viewer(FilesFragment files) {
        // Returns null until the viewer is shown.
        return (FileViewerFragment) files.getChildFragmentManager().findFragmentByTag("FILE_VIEWER");
    }

    private static List<String> names(FilesFragment files) {
        // Idles before reading, then reads the adapter's items rather than the views, so rows out
        // of sight are included.
        idle();
        List<String> names = new ArrayList<>();
        files.adapter.items.forEach(file -> names.add(file.getName()));
        return names;
    }

    /** The names of the shown refs. */
    private static List<String> texts(RecyclerView list) {
        // Reads only the rows attached to the list, after idling so the picker's latest list is
        // laid out.
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.ref_name)).getText().toString());
        }
        return texts;
    }

    /** The row of the file, scrolled into view. */
    private static View row(FilesFragment files, String name) {
        // A name that is not listed gives position -1, for which no view holder exists.
        int position = names(files).indexOf(name);
        files.binding.recyclerView.scrollToPosition(position);
        // Idles so the row at that position is bound before its view holder is looked up.
        idle();
        return files.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }
}
