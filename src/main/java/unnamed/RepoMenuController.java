/*
 * Builds the repository menu sheet from a RepositoryContext and an optional
 * RepositoryMenuProvider, both set on the fields before it is shown; a sheet without a repository
 * closes at once. onCreateView fills the header, adds one card per action of the provider and one
 * per hub section, and gives each card a RepoMenuClickListener. onMenuItemClick passes a section's
 * id to the parent fragment manager and closes the sheet. The sections and their labels come from
 * two parallel arrays, HUB and MORE_HUB_LABELS, which must stay aligned at their ends.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetRepoMenuBinding;
import org.zenrebex.gitnex.databinding.ItemGenericMenuCardBinding;
import org.zenrebex.gitnex.databinding.ItemRepoHubCardBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.GenericMenuItemModel;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

/**
 * The repository menu: the repository's name and branch, the actions of the shown section
 * (activity, which may have none) and the repository's sections (the hub). A section tapped goes
 * to the screen as the fragment result "repo_hub" with its "repo_hub_item_id". A card's tap is
 * RepoMenuClickListener's: kind 5 an action, kind 2 a section.
 */
public class RepoMenuController extends BottomSheetDialogFragment implements MenuActionListener {

    /** The sections of a repository that the hub offers, by id. */
    public static final String[] HUB = {"info", "files", "branches", "issues", "pulls", "releases", "wiki", "commits", "labels",
            "milestones", "collaborators", "watchers", "stargazers", "forks", "actions", "settings"};

    /** The labels of the last sections of HUB, in its order. */
    public static final int[] MORE_HUB_LABELS = {R.string.commits, R.string.labels, R.string.milestones, R.string.collaborators,
            R.string.repoWatchers, R.string.repoStargazers, R.string.repoForks, R.string.actions, R.string.repoSettings};

    /** The label of one of the last sections of HUB. */
    public static int moreHubLabel(String id) {
        // The labels belong to the last nine HUB ids, so an id's HUB index minus the seven ids
        // before them gives its label: "commits" at index 7 gives 0, R.string.commits; "settings"
        // at 15 gives 8. Any of the first seven ids, or an id missing from HUB (indexOf -1),
        // yields a negative index and throws ArrayIndexOutOfBoundsException. A section added to
        // the end of HUB needs its label added to the end of MORE_HUB_LABELS.
        return MORE_HUB_LABELS[java.util.Arrays.asList(HUB).indexOf(id) - (HUB.length - MORE_HUB_LABELS.length)];
    }

    public BottomsheetRepoMenuBinding binding;
    public RepositoryMenuProvider activity;
    public RepositoryContext repository;
    public MenuActionListener listener = this;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetRepoMenuBinding.inflate(inflater, container, false);
        // A menu the system brought back after a restart has lost its screen's state.
        if (repository == null) {
            dismiss();
            // The view is still returned because onCreateView must produce one; dismiss then
            // closes the sheet.
            return binding.getRoot();
        }
        binding.repoNameTitle.setText(repository.getOwner() + "/" + repository.getName());
        binding.repoCurrentBranch.setText(repository.getBranchRef());
        // The branch line uses the third hub item, the "branches" section, with the same kind 2 as
        // a tap on that section's card.
        binding.branchFrame.setOnClickListener(new RepoMenuClickListener(this, hubItems().get(2), (byte) 2));

        // Without a provider the list is empty, which hides the actions title below.
        ArrayList<RepositoryMenuItemModel> actions = activity == null ? new ArrayList<>() : activity.getMenuItems();
        binding.actionTitle.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        binding.actionTitle.setText(R.string.actions);
        for (RepositoryMenuItemModel item : actions) {
            // Inflated unattached and then added with addView, so it takes the grid's layout
            // parameters without being attached twice.
            ItemGenericMenuCardBinding card = ItemGenericMenuCardBinding.inflate(inflater, binding.coreHubGrid, false);
            show(item, card.menuCard, card.menuIcon, card.menuText);
            card.menuCard.setOnClickListener(new RepoMenuClickListener(this, item, (byte) 5));
            binding.coreHubGrid.addView(card.getRoot());
        }
        for (RepositoryMenuItemModel item : hubItems()) {
            ItemRepoHubCardBinding card = ItemRepoHubCardBinding.inflate(inflater, binding.repoHubGrid, false);
            show(item, card.hubCard, card.hubIcon, card.hubText);
            card.hubCard.setOnClickListener(new RepoMenuClickListener(this, item, (byte) 2));
            binding.repoHubGrid.addView(card.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private ArrayList<RepositoryMenuItemModel> hubItems() {
        ArrayList<RepositoryMenuItemModel> items = new ArrayList<>();
        items.add(new RepositoryMenuItemModel(HUB[0], R.string.tabTextInfo, R.drawable.ic_person, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        items.add(new RepositoryMenuItemModel(HUB[1], R.string.tabTextFiles, R.drawable.ic_markdown, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        items.add(new RepositoryMenuItemModel(HUB[2], R.string.branches_tags, R.drawable.ic_branch, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        items.add(new RepositoryMenuItemModel(HUB[3], R.string.pageTitleIssues, R.drawable.ic_issue, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        items.add(new RepositoryMenuItemModel(HUB[4], R.string.tabPullRequests, R.drawable.ic_pull_request, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        items.add(new RepositoryMenuItemModel(HUB[5], R.string.tabReleases, R.drawable.ic_branch, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        items.add(new RepositoryMenuItemModel(HUB[6], R.string.wiki, R.drawable.ic_markdown, R.attr.colorPrimaryContainer, R.attr.colorOnPrimaryContainer));
        // Starts at index 7, where the sections that share one icon and the secondary colors
        // begin; together with the seven above, the list follows HUB's order, which
        // hubItems().get(2) relies on.
        for (int i = HUB.length - MORE_HUB_LABELS.length; i < HUB.length; i++) {
            items.add(new RepositoryMenuItemModel(HUB[i], moreHubLabel(HUB[i]), R.drawable.ic_markdown, R.attr.colorSecondaryContainer, R.attr.colorOnSecondaryContainer));
        }
        return items;
    }

    private void show(RepositoryMenuItemModel item, MaterialCardView card, ImageView icon, TextView text) {
        // getColorOrNull gives null when the theme lacks the attribute; a gray background and
        // white content are used in its place.
        Integer background = MaterialColors.getColorOrNull(requireContext(), item.getBackgroundAttr());
        Integer content = MaterialColors.getColorOrNull(requireContext(), item.getContentColorAttr());
        card.setCardBackgroundColor(background != null ? background : Color.GRAY);
        icon.setImageResource(item.getIconRes());
        icon.setImageTintList(ColorStateList.valueOf(content != null ? content : Color.WHITE));
        text.setText(item.getLabelRes());
        text.setTextColor(content != null ? content : Color.WHITE);
    }

    /** A section of the hub: the screen opens it. */
    @Override
    public void onMenuItemClick(GenericMenuItemModel item) {
        // The id is the section's HUB id, e.g. "issues"; the result is set before dismiss, so it
        // is delivered even though the sheet closes.
        Bundle result = new Bundle();
        result.putString("repo_hub_item_id", item.getId());
        getParentFragmentManager().setFragmentResult("repo_hub", result);
        dismiss();
    }
}
