/*
 * Gives typed access to a RelativeLayout repository-info layout and thirty-three views inside it,
 * among them text and icon views, cards, chips, a button toggle group, a list and the app's own
 * LanguageStatisticsView. Control runs one way: inflate builds R.layout.fragment_repo_info,
 * optionally attaches it, and calls bind; bind looks up each view by id inside the root, stops at
 * the first one it cannot find, and otherwise passes all of them to the private constructor. The
 * resulting object holds only final references and no other state, so every view is fixed once
 * bind returns.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.languagestatistics.LanguageStatisticsView;

public final class FragmentRepoInfoBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, typed as RelativeLayout rather than plain View.
   */
  private final RelativeLayout rootView;

  /**
   * Like every public field below, set once from a bind lookup, so it is never null on a returned
   * binding; the reference is final but the view itself can still be changed.
   */
  public final Chip addTopicChip;

  public final LinearLayout fileContentsFrame;

  public final MaterialCardView fileContentsFrameHeader;

  public final MaterialCardView languageStatsCard;

  /**
   * Found through the same generic lookup as the platform widgets, by the id languages_statistic.
   */
  public final LanguageStatisticsView languagesStatistic;

  /**
   * Declared as MaterialButtonToggleGroup, so the view under moreInfoFrame must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  public final MaterialButtonToggleGroup moreInfoFrame;

  public final Button repoAdditionalButton;

  public final RecyclerView repoFileContents;

  /**
   * Bound from the id repo_fork; the neighbouring repoForkFrame comes from repo_fork_frame.
   */
  public final TextView repoFork;

  public final LinearLayout repoForkFrame;

  public final LinearLayout repoInfoLayout;

  public final TextView repoIsArchived;

  public final TextView repoMetaCreatedAt;

  public final TextView repoMetaDefaultBranch;

  /**
   * ImageView fields are checked exactly like the TextView ones; a view of another class under
   * this id throws ClassCastException during bind.
   */
  public final ImageView repoMetaDefaultBranchIcon;

  public final TextView repoMetaDescription;

  public final TextView repoMetaForks;

  public final ImageView repoMetaForksIcon;

  public final LinearLayout repoMetaFrame;

  public final TextView repoMetaLastUpdated;

  public final ImageView repoMetaLastUpdatedIcon;

  public final TextView repoMetaName;

  public final TextView repoMetaOwner;

  public final TextView repoMetaPullRequests;

  public final ImageView repoMetaPullRequestsIcon;

  public final TextView repoMetaSize;

  public final TextView repoMetaStars;

  public final ImageView repoMetaStarsIcon;

  public final TextView repoMetaWatchers;

  public final ImageView repoMetaWatchersIcon;

  public final TextView repoMetaWebsite;

  public final ChipGroup repoTopicsChipGroup;

  /**
   * Last of the thirty-three view fields; each one has a matching constructor parameter and a
   * lookup in bind.
   */
  public final LinearLayout repoTopicsContainer;

  /**
   * Takes the root plus thirty-three views by position; many share a type such as TextView, so two
   * swapped arguments still compile but wire the wrong views to the wrong fields.
   */
  private FragmentRepoInfoBinding(RelativeLayout rootView, Chip addTopicChip,
      LinearLayout fileContentsFrame, MaterialCardView fileContentsFrameHeader,
      MaterialCardView languageStatsCard, LanguageStatisticsView languagesStatistic,
      MaterialButtonToggleGroup moreInfoFrame, Button repoAdditionalButton,
      RecyclerView repoFileContents, TextView repoFork, LinearLayout repoForkFrame,
      LinearLayout repoInfoLayout, TextView repoIsArchived, TextView repoMetaCreatedAt,
      TextView repoMetaDefaultBranch, ImageView repoMetaDefaultBranchIcon,
      TextView repoMetaDescription, TextView repoMetaForks, ImageView repoMetaForksIcon,
      LinearLayout repoMetaFrame, TextView repoMetaLastUpdated, ImageView repoMetaLastUpdatedIcon,
      TextView repoMetaName, TextView repoMetaOwner, TextView repoMetaPullRequests,
      ImageView repoMetaPullRequestsIcon, TextView repoMetaSize, TextView repoMetaStars,
      ImageView repoMetaStarsIcon, TextView repoMetaWatchers, ImageView repoMetaWatchersIcon,
      TextView repoMetaWebsite, ChipGroup repoTopicsChipGroup, LinearLayout repoTopicsContainer) {
    this.rootView = rootView;
    this.addTopicChip = addTopicChip;
    this.fileContentsFrame = fileContentsFrame;
    this.fileContentsFrameHeader = fileContentsFrameHeader;
    this.languageStatsCard = languageStatsCard;
    this.languagesStatistic = languagesStatistic;
    this.moreInfoFrame = moreInfoFrame;
    this.repoAdditionalButton = repoAdditionalButton;
    this.repoFileContents = repoFileContents;
    this.repoFork = repoFork;
    this.repoForkFrame = repoForkFrame;
    this.repoInfoLayout = repoInfoLayout;
    this.repoIsArchived = repoIsArchived;
    this.repoMetaCreatedAt = repoMetaCreatedAt;
    this.repoMetaDefaultBranch = repoMetaDefaultBranch;
    this.repoMetaDefaultBranchIcon = repoMetaDefaultBranchIcon;
    this.repoMetaDescription = repoMetaDescription;
    this.repoMetaForks = repoMetaForks;
    this.repoMetaForksIcon = repoMetaForksIcon;
    this.repoMetaFrame = repoMetaFrame;
    this.repoMetaLastUpdated = repoMetaLastUpdated;
    this.repoMetaLastUpdatedIcon = repoMetaLastUpdatedIcon;
    this.repoMetaName = repoMetaName;
    this.repoMetaOwner = repoMetaOwner;
    this.repoMetaPullRequests = repoMetaPullRequests;
    this.repoMetaPullRequestsIcon = repoMetaPullRequestsIcon;
    this.repoMetaSize = repoMetaSize;
    this.repoMetaStars = repoMetaStars;
    this.repoMetaStarsIcon = repoMetaStarsIcon;
    this.repoMetaWatchers = repoMetaWatchers;
    this.repoMetaWatchersIcon = repoMetaWatchersIcon;
    this.repoMetaWebsite = repoMetaWebsite;
    this.repoTopicsChipGroup = repoTopicsChipGroup;
    this.repoTopicsContainer = repoTopicsContainer;
  }

  /**
   * Narrows the return type from View to RelativeLayout for callers that need the concrete layout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching; a non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_repo_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepoInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, from addTopicChip to
      // repoTopicsContainer.
      id = R.id.addTopicChip;
      Chip addTopicChip = ViewBindings.findChildViewById(rootView, id);
      if (addTopicChip == null) {
        break missingId;
      }

      id = R.id.fileContentsFrame;
      LinearLayout fileContentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (fileContentsFrame == null) {
        break missingId;
      }

      id = R.id.fileContentsFrameHeader;
      MaterialCardView fileContentsFrameHeader = ViewBindings.findChildViewById(rootView, id);
      if (fileContentsFrameHeader == null) {
        break missingId;
      }

      // Snake_case ids such as language_stats_card and languages_statistic are reported under
      // those names when missing.
      id = R.id.language_stats_card;
      MaterialCardView languageStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (languageStatsCard == null) {
        break missingId;
      }

      id = R.id.languages_statistic;
      LanguageStatisticsView languagesStatistic = ViewBindings.findChildViewById(rootView, id);
      if (languagesStatistic == null) {
        break missingId;
      }

      id = R.id.moreInfoFrame;
      MaterialButtonToggleGroup moreInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoFrame == null) {
        break missingId;
      }

      id = R.id.repoAdditionalButton;
      Button repoAdditionalButton = ViewBindings.findChildViewById(rootView, id);
      if (repoAdditionalButton == null) {
        break missingId;
      }

      id = R.id.repoFileContents;
      RecyclerView repoFileContents = ViewBindings.findChildViewById(rootView, id);
      if (repoFileContents == null) {
        break missingId;
      }

      // Besides being missing, a view found under repo_fork that is not a TextView throws
      // ClassCastException here rather than breaking out.
      id = R.id.repo_fork;
      TextView repoFork = ViewBindings.findChildViewById(rootView, id);
      if (repoFork == null) {
        break missingId;
      }

      id = R.id.repo_fork_frame;
      LinearLayout repoForkFrame = ViewBindings.findChildViewById(rootView, id);
      if (repoForkFrame == null) {
        break missingId;
      }

      id = R.id.repoInfoLayout;
      LinearLayout repoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoInfoLayout == null) {
        break missingId;
      }

      id = R.id.repoIsArchived;
      TextView repoIsArchived = ViewBindings.findChildViewById(rootView, id);
      if (repoIsArchived == null) {
        break missingId;
      }

      id = R.id.repoMetaCreatedAt;
      TextView repoMetaCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaCreatedAt == null) {
        break missingId;
      }

      id = R.id.repoMetaDefaultBranch;
      TextView repoMetaDefaultBranch = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaDefaultBranch == null) {
        break missingId;
      }

      id = R.id.repoMetaDefaultBranchIcon;
      ImageView repoMetaDefaultBranchIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaDefaultBranchIcon == null) {
        break missingId;
      }

      id = R.id.repoMetaDescription;
      TextView repoMetaDescription = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaDescription == null) {
        break missingId;
      }

      id = R.id.repoMetaForks;
      TextView repoMetaForks = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaForks == null) {
        break missingId;
      }

      id = R.id.repoMetaForksIcon;
      ImageView repoMetaForksIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaForksIcon == null) {
        break missingId;
      }

      // A missing repoMetaFrame is reported even if the metadata views searched before it were all
      // found.
      id = R.id.repoMetaFrame;
      LinearLayout repoMetaFrame = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaFrame == null) {
        break missingId;
      }

      id = R.id.repoMetaLastUpdated;
      TextView repoMetaLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaLastUpdated == null) {
        break missingId;
      }

      id = R.id.repoMetaLastUpdatedIcon;
      ImageView repoMetaLastUpdatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaLastUpdatedIcon == null) {
        break missingId;
      }

      id = R.id.repoMetaName;
      TextView repoMetaName = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaName == null) {
        break missingId;
      }

      id = R.id.repoMetaOwner;
      TextView repoMetaOwner = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaOwner == null) {
        break missingId;
      }

      id = R.id.repoMetaPullRequests;
      TextView repoMetaPullRequests = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaPullRequests == null) {
        break missingId;
      }

      id = R.id.repoMetaPullRequestsIcon;
      ImageView repoMetaPullRequestsIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaPullRequestsIcon == null) {
        break missingId;
      }

      // If repoMetaSize and repoTopicsContainer were both missing, the break here would leave id
      // holding repoMetaSize, and that alone would be reported.
      id = R.id.repoMetaSize;
      TextView repoMetaSize = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaSize == null) {
        break missingId;
      }

      id = R.id.repoMetaStars;
      TextView repoMetaStars = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaStars == null) {
        break missingId;
      }

      id = R.id.repoMetaStarsIcon;
      ImageView repoMetaStarsIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaStarsIcon == null) {
        break missingId;
      }

      id = R.id.repoMetaWatchers;
      TextView repoMetaWatchers = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaWatchers == null) {
        break missingId;
      }

      id = R.id.repoMetaWatchersIcon;
      ImageView repoMetaWatchersIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaWatchersIcon == null) {
        break missingId;
      }

      id = R.id.repoMetaWebsite;
      TextView repoMetaWebsite = ViewBindings.findChildViewById(rootView, id);
      if (repoMetaWebsite == null) {
        break missingId;
      }

      id = R.id.repoTopicsChipGroup;
      ChipGroup repoTopicsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (repoTopicsChipGroup == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all thirty-three views were found.
      id = R.id.repoTopicsContainer;
      LinearLayout repoTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (repoTopicsContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentRepoInfoBinding((RelativeLayout) rootView, addTopicChip,
          fileContentsFrame, fileContentsFrameHeader, languageStatsCard, languagesStatistic,
          moreInfoFrame, repoAdditionalButton, repoFileContents, repoFork, repoForkFrame,
          repoInfoLayout, repoIsArchived, repoMetaCreatedAt, repoMetaDefaultBranch,
          repoMetaDefaultBranchIcon, repoMetaDescription, repoMetaForks, repoMetaForksIcon,
          repoMetaFrame, repoMetaLastUpdated, repoMetaLastUpdatedIcon, repoMetaName, repoMetaOwner,
          repoMetaPullRequests, repoMetaPullRequestsIcon, repoMetaSize, repoMetaStars,
          repoMetaStarsIcon, repoMetaWatchers, repoMetaWatchersIcon, repoMetaWebsite,
          repoTopicsChipGroup, repoTopicsContainer);
    }
    // Reached only through a break, so id is the failing view's id, and getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so the failure points at one view, not a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
