/*
 * One bottom sheet either creates a wiki page or edits the page it is given. The arguments carry
 * the repository and the optional page, and onCreateView fills the form from the page when there
 * is one. submit() hands the title and content to the activity-scoped WikiViewModel, which does
 * the saving, and then closes the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateWikiBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * The sheet that creates a wiki page, or changes the page it is given: its title and markdown; the
 * wiki section's WikiViewModel sends it.
 */
public class CreateWikiDialog extends BottomSheetDialogFragment {

    public BottomsheetCreateWikiBinding binding;
    public RepositoryContext repository;
    public WikiPage page;

    public static CreateWikiDialog newInstance(RepositoryContext repository, WikiPage page) {
        CreateWikiDialog dialog = new CreateWikiDialog();
        // The arguments start from the repository's own bundle, so RepositoryContext.fromBundle
        // can read it back from them.
        Bundle args = repository.toBundle();
        args.putSerializable("page", page);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetCreateWikiBinding.inflate(inflater, container, false);
        repository = RepositoryContext.fromBundle(requireArguments());
        // A null page means a new page; it decides the sheet title, whether the fields are
        // prefilled and whether a sub-URL is sent.
        page = (WikiPage) requireArguments().getSerializable("page");
        binding.sheetTitle.setText(page == null ? R.string.createWikiPage : R.string.editWikiPage);
        binding.wikiTitleLayout.setHint(R.string.wikiPageTitle);
        binding.wikiContentLayout.setHint(R.string.wikiPageContent);
        if (page != null) {
            binding.wikiTitle.setText(page.getTitle());
            binding.wikiContent.setText(page.getContent());
        }
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views once they are destroyed; submit must not run after this, because it
        // reads binding.
        binding = null;
    }

    private void submit() {
        String title = String.valueOf(binding.wikiTitle.getText()).trim();
        if (title.isEmpty()) {
            binding.wikiTitleLayout.setError(getString(R.string.wikiPageTitleEmpty));
            return;
        }
        binding.wikiTitleLayout.setError(null);
        // The key matches ViewModelProvider's default key for WikiViewModel, so this gets the same
        // activity-scoped instance as a plain get(WikiViewModel.class) would, and the wiki section
        // sees the save.
        WikiViewModel viewModel = new ViewModelProvider(requireActivity())
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + WikiViewModel.class.getCanonicalName(), WikiViewModel.class);
        // The edited page is addressed by its sub-URL, and a new page by null; the title is
        // trimmed but the content is sent as typed.
        viewModel.saveWikiPage(requireContext(), repository.getOwner(), repository.getName(), page == null ? null : page.getSubUrl(),
                new WikiPage(title, String.valueOf(binding.wikiContent.getText()), null));
        // The sheet closes at once; the result of the save is left to the view model.
        dismiss();
    }
}
