/*
 * Routes refresh and data callbacks to one RefreshableListFragment, with kind choosing how
 * onDataLoaded reads its value.
 */
package unnamed;

import java.util.List;

public final class DataLoadCallbacks implements Refreshable, Disposable2 {
   public final byte kind;
   public final RefreshableListFragment screen;

   public DataLoadCallbacks(RefreshableListFragment screen, byte kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onRefreshFinished() {
      RefreshableListFragment screen = this.screen;
      // Stops the pull-to-refresh spinner, then reloads using the fragment's stored request args.
      screen.binding.pullToRefresh.setRefreshing(false);
      screen.loadItems(screen.requestArgs);
   }

   @Override
   public final void onDataLoaded(Object value) {
      byte kind = this.kind;
      RefreshableListFragment screen = this.screen;
      // Kind 1 takes a List for the adapter and shows the empty state only when the view model's
      // emptyState is TRUE, null counting as false; kind 2 takes a Boolean; any other kind takes a
      // String message, shown as a toast unless null.
      switch (kind) {
         case 1:
            List items = (List)value;
            screen.adapter.updateList(items);
            screen.showEmptyState(Boolean.TRUE.equals(screen.viewModel.emptyState.d()));
            break;
         case 2:
            screen.showEmptyState((Boolean)value);
            break;
         default:
            String message = (String)value;
            if (message != null) {
               ViewBase.showToastMessage(screen.V(), message);
            }
      }

   }
}
