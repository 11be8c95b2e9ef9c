/*
 * Routes LiveData-style callbacks and refresh requests to an ItemListFragment. The kind byte
 * chosen at construction decides how onChanged reads its argument: 0 treats it as the item list, 1
 * as a loading flag, and any other value as an error message. onRefresh asks the fragment to
 * reload.
 */
package unnamed;

import java.util.List;

public final class FragmentObserver implements Disposable2, Refreshable {

   public final byte kind;
   public final ItemListFragment fragment;

   public FragmentObserver(ItemListFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      fragment.reload();
   }

   @Override
   public final void onChanged(Object data) {
      switch (kind) {
         case 0:
            List list = (List) data;
            // The first list builds the adapter and attaches it to the RecyclerView; later lists
            // reuse the adapter and only swap its items and notify.
            if (fragment.adapter == null) {
               fragment.adapter = new ItemBinding3(fragment.requireContext(), list, (byte) 0);
               fragment.binding.recyclerView.setAdapter(fragment.adapter);
            } else {
               fragment.adapter.items = list;
               fragment.adapter.notifyChanged();
            }
            // Stops the pull-to-refresh spinner, then syncs the loading indicator with the view
            // model's state. Boolean.TRUE.equals treats a null state as not loading.
            fragment.binding.refreshLayout.setRefreshing(false);
            fragment.setLoadingVisible(Boolean.TRUE.equals(fragment.viewModel.loadingState.getValue()));
            return;
         case 1:
            fragment.setLoadingVisible((Boolean) data);
            return;
         default:
            String errorMsg = (String) data;
            // A null message is ignored, so clearing the error value shows nothing.
            if (errorMsg != null) {
               unnamed.ViewBase.showMessage(fragment.requireContext(), errorMsg);
            }
      }
   }
}
