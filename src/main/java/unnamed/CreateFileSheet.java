/*
 * Bottom sheet that commits a new file or an edit of an existing one. newInstance puts the
 * repository, folder, edited file and its text into the arguments, and onCreateView reads them
 * back to fill the form. submit checks the name, encodes the text and sends a create or an update
 * call. The picked branch lives in a field shared by the picker callback and submit. The request
 * callback checks binding, which onDestroyView clears, before touching any views.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.nio.charset.StandardCharsets;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateFileBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a file in a folder of a repository, or edits one (its path stays, its sha tells the
 * server which version was edited): name, text, commit message and the branch to commit to. On
 * success the screen is told with the fragment result "file_saved".
 */
public class CreateFileSheet extends BottomSheetDialogFragment {

    public BottomsheetCreateFileBinding binding;
    public RepositoryContext repository;
    public String dir;
    public String branch;
    /** The edited file (its path and sha), or null for a new one. */
    public ResultFile file;

    public static CreateFileSheet newInstance(RepositoryContext repository, String dir, ResultFile file, String content) {
        CreateFileSheet sheet = new CreateFileSheet();
        // Everything goes into the arguments Bundle, so the sheet can be rebuilt after the system
        // recreates it.
        Bundle args = repository.toBundle();
        args.putString("dir", dir);
        args.putSerializable("file", file);
        args.putString("content", content);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetCreateFileBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        repository = RepositoryContext.fromBundle(args);
        dir = args.getString("dir", "");
        file = (ResultFile) args.getSerializable("file");
        // A branch chosen earlier is kept when the view is rebuilt; only the first view starts
        // from the repository's current branch.
        if (branch == null) {
            branch = repository.getBranchRef();
        }
        binding.sheetTitle.setText(file == null ? R.string.newFile : R.string.editFile);
        if (file != null) {
            binding.fileName.setText(file.getPath());
            // An edit keeps its path, so the name field is filled and locked.
            binding.fileName.setEnabled(false);
            binding.fileContent.setText(args.getString("content", ""));
        }
        binding.cardBranch.tvCardLabel.setText(R.string.branch);
        binding.cardBranch.tvSelectedText.setText(branch);
        // There is no clear button because a commit always needs a branch.
        binding.cardBranch.btnClear.setVisibility(View.GONE);
        binding.cardBranch.cardMetadata.setOnClickListener(v -> {
            BranchPickerSheet picker = BranchPickerSheet.newInstance(repository.getOwner(), repository.getName(), branch, false);
            // A picked branch updates both the field that submit sends and the label on the card.
            picker.selectionListener = ref -> {
                branch = ref;
                binding.cardBranch.tvSelectedText.setText(ref);
            };
            picker.show(getChildFragmentManager(), "branch_picker");
        });
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that request callbacks arriving later can tell the view is gone.
        binding = null;
    }

    private void submit() {
        String name = binding.fileName.getText() == null ? "" : binding.fileName.getText().toString().trim();
        if (name.isEmpty()) {
            binding.fileNameLayout.setError(getString(R.string.newFileNameTintError));
            return;
        }
        binding.fileNameLayout.setError(null);
        String text = binding.fileContent.getText() == null ? "" : binding.fileContent.getText().toString();
        String message = binding.commitMessage.getText() == null ? "" : binding.commitMessage.getText().toString().trim();
        // The API takes content as Base64 of the UTF-8 bytes; NO_WRAP keeps the encoded text on
        // one line.
        String content = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // An edit always uses the file's own path. A new file goes under dir, so name "a.md" in
        // dir "docs" gives "docs/a.md", and an empty dir puts it at the repository root.
        String path = file != null ? file.getPath() : dir.isEmpty() ? name : dir + "/" + name;
        Call<Void> call;
        if (file == null) {
            CreateFileOptions options = new CreateFileOptions();
            options.setContent(content);
            options.setMessage(message);
            options.setBranch(branch);
            call = ProfileFiles.getApi(requireContext()).createFile(repository.getOwner(), repository.getName(), path, options);
        } else {
            UpdateFileOptions options = new UpdateFileOptions();
            options.setContent(content);
            options.setMessage(message);
            options.setBranch(branch);
            // Only an update sends the sha, which names the version being replaced.
            options.setSha(file.getSha());
            call = ProfileFiles.getApi(requireContext()).updateFile(repository.getOwner(), repository.getName(), path, options);
        }
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        // The button stays disabled until the call ends, so one tap sends one request.
        binding.btnSubmit.setEnabled(false);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The sheet may have been closed while the request ran; in that case nothing is
                // shown.
                if (binding == null) {
                    return;
                }
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.btnSubmit.setEnabled(true);
                if (response.isSuccessful()) {
                    ViewBase.showMessage(requireContext(), getString(file == null ? R.string.newFileSuccessMessage : R.string.editFileSuccessMessage));
                    Bundle result = new Bundle();
                    // The branch is passed back so the screen can show the branch the file went
                    // to.
                    result.putString("branch", branch);
                    getParentFragmentManager().setFragmentResult("file_saved", result);
                    dismiss();
                } else {
                    // A 422 or 409 gets the file-exists message; every other failure gets the
                    // generic one.
                    ViewBase.showMessage(requireContext(), response.code() == 422 || response.code() == 409
                            ? getString(R.string.fileExistsError) : getString(R.string.genericServerResponseError));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (binding != null) {
                    binding.loadingIndicator.setVisibility(View.GONE);
                    binding.btnSubmit.setEnabled(true);
                    ViewBase.showMessage(requireContext(), getString(R.string.genericServerResponseError));
                }
            }
        });
    }
}
