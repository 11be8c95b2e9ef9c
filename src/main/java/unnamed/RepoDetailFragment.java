/*
 * Fills the repository info screen from a view model shared with its activity, observing each
 * LiveData with the view's lifecycle. The first repository to arrive also starts the view model's
 * overview load, which is guarded so it runs once per fragment. showRepository stores the
 * repository into the RepositoryContext, which the clone-address dialog and the menu actions read
 * later, so those rely on a repository having arrived. Menu entries come through
 * RepositoryMenuProvider: getMenuItems builds them and onMenuItemSelected acts on their keys.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.FragmentRepoInfoBinding;
import org.zenrebex.gitnex.databinding.LayoutRepoMoreInfoBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

/**
 * The info section of a repository's screen: its data, topics and languages, and its README
 * rendered as markdown. The screen's RepoDetailViewModel holds what is loaded.
 */
public class RepoDetailFragment extends Fragment implements RepositoryMenuProvider {

    public FragmentRepoInfoBinding binding;
    public RepoDetailViewModel viewModel;
    public RepositoryContext repository;
    public Context context;
    /**
     * Lives on the fragment, not the view, so it outlives view recreation. The repository LiveData
     * replays its last value to each new observer, and without this flag every recreated view
     * would start the overview load again.
     */
    public boolean overviewLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRepoInfoBinding.inflate(inflater, container, false);
        context = requireContext();
        repository = RepositoryContext.fromBundle(requireArguments());
        // Scoped to the activity, so the repository screen's other parts share this instance and
        // its loaded data.
        viewModel = new ViewModelProvider(requireActivity()).get(RepoDetailViewModel.class);
        binding.repoFileContents.setLayoutManager(new LinearLayoutManager(context));

