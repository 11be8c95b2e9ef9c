/*
 * Shows one folder of the repository at the shown branch or tag and lets the user move through it
 * and act on its files. openDir records the path, sets the branch title and breadcrumbs, and asks
 * BranchPickerViewModel to load the listing; the observed result fills FilesAdapter. Taps come
 * back through the Listener methods: folders go to openDir again, and files are fetched raw and
 * handed to an image dialog, the content viewer or the edit sheet. pendingDownload links the file
 * menu, its click handler and the document picker's result, which starts DownloadTask on a single
 * background thread.
 */
package unnamed;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.databinding.CustomImageViewDialogBinding;
import org.zenrebex.gitnex.databinding.FragmentFilesBinding;
import org.zenrebex.gitnex.databinding.ItemFilesBreadcrumbBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.GenericMenuItemModel;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The files section of a repository's screen: a folder of the repository at the shown branch or
 * tag, with breadcrumbs to the folders above it. A file opens in the content viewer (an image in
 * an image viewer); a tap on a file's size offers to download or edit it.
 */
public class FilesFragment extends Fragment implements FilesAdapter.Listener, MenuActionListener, RepositoryMenuProvider {

    /**
     * Static, so all instances share it and it outlives any one fragment. With one thread,
     * downloads queue up and run one at a time.
     */
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();

