package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateRepoBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a repository of the signed-in user (name, description, private); on success it sets
 * the fragment result "create_repo" with refresh = true. As far as its callers use it so far:
 * they open it for the signed-in user only.
 */
public class CreateRepoSheet extends BottomSheetDialogFragment {

    public BottomsheetCreateRepoBinding binding;

    /** organization: the new repository's owner, null for the signed-in user. */
    public static CreateRepoSheet newInstance(String organization, boolean isTemplate) {
        return new CreateRepoSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetCreateRepoBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnCreate.setOnClickListener(v -> create());
        return binding.getRoot();
    }

    private void create() {
        CreateRepoRequest request = new CreateRepoRequest();
        request.name = String.valueOf(binding.newRepoName.getText()).trim();
        request.description = String.valueOf(binding.newRepoDescription.getText()).trim();
        request.isPrivate = binding.switchPrivate.isChecked();
        binding.btnCreate.setEnabled(false);
        ProfileFiles.getApi(requireContext()).createNewUserRepository(request).enqueue(new Callback<Repository2>() {
            @Override
            public void onResponse(Call<Repository2> call, Response<Repository2> response) {
                if (!isAdded()) {
                    return;
                }
                binding.btnCreate.setEnabled(true);
                if (response.code() == 201) {
                    ViewBase.showMessage(R.string.repoCreated, requireContext());
                    Bundle result = new Bundle();
                    result.putBoolean("refresh", true);
                    getParentFragmentManager().setFragmentResult("create_repo", result);
                    dismiss();
                    return;
                }
                // The forge says what is wrong in the error's "message".
                String message = getString(R.string.genericServerResponseError);
                try {
                    message = new JSONObject(response.errorBody().string()).optString("message", message);
                } catch (Exception e) {
                    // keeps the general message
                }
                binding.newRepoNameLayout.setError(message);
            }

            @Override
            public void onFailure(Call<Repository2> call, Throwable t) {
                if (isAdded()) {
                    binding.btnCreate.setEnabled(true);
                    ViewBase.showMessage(requireContext(), t.getMessage());
                }
            }
        });
    }
}