        // Observers are bound to the view's lifecycle, so they stop before onDestroyView clears
        // binding.
        viewModel.repository.observe(getViewLifecycleOwner(), this::showRepository);
        viewModel.watcherCount.observe(getViewLifecycleOwner(), count -> binding.repoMetaWatchers.setText(getString(R.string.repoWatchersCount, count)));
        viewModel.topics.observe(getViewLifecycleOwner(), this::showTopics);
        // The contributors value carries the language statistics; the card is made visible on the
        // first value and never hidden again here.
        viewModel.contributors.observe(getViewLifecycleOwner(), languages -> {
            binding.languageStatsCard.setVisibility(View.VISIBLE);
            binding.languagesStatistic.setData(languages);
        });
        viewModel.readme.observe(getViewLifecycleOwner(), readme -> {
            // Null and empty text both hide the README header; only non-empty text is rendered.
            boolean shown = readme != null && !readme.isEmpty();
            binding.fileContentsFrameHeader.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                BackgroundLoader.loadIntoRecyclerView(context, readme, binding.repoFileContents, repository);
            }
        });
        binding.repoAdditionalButton.setOnClickListener(v -> showCloneUrls());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not keep the old view tree; nothing may use binding after
        // this point.
        binding = null;
    }

    private void showRepository(Repository2 repo) {
        // Stored first, so showCloneUrls and the menu actions, which read the context, see this
        // repository.
        repository.setRepository(repo);
        binding.repoMetaName.setText(repo.getName());
        binding.repoMetaOwner.setText(repo.getOwner().getLogin());
        // Descriptions may hold markdown: rendered off the main thread, its links ask before they open.
        BackgroundLoader.loadIntoTextView(context, repo.getDescription() == null ? "" : repo.getDescription(), binding.repoMetaDescription);
        binding.repoMetaStars.setText(getString(R.string.repoStarsCount, repo.getStarsCount()));
        binding.repoMetaForks.setText(getString(R.string.repoForksCount, repo.getForksCount()));
        binding.repoMetaPullRequests.setText(getString(R.string.repoOpenPullsCount, repo.getOpenPrCounter()));
        binding.repoMetaDefaultBranch.setText(repo.getDefaultBranch());
        binding.repoMetaSize.setText(getString(R.string.repoSizeKib, repo.getSize()));
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        binding.repoMetaCreatedAt.setText(getString(R.string.repoCreatedAt, format.format(repo.getCreatedAt())));
        binding.repoMetaLastUpdated.setText(getString(R.string.repoUpdatedAt, format.format(repo.getUpdatedAt())));
        // Boolean.TRUE.equals treats a null archived flag as not archived.
        binding.repoIsArchived.setVisibility(Boolean.TRUE.equals(repo.isArchived()) ? View.VISIBLE : View.GONE);
        String website = repo.getWebsite();
        binding.repoMetaWebsite.setText(website);
        // A null or empty website hides the row; the click listener captures the same value.
        binding.repoMetaWebsite.setVisibility(website == null || website.isEmpty() ? View.GONE : View.VISIBLE);
        // The website opens as a link of this screen does (the optional confirm prompt).
        binding.repoMetaWebsite.setOnClickListener(v -> new ThrowHelpers((byte) 16).resolve(v, website));
        Repository2 parent = repo.getParent();
        binding.repoForkFrame.setVisibility(parent == null ? View.GONE : View.VISIBLE);
        if (parent != null) {
            binding.repoFork.setText(getString(R.string.repoForkOf, parent.getFullName()));
            binding.repoForkFrame.setOnClickListener(new RepoMenuClickListener(this, parent, (byte) 3));
        }
        // Only the first repository starts it; later emissions refresh the header fields but not
        // the overview.
        if (!overviewLoaded) {
            overviewLoaded = true;
            viewModel.loadOverview(context, repository.getOwner(), repository.getName(), repo.getDefaultBranch());
        }
    }

    private void showTopics(List<String> topics) {
        // Old chips are removed first, so a repeated emission does not append duplicates; an empty
        // list hides the whole container.
        binding.repoTopicsChipGroup.removeAllViews();
        for (String topic : topics) {
            Chip chip = new Chip(context);
            chip.setText(topic);
            binding.repoTopicsChipGroup.addView(chip);
        }
        binding.repoTopicsContainer.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The repository's web and clone addresses; a tap copies one. */
    private void showCloneUrls() {
        Repository2 repo = repository.getRepository();
        LayoutRepoMoreInfoBinding urls = LayoutRepoMoreInfoBinding.inflate(getLayoutInflater());
        urls.repoUrlHeader.setText(R.string.repoUrl);
        urls.cloneUrlHeader.setText(R.string.cloneUrl);
        urls.sshUrlHeader.setText(R.string.sshUrl);
        urls.repoUrlContent.setText(repo.getHtmlUrl());
        urls.cloneUrlContent.setText(repo.getCloneUrl());
        urls.sshUrlContent.setText(repo.getSshUrl());
        // One listener shape for all three rows; it copies the text of the tapped view, so each
        // row copies its own address.
        for (View url : new View[] {urls.repoUrlContent, urls.cloneUrlContent, urls.sshUrlContent}) {
            url.setOnClickListener(v -> {
                ClipboardUtil.copyText(context, ((android.widget.TextView) v).getText().toString());
                ViewBase.showMessage(R.string.copied, context);
            });
        }
        // The close button has no listener, so it only dismisses the dialog.
        new MaterialAlertDialogBuilder(context).setTitle(R.string.cloneUrls).setView(urls.getRoot())
                .setPositiveButton(R.string.close, null).show();
    }

    @Override
    public ArrayList<RepositoryMenuItemModel> getMenuItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();
        // Read each time the menu is built, so label, icon and colors follow the current bookmark
        // state: remove with error colors when bookmarked, add with primary-surface colors
        // otherwise.
        boolean isMarked = Marker.isBookmarked(context, "repo", repository.getOwner(), repository.getName(), "info", null);
        items.add(new RepositoryMenuItemModel("BOOKMARK_TAB", isMarked ? R.string.bookmark_remove : R.string.bookmark_add,
                isMarked ? R.drawable.ic_bookmark_remove : R.drawable.ic_bookmark_add,
                isMarked ? R.attr.colorErrorContainer : R.attr.colorPrimarySurface, isMarked ? R.attr.colorOnErrorContainer : R.attr.colorOnPrimarySurface));
        items.add(new RepositoryMenuItemModel("CONTEXT_SHARE", R.string.share_location, R.drawable.ic_share,
                R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        items.add(new RepositoryMenuItemModel("COPY_URL", R.string.copyUrlText, R.drawable.ic_copy,
                R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        items.add(new RepositoryMenuItemModel("OPEN_BROWSER", R.string.openWebRepo, R.drawable.ic_link,
                R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        return items;
    }

    @Override
    public void onMenuItemSelected(String actionKey) {
        // Every action uses the repository's web address, taken from the context that
        // showRepository filled; a key not listed here does nothing.
        String url = repository.getRepository().getHtmlUrl();
        switch (actionKey) {
            case "BOOKMARK_TAB":
                // Uses the same "repo", owner, name and "info" keys that getMenuItems checks, so
                // the next menu shows the toggled state.
                Marker.toggleBookmark(context, "repo", repository.getOwner(), repository.getName(), "info", null, null,
                        getString(R.string.tabTextInfo), url);
                break;
            case "CONTEXT_SHARE":
                ClipboardUtil.shareText(context, url);
                break;
            case "COPY_URL":
                ClipboardUtil.copyText(context, url);
                ViewBase.showMessage(R.string.copied, context);
                break;
            case "OPEN_BROWSER":
                new ThrowHelpers((byte) 16).resolve(requireView(), url);
                break;
        }
    }
}