    public FragmentFilesBinding binding;
    public RepositoryContext repository;
    public BranchPickerViewModel viewModel;
    public FilesAdapter adapter;
    /**
     * Path of the shown folder relative to the repository root, without a leading slash; the empty
     * string is the top folder. It lives on the fragment, so the same folder is listed again when
     * the view is recreated.
     */
    public String path = "";
    /** The file whose download waits for the user to pick where it goes. */
    public ResultFile pendingDownload;
    public ActivityResultLauncher<String> downloadLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first value from the arguments, which onCreateView replaces with the activity's
        // repository.
        repository = RepositoryContext.fromBundle(requireArguments());
        // Registered in onCreate because launchers must exist before the fragment starts. The
        // result, the picked document or null on cancel, goes to download.
        downloadLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), this::download);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilesBinding.inflate(inflater, container, false);
        // The screen's repository, which has its data (default branch, permissions) by now.
        repository = ((RepoDetailActivity) requireActivity()).repository;
        // Scoped to this fragment, so the listing state survives configuration changes and belongs
        // to this screen alone.
        viewModel = new ViewModelProvider(this).get(BranchPickerViewModel.class);
        adapter = new FilesAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The swipe spinner stops at once; the progress bar, driven by the view model's loading
        // value, shows the reload instead.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
            openDir(path);
        });
        binding.switchBranch.setOnClickListener(v -> ((RepoDetailActivity) requireActivity()).showBranchPicker());
        // Checked once when the view is made, so a change in permissions shows only on the next
        // view.
        binding.newFile.setVisibility(canWrite() ? View.VISIBLE : View.GONE);
        binding.newFile.setOnClickListener(v -> CreateFileSheet.newInstance(repository, path, null, null).show(getChildFragmentManager(), "create_file"));
        // Sheets shown from the child manager report a save here. The branch named in the result
        // becomes the shown ref, and the same folder is listed again from it.
        getChildFragmentManager().setFragmentResultListener("file_saved", getViewLifecycleOwner(), (key, result) -> {
            repository.setBranchRef(result.getString("branch"));
            openDir(path);
        });

        // Boolean.TRUE.equals lets a null value count as not loading.
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        // The view model hands back raw objects; each one is cast to ResultFile, so any other type
        // would throw here.
        viewModel.branches.observe(getViewLifecycleOwner(), entries -> {
            List<ResultFile> files = new ArrayList<>();
            for (Object entry : entries) {
                files.add((ResultFile) entry);
            }
            adapter.setItems(files);
            // An empty folder shows the no-data view in place of the list.
            binding.noDataFiles.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.errorMessage.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                ViewBase.showMessage(requireContext(), error);
                // Cleared after showing so the same error isn't shown again when a new view
                // observes the old value.
                viewModel.errorMessage.setValue(null);
            }
        });
        // Lists the folder in path, which is still the earlier one when the view is recreated.
        openDir(path);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Async callbacks check this for null and then drop their result.
        binding = null;
    }

    /** Shows the folder at path ("" the top one) of the branch or tag shown. */
    public void openDir(String dir) {
        // Stored before the view check, so a call made without a view still sets the folder that
        // the next onCreateView loads.
        path = dir;
        if (binding == null) {
            return;
        }
        binding.branchTitle.setText(repository.getBranchRef());
        showBreadcrumbs();
        // The listing is read at the current ref, the same one the title shows.
        viewModel.loadFiles(repository.getOwner(), repository.getName(), dir, repository.getBranchRef(), requireContext());
    }

    /** The repository's name, then each folder down to the shown one; a tap opens that folder. */
    private void showBreadcrumbs() {
        // Rebuilt from scratch on every openDir.
        binding.filesBranchesFrame.removeAllViews();
        List<String> parts = new ArrayList<>();
        parts.add(repository.getName());
        if (!path.isEmpty()) {
            // Splitting "src/main" gives src and main, which follow the repository's name.
            parts.addAll(List.of(path.split("/")));
        }
        for (int i = 0; i < parts.size(); i++) {
            ItemFilesBreadcrumbBinding crumb = ItemFilesBreadcrumbBinding.inflate(getLayoutInflater(), binding.filesBranchesFrame, false);
            crumb.breadcrumbText.setText(i == 0 ? parts.get(i) : "/ " + parts.get(i));
            // Each crumb opens the path made of the parts after the repository's name, up to and
            // including itself. For parts repo, src and main, crumb 0 opens "", crumb 1 "src" and
            // crumb 2 "src/main". The joined path is held in its own variable so the listener
            // captures a fixed value.
            String target = String.join("/", parts.subList(1, i + 1));
            crumb.getRoot().setOnClickListener(v -> openDir(target));
            binding.filesBranchesFrame.addView(crumb.getRoot());
        }
    }

    @Override
    public void onItemSelected(ResultFile item) {
        if ("dir".equals(item.getType())) {
            openDir(item.getPath());
        } else if (item.getName().toLowerCase(Locale.ROOT).matches(".*\\.(png|jpg|jpeg|gif|webp|bmp)")) {
            fetch(item, bytes -> showImage(item, bytes));
        } else {
            fetch(item, bytes -> showFile(item, new String(bytes, StandardCharsets.UTF_8)));
        }
    }

    /** The file's actions: download it, edit it (with write access), copy its address. */
    @Override
    public void onItemAlternateAction(ResultFile item) {
        // The adapter hides a folder's info section; if this is reached for a folder anyway, it
        // just opens it.
        if ("dir".equals(item.getType())) {
            openDir(item.getPath());
            return;
        }
        // The string ids are the keys that onMenuItemClick switches on.
        ArrayList<GenericMenuItemModel> items = new ArrayList<>();
        items.add(new GenericMenuItemModel("FILE_DOWNLOAD", R.string.download, R.drawable.ic_chevron_down, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        if (canWrite()) {
            items.add(new GenericMenuItemModel("FILE_EDIT", R.string.editFile, R.drawable.ic_edit, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        }
        items.add(new GenericMenuItemModel("FILE_COPY_URL", R.string.copyUrlText, R.drawable.ic_copy, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        GenericMenuBottomSheet sheet = GenericMenuBottomSheet.newInstance(item.getName(), item.getPath(), items);
        // Routes the sheet's clicks back to onMenuItemClick.
        sheet.secondaryListener = this;
        // The only record of which file the menu is for. Opening another menu replaces it, and
        // download reads it again after the picker returns.
        pendingDownload = item;
        sheet.show(getChildFragmentManager(), "file_menu");
    }

    @Override
    public void onMenuItemClick(GenericMenuItemModel menuItem) {
        // The file whose menu was opened last.
        ResultFile item = pendingDownload;
        switch (menuItem.getId()) {
            case "FILE_DOWNLOAD":
                // The file's name is offered as the new document's name; the picked place comes
                // back through downloadLauncher to download.
                downloadLauncher.launch(item.getName());
                break;
            case "FILE_EDIT":
                // The file's current text is fetched first and handed to the sheet together with
                // the item; the sheet's save comes back through the file_saved listener.
                fetch(item, bytes -> CreateFileSheet.newInstance(repository, path, item, new String(bytes, StandardCharsets.UTF_8))
                        .show(getChildFragmentManager(), "edit_file"));
                break;
            case "FILE_COPY_URL":
                ClipboardUtil.copyText(requireContext(), fileUrl(item));
                ViewBase.showMessage(R.string.copied, requireContext());
                break;
        }
    }

    private String fileUrl(ResultFile item) {
        // The web address of the file at the shown ref: a repository htmlUrl, ref main and path
        // docs/a.md give that htmlUrl followed by /src/branch/main/docs/a.md.
        return repository.getRepository().getHtmlUrl() + "/src/branch/" + repository.getBranchRef() + "/" + item.getPath();
    }

    private interface Bytes {
        void take(byte[] bytes);
    }

    /** The file as it is at the shown branch; with its data (sha) read again, for an edit. */
    private void fetch(ResultFile item, Bytes then) {
        // Shown here and hidden in both callbacks, unless the view is already gone.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Retrofit on Android runs these callbacks on the main thread, so they may touch views
        // directly.
        ProfileFiles.getApi(requireContext()).getRawFile(repository.getOwner(), repository.getName(), repository.getBranchRef(), item.getPath())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The view is gone, so the result is dropped without a message.
                        if (binding == null) {
                            return;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // bytes() reads the whole body into memory before then runs.
                                then.take(response.body().bytes());
                                return;
                            }
                        } catch (IOException e) {
                            // told below
                        }
                        // Reached on an error status, a missing body or a failed read.
                        ViewBase.showMessage(R.string.genericServerResponseError, requireContext());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (binding != null) {
                            binding.progressBar.setVisibility(View.GONE);
                            ViewBase.showMessage(R.string.genericServerResponseError, requireContext());
                        }
                    }
                });
    }

    /** A text file in the content viewer: markdown rendered, other files highlighted as source. */
    private void showFile(ResultFile item, String text) {
        // Chosen by the extension alone: .md and .markdown files open rendered, and everything
        // else opens highlighted.
        boolean markdown = item.getName().toLowerCase(Locale.ROOT).matches(".*\\.(md|markdown)");
        ViewerFeature[] features = markdown
                ? new ViewerFeature[] {ViewerFeature.MARKDOWN_PREVIEW, ViewerFeature.START_IN_MARKDOWN, ViewerFeature.SHOW_TITLE, ViewerFeature.ALLOW_COPY, ViewerFeature.ALLOW_SHARE}
                : new ViewerFeature[] {ViewerFeature.SYNTAX_HIGHLIGHT, ViewerFeature.SHOW_TITLE, ViewerFeature.ALLOW_COPY, ViewerFeature.ALLOW_SHARE};
        HashMap<String, String> extra = new HashMap<>();
        // The same web address that the copy action uses.
        extra.put("URL", fileUrl(item));
        FileViewerFragment.newInstance(text, item.getName(), repository, repository.getBranchRef(), extra, features)
                .show(getChildFragmentManager(), "FILE_VIEWER");
    }

    private void showImage(ResultFile item, byte[] bytes) {
        // decodeByteArray returns null for data it can't decode, which leaves the dialog's image
        // empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        CustomImageViewDialogBinding image = CustomImageViewDialogBinding.inflate(getLayoutInflater());
        image.imageView.setImageBitmap(bitmap);
        image.imageView.setContentDescription(item.getName());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(image.getRoot());
        dialog.setTitle(item.getName());
        dialog.show();
    }

    /** The user picked where the file goes: DownloadTask writes it there, with a notification of its progress. */
    private void download(Uri uri) {
        ResultFile item = pendingDownload;
        // uri is null when the user cancels the picker, and nothing is downloaded then.
        if (uri == null || item == null) {
            return;
        }
        Context context = requireContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists changes nothing, so this can run on every
        // download.
        manager.createNotificationChannel(new NotificationChannel("dl_channel", getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
        // An ongoing, determinate notification at 0 of 100. DownloadTask gets the builder, the
        // manager and the id so that it can update it.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "dl_channel")
                .setSmallIcon(R.drawable.ic_chevron_down)
                .setContentTitle(getString(R.string.download_started_title))
                .setContentText(getString(R.string.download_started_desc, item.getName()))
                .setOngoing(true)
                .setProgress(100, 0, false);
        // Keyed by the file's path, so downloads of the same file reuse one notification.
        int id = item.getPath().hashCode();
        manager.notify(id, notification.build());
        // Runs on the shared single thread, after any download already queued.
        DOWNLOADS.execute(new DownloadTask(this, item, uri, notification, manager, id));
    }

    /** Whether the user may push to the repository, and it is not archived. */
    private boolean canWrite() {
        // Null before the repository's data is known, which counts as no write access.
        Repository2 data = repository.getRepository();
        // isArchived is a Boolean; null counts as not archived.
        return data != null && data.canPush() && !Boolean.TRUE.equals(data.isArchived());
    }

    @Override
    public ArrayList<RepositoryMenuItemModel> getMenuItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();
        if (canWrite()) {
            items.add(new RepositoryMenuItemModel("FILE_NEW", R.string.newFile, R.drawable.ic_add, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
            items.add(new RepositoryMenuItemModel("BRANCH_CREATE", R.string.createBranch, R.drawable.ic_branch, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        }
        items.add(new RepositoryMenuItemModel("BRANCH_SWITCH", R.string.pageTitleChooseBranch, R.drawable.ic_branch, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        return items;
    }

    @Override
    public void onMenuItemSelected(String actionKey) {
        switch (actionKey) {
            case "FILE_NEW":
                CreateFileSheet.newInstance(repository, path, null, null).show(getChildFragmentManager(), "create_file");
                break;
            case "BRANCH_CREATE":
                // The new branch starts from the ref shown now.
                CreateBranchSheet sheet = CreateBranchSheet.newInstance(repository.getOwner(), repository.getName(), repository.getBranchRef());
                // Once the branch is created, it becomes the shown ref and the listing goes back
                // to the top folder.
                sheet.helper = name -> {
                    repository.setBranchRef(name);
                    openDir("");
                };
                sheet.show(getChildFragmentManager(), "create_branch");
                break;
            case "BRANCH_SWITCH":
                ((RepoDetailActivity) requireActivity()).showBranchPicker();
                break;
        }
    }
}
