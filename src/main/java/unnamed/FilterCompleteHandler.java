/*
 * Updates a fragment's empty-state layout when a list filter finishes. type selects which fragment
 * class the watcher's host is cast to. Each case reads that fragment's adapter item count and one
 * flag, then shows (VISIBLE, 0) or hides (GONE, 8) binding.layoutEmpty. The flag that is checked
 * differs by case, and some cases leave the layout untouched when their flag is off.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;

public final class FilterCompleteHandler implements Filter.FilterListener {
   public final byte type;
   public final TextWatcher target;

   /**
    * type must match the watcher's host (a SearchTextWatcher's), or the cast throws
    * ClassCastException.
    */
   public FilterCompleteHandler(TextWatcher target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onFilterComplete(int count) {
      byte type = this.type;
      int visibility;
      switch(type) {
      // Followers: the layout changes only in searchMode, where it is shown exactly when the
      // adapter holds no items. With searchMode false it keeps whatever visibility it had.
      case 0: {
         FollowersFragment followers = (FollowersFragment)((SearchTextWatcher)this.target).host;
         if (followers.searchMode) {
            boolean empty = true;
            if (followers.adapter.items.size() != 0) {
               empty = false;
            }

            LinearLayout emptyLayout = (LinearLayout)followers.binding.layoutEmpty.getRoot();
            if (empty) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            emptyLayout.setVisibility(visibility);
         }
         break;
      }
      // Following: gated by isLoading instead of searchMode; the layout is shown when the adapter
      // is empty and hidden otherwise.
      case 1: {
         FollowingFragment following = (FollowingFragment)((SearchTextWatcher)this.target).host;
         if (following.isLoading) {
            boolean hasItems = true;
            if (following.adapter.items.size() == 0) {
               hasItems = false;
            }

            LinearLayout emptyLayout = (LinearLayout)following.binding.layoutEmpty.getRoot();
            if (hasItems) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            emptyLayout.setVisibility(visibility);
         }
         break;
      }
      // Repositories: an empty search result shows the empty layout. Every other case goes to
      // updateLoading, and the layout is not hidden here.
      case 2: {
         OrganizationReposFragment repositories = (OrganizationReposFragment)((SearchTextWatcher)this.target).host;
         if (repositories.searchMode && repositories.adapter.items.size() == 0) {
            ((LinearLayout)repositories.binding.layoutEmpty.getRoot()).setVisibility(View.VISIBLE);
         } else {
            // A loading value of null and a value of false both pass false.
            repositories.updateLoading(Boolean.TRUE.equals(repositories.viewModel.loading.getValue()));
         }
         break;
      }
      // Members: visibility is always set, so leaving searchMode or having items hides the layout.
      // With searchMode off and zero items it is still GONE.
      case 3: {
         OrganizationMembersFragment members = (OrganizationMembersFragment)((SearchTextWatcher)this.target).host;
         LinearLayout emptyLayout = (LinearLayout)members.binding.layoutEmpty.getRoot();
         if (members.searchMode && members.adapter.items.size() == 0) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         emptyLayout.setVisibility(visibility);
         break;
      }
      // Labels: the same rule as repositories, using the labels fragment's updateLoading.
      case 4: {
         OrganizationLabelsFragment labels = (OrganizationLabelsFragment)((SearchTextWatcher)this.target).host;
         if (labels.searchMode && labels.adapter.items.size() == 0) {
            ((LinearLayout)labels.binding.layoutEmpty.getRoot()).setVisibility(View.VISIBLE);
         } else {
            labels.updateLoading(Boolean.TRUE.equals(labels.viewModel.loading.getValue()));
         }
         break;
      }
      // Teams: shown only while refreshing with zero items, and hidden otherwise, including
      // whenever the fragment is not refreshing.
      case 5: {
         OrgTeamsFragment teams = (OrgTeamsFragment)((SearchTextWatcher)this.target).host;
         boolean showEmpty;
         if (teams.refreshing && teams.adapter.items.size() == 0) {
            showEmpty = true;
         } else {
            showEmpty = false;
         }

         LinearLayout emptyLayout = (LinearLayout)teams.binding.layoutEmpty.getRoot();
         if (showEmpty) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         emptyLayout.setVisibility(visibility);
         break;
      }
      // Organizations: shown only in searchMode with zero items, and hidden in every other case.
      case 6: {
         UserOrganizationsFragment organizations = (UserOrganizationsFragment)((SearchTextWatcher)this.target).host;
         boolean empty;
         if (organizations.adapter.items.size() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         LinearLayout emptyLayout = (LinearLayout)organizations.binding.layoutEmpty.getRoot();
         if (organizations.searchMode && empty) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         emptyLayout.setVisibility(visibility);
         break;
      }
      // Users: the same rule as organizations.
      case 7: {
         ExploreUsersFragment users = (ExploreUsersFragment)((SearchTextWatcher)this.target).host;
         boolean empty;
         if (users.adapter.items.size() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         LinearLayout emptyLayout = (LinearLayout)users.binding.layoutEmpty.getRoot();
         if (users.searchMode && empty) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         emptyLayout.setVisibility(visibility);
         break;
      }
      // Any type other than 0 to 7 lands here and is treated as a FeedFragment host, shown only in
      // searchMode with zero items.
      default: {
         FeedFragment feed = (FeedFragment)((SearchTextWatcher)this.target).host;
         boolean empty;
         if (feed.adapter.items.size() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         LinearLayout emptyLayout = (LinearLayout)feed.binding.layoutEmpty.getRoot();
         if (feed.searchMode && empty) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         emptyLayout.setVisibility(visibility);
      }
      }

   }
}
