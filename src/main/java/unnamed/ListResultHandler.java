/*
 * Routes results into its ListFragment by disposer2Id: 0 passes a list to the adapter and sets
 * loading from the view model's defaultDark value, 1 sets loading from a Boolean, and any other id
 * shows a non-null String message. onRefresh stops the pull-to-refresh spinner and reloads.
 */
package unnamed;

import java.util.List;

public final class ListResultHandler implements Disposable2, Refreshable {
	public final byte disposer2Id;
	public final ListFragment fragmentOwner;

	public ListResultHandler(ListFragment fragment, byte id) {
		this.disposer2Id = id;
		this.fragmentOwner = fragment;
	}

	@Override
	public final void onRefresh() {
		ListFragment fragment = this.fragmentOwner;
		fragment.binding.refreshLayout.setRefreshing(false);
		fragment.loadData();
	}

	@Override
	public final void onResult(Object data) {
		ListFragment fragment = this.fragmentOwner;
		switch(this.disposer2Id) {
			case 0:
				List items = (List)data;
				fragment.adapter.setItems(items);
				fragment.setLoading(Boolean.TRUE.equals(fragment.viewModel.defaultDark.getValue()));
				break;
			case 1:
				fragment.setLoading((Boolean)data);
				break;
			default:
				String message = (String)data;
				if(message != null) {
					ViewBase.showMessage(fragment.getHostContext(), message);
				}
		}
	}
}
