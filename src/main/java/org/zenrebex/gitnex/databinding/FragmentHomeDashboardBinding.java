/*
 * Wraps the view tree of the fragment_home_dashboard layout: a NestedScrollView root and nineteen
 * typed child views. These are two RecyclerViews, the user's avatar, name and email fields, a
 * refresh button, and a block of cards, each paired with a TextView. Callers either inflate the
 * layout or pass a built tree to bind, and both routes end in bind. bind checks every id in a
 * fixed order and builds the instance only when all nineteen were found. Otherwise it throws,
 * naming the first id it failed on, so a caller never receives a partly filled binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * Holds only final references assigned once, so an instance always reflects the tree it was bound
 * to.
 */
public final class FragmentHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mainScreensRecyclerView;

  @NonNull
  public final ImageView refreshButton;

  /**
   * The activities, my issues, my repos, starred and watched cards each pair with a TextView of
   * the same prefix ending in Icon. repoOrgCard instead pairs with repoOrgTitle. Each of these is
   * looked up by its own id, so removing one from the layout breaks bind as a whole.
   */
  @NonNull
  public final MaterialCardView repoActivitiesCard;

  @NonNull
  public final TextView repoActivitiesIcon;

  /**
   * A LinearLayout found by its own id. bind checks it separately from the cards, whatever it
   * nests in the layout.
   */
  @NonNull
  public final LinearLayout repoItemsContainer;

  @NonNull
  public final MaterialCardView repoMyIssuesCard;

  @NonNull
  public final TextView repoMyIssuesIcon;

  @NonNull
  public final MaterialCardView repoMyReposCard;

  @NonNull
  public final TextView repoMyReposIcon;

  @NonNull
  public final MaterialCardView repoOrgCard;

  @NonNull
  public final TextView repoOrgTitle;

  @NonNull
  public final MaterialCardView repoStarredCard;

  @NonNull
  public final TextView repoStarredIcon;

  @NonNull
  public final MaterialCardView repoWatchedCard;

  @NonNull
  public final TextView repoWatchedIcon;

  /**
   * The second RecyclerView. It is distinct from mainScreensRecyclerView and is bound from its own
   * id, so the two lists are never confused by bind.
   */
  @NonNull
  public final RecyclerView userAccountsRecyclerView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFullname;

  /**
   * Private, so every instance comes from bind with all twenty references already checked.
   */
  private FragmentHomeDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mainScreensRecyclerView, @NonNull ImageView refreshButton,
      @NonNull MaterialCardView repoActivitiesCard, @NonNull TextView repoActivitiesIcon,
      @NonNull LinearLayout repoItemsContainer, @NonNull MaterialCardView repoMyIssuesCard,
      @NonNull TextView repoMyIssuesIcon, @NonNull MaterialCardView repoMyReposCard,
      @NonNull TextView repoMyReposIcon, @NonNull MaterialCardView repoOrgCard,
      @NonNull TextView repoOrgTitle, @NonNull MaterialCardView repoStarredCard,
      @NonNull TextView repoStarredIcon, @NonNull MaterialCardView repoWatchedCard,
      @NonNull TextView repoWatchedIcon, @NonNull RecyclerView userAccountsRecyclerView,
      @NonNull ImageView userAvatar, @NonNull TextView userEmail, @NonNull TextView userFullname) {
    this.rootView = rootView;
    this.mainScreensRecyclerView = mainScreensRecyclerView;
    this.refreshButton = refreshButton;
    this.repoActivitiesCard = repoActivitiesCard;
    this.repoActivitiesIcon = repoActivitiesIcon;
    this.repoItemsContainer = repoItemsContainer;
    this.repoMyIssuesCard = repoMyIssuesCard;
    this.repoMyIssuesIcon = repoMyIssuesIcon;
    this.repoMyReposCard = repoMyReposCard;
    this.repoMyReposIcon = repoMyReposIcon;
    this.repoOrgCard = repoOrgCard;
    this.repoOrgTitle = repoOrgTitle;
    this.repoStarredCard = repoStarredCard;
    this.repoStarredIcon = repoStarredIcon;
    this.repoWatchedCard = repoWatchedCard;
    this.repoWatchedIcon = repoWatchedIcon;
    this.userAccountsRecyclerView = userAccountsRecyclerView;
    this.userAvatar = userAvatar;
    this.userEmail = userEmail;
    this.userFullname = userFullname;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root as a NestedScrollView, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only shapes the root's layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early means some lookup returned null. id then still holds that
    // lookup's value, and the code after the block reports it. For example, if refreshButton and
    // userEmail are both absent, only refreshButton is named, because it is checked second and
    // userEmail is checked eighteenth.
    missingId: {
      id = R.id.mainScreensRecyclerView;
      // Looks only beneath rootView. A rootView that is not a ViewGroup yields null here, so bind
      // fails on this first id.
      RecyclerView mainScreensRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainScreensRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.repoActivitiesCard;
      MaterialCardView repoActivitiesCard = ViewBindings.findChildViewById(rootView, id);
      if (repoActivitiesCard == null) {
        break missingId;
      }

      id = R.id.repoActivitiesIcon;
      TextView repoActivitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoActivitiesIcon == null) {
        break missingId;
      }

      id = R.id.repoItemsContainer;
      LinearLayout repoItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (repoItemsContainer == null) {
        break missingId;
      }

      id = R.id.repoMyIssuesCard;
      MaterialCardView repoMyIssuesCard = ViewBindings.findChildViewById(rootView, id);
      if (repoMyIssuesCard == null) {
        break missingId;
      }

      id = R.id.repoMyIssuesIcon;
      TextView repoMyIssuesIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMyIssuesIcon == null) {
        break missingId;
      }

      id = R.id.repoMyReposCard;
      MaterialCardView repoMyReposCard = ViewBindings.findChildViewById(rootView, id);
      if (repoMyReposCard == null) {
        break missingId;
      }

      id = R.id.repoMyReposIcon;
      TextView repoMyReposIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoMyReposIcon == null) {
        break missingId;
      }

      id = R.id.repoOrgCard;
      MaterialCardView repoOrgCard = ViewBindings.findChildViewById(rootView, id);
      if (repoOrgCard == null) {
        break missingId;
      }

      id = R.id.repoOrgTitle;
      TextView repoOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (repoOrgTitle == null) {
        break missingId;
      }

      id = R.id.repoStarredCard;
      MaterialCardView repoStarredCard = ViewBindings.findChildViewById(rootView, id);
      if (repoStarredCard == null) {
        break missingId;
      }

      id = R.id.repoStarredIcon;
      TextView repoStarredIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoStarredIcon == null) {
        break missingId;
      }

      id = R.id.repoWatchedCard;
      MaterialCardView repoWatchedCard = ViewBindings.findChildViewById(rootView, id);
      if (repoWatchedCard == null) {
        break missingId;
      }

      id = R.id.repoWatchedIcon;
      TextView repoWatchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (repoWatchedIcon == null) {
        break missingId;
      }

      id = R.id.userAccountsRecyclerView;
      RecyclerView userAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userAccountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userFullname;
      TextView userFullname = ViewBindings.findChildViewById(rootView, id);
      if (userFullname == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's top
      // element to be a NestedScrollView, or it throws ClassCastException.
      return new FragmentHomeDashboardBinding((NestedScrollView) rootView, mainScreensRecyclerView,
          refreshButton, repoActivitiesCard, repoActivitiesIcon, repoItemsContainer,
          repoMyIssuesCard, repoMyIssuesIcon, repoMyReposCard, repoMyReposIcon, repoOrgCard,
          repoOrgTitle, repoStarredCard, repoStarredIcon, repoWatchedCard, repoWatchedIcon,
          userAccountsRecyclerView, userAvatar, userEmail, userFullname);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
