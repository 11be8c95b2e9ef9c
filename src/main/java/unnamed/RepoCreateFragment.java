/*
 * Shows the create-repository sheet, fills its dropdowns through RepoCreateViewModel and submits a
 * CreateRepoRequest built from the fields. onCreateView connects each live data of the view model
 * to a RepoCreateObserver, whose kind picks which change it applies, and then starts the first
 * load of owners and templates. The view model is scoped to this sheet, so a recreated view keeps
 * the loaded lists and the creation state and does not load them again. defaultOwner, the
 * signed-in account's user name, is read once here and used both to load the owners and in place
 * of an owner left unchosen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.databinding.BottomsheetCreateRepoBinding;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * A new repository (name, description, owner: the user or one of the user's organizations,
 * private, template, .gitignore, licence and README templates, default branch); the one made is
 * told to the opener as the fragment result "repo_created" with refresh = true.
 */
public class RepoCreateFragment extends BottomSheetDialogFragment {

    /** The sheet's views under the names its observers use. */
    public static final class Binding {
        public final BottomsheetCreateRepoBinding sheet;
        public final LoadingIndicator loadingIndicator;
        public final MaterialButton createButton;
        public final AutoCompleteTextView ownerDropdown;
        public final AutoCompleteTextView gitignoreDropdown;
        public final AutoCompleteTextView licenseDropdown;
        public final AutoCompleteTextView readmeDropdown;
        public final CircularProgressIndicator progressIndicator;

        Binding(BottomsheetCreateRepoBinding sheet) {
            this.sheet = sheet;
            loadingIndicator = sheet.setupLoader;
            createButton = sheet.btnCreate;
            ownerDropdown = sheet.ownerSpinner;
            gitignoreDropdown = sheet.gitignoreTemplates;
            licenseDropdown = sheet.licenses;
            readmeDropdown = sheet.getRoot().findViewById(R.id.readmeTemplates);
            progressIndicator = sheet.creationIndicator;
        }
    }

    public Binding binding;
    public RepoCreateViewModel viewModel;
    /**
     * The organization given to newInstance, or null when none was given.
     */
    public String preselectedOwner;
    /**
     * The active account's user name, used when no owner is chosen.
     */
    public String defaultOwner;

    /** organization: the owner shown first, null for the signed-in user. */
    public static RepoCreateFragment newInstance(String organization, boolean isTemplate) {
        RepoCreateFragment fragment = new RepoCreateFragment();
        Bundle args = new Bundle();
        args.putString("organization", organization);
        args.putBoolean("isTemplate", isTemplate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(BottomsheetCreateRepoBinding.inflate(inflater, container, false));
        viewModel = new ViewModelProvider(this).get(RepoCreateViewModel.class);
        preselectedOwner = requireArguments().getString("organization");
        // Looks up the active account by the id that TinyDB stores under currentActiveAccountId.
        defaultOwner = BaseApi.getInstance(requireContext(), UserAccountsApi.class)
                .getAccountById(new TinyDB(requireContext()).getInt("currentActiveAccountId")).getUserName();
        binding.sheet.switchTemplate.setChecked(requireArguments().getBoolean("isTemplate"));
        binding.progressIndicator.setVisibility(View.GONE);
        binding.sheet.btnClose.setOnClickListener(v -> dismiss());
        binding.createButton.setOnClickListener(v -> create());
        // The observers follow the view's lifecycle, so they stop when the view is destroyed and
        // receive the latest value again when a new view observes.
        viewModel.error.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 0));
        viewModel.loading.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 1));
        viewModel.owners.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 2));
        viewModel.gitignores.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 3));
        viewModel.licenses.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 4));
        viewModel.readmes.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 5));
        viewModel.creating.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 6));
        viewModel.created.observe(getViewLifecycleOwner(), new RepoCreateObserver(this, (byte) 7));
        // A null owners list means nothing has loaded yet. After a rotation the view model still
        // holds the list, so the load is not repeated.
        if (viewModel.owners.getValue() == null) {
            viewModel.load(requireContext(), defaultOwner);
        }
        return binding.sheet.getRoot();
    }

    private void create() {
        CreateRepoRequest request = new CreateRepoRequest();
        request.name = String.valueOf(binding.sheet.newRepoName.getText()).trim();
        // An empty or all-space name stops here with the field's error, and nothing is sent.
        if (request.name.isEmpty()) {
            binding.sheet.newRepoNameLayout.setError(getString(R.string.repoNameErrorEmpty));
            return;
        }
        // Clears the error left by an earlier try with an empty name.
        binding.sheet.newRepoNameLayout.setError(null);
        request.description = String.valueOf(binding.sheet.newRepoDescription.getText()).trim();
        request.isPrivate = binding.sheet.switchPrivate.isChecked();
        request.template = binding.sheet.switchTemplate.isChecked();
        request.gitignores = chosen(binding.gitignoreDropdown);
        request.license = chosen(binding.licenseDropdown);
        request.readme = chosen(binding.readmeDropdown);
        // Choosing any template turns on initialisation: a Java .gitignore with no licence and no
        // README still sets autoInit to true, while none for all three leaves it false.
        request.autoInit = !request.gitignores.isEmpty() || !request.license.isEmpty() || !request.readme.isEmpty();
        String branch = String.valueOf(binding.sheet.defaultBranch.getText()).trim();
        // A blank branch field becomes null.
        request.defaultBranch = branch.isEmpty() ? null : branch;
        String owner = binding.ownerDropdown.getText().toString();
        // An empty owner field means the signed-in user.
        viewModel.create(requireContext(), defaultOwner, owner.isEmpty() ? defaultOwner : owner, request);
    }

    /** The template chosen in the field; "" for the none row (the word none). */
    private String chosen(AutoCompleteTextView field) {
        String text = field.getText().toString();
        // The comparison is with the localized none text, so it follows the device language; any
        // other text, typed or picked, is sent unchanged.
        return text.equals(getString(R.string.none)) ? "" : text;
    }
}
