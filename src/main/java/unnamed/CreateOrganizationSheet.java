/*
 * A bottom sheet that reads the organization form, builds a CreateOrgOption from it and sends it
 * through OrganizationApi.createOrg. While the request runs, the create button is disabled and the
 * loading indicator is shown; both are restored when the answer or failure arrives. A 201 answer
 * closes the sheet and tells the parent fragment manager to refresh. Any other answer puts the
 * server's error message under the name field, and a network failure shows the exception's
 * message.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateOrganizationBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates an organization (name, full name, description, e-mail, website, location, visibility,
 * whether repository admins may change team access); on success it sets the fragment result
 * "create_org" with refresh = true.
 */
public class CreateOrganizationSheet extends BottomSheetDialogFragment {

    public BottomsheetCreateOrganizationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because create() and the network callbacks read the
        // form's views through it after this method returns.
        binding = BottomsheetCreateOrganizationBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnCreate.setOnClickListener(v -> create());
        return binding.getRoot();
    }

    private void create() {
        String name = String.valueOf(binding.orgUsername.getText()).trim();
        // The name is the only required field, checked after trimming, so a name of only spaces
        // also shows the error and sends nothing.
        if (name.isEmpty()) {
            binding.orgUsernameLayout.setError(getString(R.string.orgNameErrorEmpty));
            return;
        }
        // Clears an error left by an earlier attempt before the request goes out.
        binding.orgUsernameLayout.setError(null);
        CreateOrgOption option = new CreateOrgOption();
        option.setUsername(name);
        option.setFullName(String.valueOf(binding.orgFullName.getText()).trim());
        option.setDescription(String.valueOf(binding.orgDescription.getText()).trim());
        option.setEmail(String.valueOf(binding.orgEmail.getText()).trim());
        option.setWebsite(String.valueOf(binding.orgWebsite.getText()).trim());
        option.setLocation(String.valueOf(binding.orgLocation.getText()).trim());
        option.setRepoAdminChangeTeamAccess(binding.switchAdminChangeTeam.isChecked());
        // Private wins over limited, and limited over public; with neither chip checked the
        // organization is public.
        option.setVisibility(binding.chipPrivate.isChecked() ? CreateOrgOption.Visibility.PRIVATE
                : binding.chipLimited.isChecked() ? CreateOrgOption.Visibility.LIMITED : CreateOrgOption.Visibility.PUBLIC);
        // Disabling the button until the answer arrives keeps a second tap from sending a
        // duplicate request.
        binding.btnCreate.setEnabled(false);
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        ProfileFiles.getApi(requireContext(), OrganizationApi.class).createOrg(option).enqueue(new Callback<Organization2>() {
            @Override
            public void onResponse(Call<Organization2> call, Response<Organization2> response) {
                // The answer can arrive after the sheet is gone; requireContext() and
                // getParentFragmentManager() would then throw, so nothing is touched.
                if (!isAdded()) {
                    return;
                }
                binding.btnCreate.setEnabled(true);
                binding.loadingIndicator.setVisibility(View.GONE);
                // Only 201 counts as created; any other code, including other 2xx codes, falls
                // through to the error path.
                if (response.code() == 201) {
                    ViewBase.showMessage(R.string.orgCreated, requireContext());
                    Bundle result = new Bundle();
                    result.putBoolean("refresh", true);
                    // The parent listens under "create_org" and reads "refresh" to reload its
                    // list.
                    getParentFragmentManager().setFragmentResult("create_org", result);
                    dismiss();
                    return;
                }
                // The server's error text goes under the name field, where most rejections of a
                // new organization apply.
                String message = ViewBase.errorMessage(response, requireContext());
                binding.orgUsernameLayout.setError(message);
            }

            @Override
            public void onFailure(Call<Organization2> call, Throwable t) {
                // Only the button and indicator are restored, so the user can retry with the same
                // form.
                if (isAdded()) {
                    binding.btnCreate.setEnabled(true);
                    binding.loadingIndicator.setVisibility(View.GONE);
                    ViewBase.showMessage(requireContext(), t.getMessage());
                }
            }
        });
    }
}
