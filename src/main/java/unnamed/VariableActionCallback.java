/*
 * Plays the same two roles for the variables list: a pull-to-refresh listener and an
 * androidx.lifecycle Observer whose actionType decides how result is read. A refresh stops the
 * spinner at once and reloads. Observed values replace the list, refresh the views, toggle the
 * empty layout, show an error, or confirm a delete and reload.
 */
package unnamed;

import android.view.View;

import java.util.List;

import org.zenrebex.gitnex.R;

public final class VariableActionCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, androidx.lifecycle.Observer {

  public final byte actionType;
  public final VariablesFragment fragment;

  public VariableActionCallback(VariablesFragment fragment, byte actionType) {
    this.actionType = actionType;
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {

    VariablesFragment fragment = this.fragment;
    // The spinner is cleared before fetchData starts, not when the data arrives.
    fragment.binding.pullToRefresh.setRefreshing(false);
    fragment.fetchData();
  }

  @Override
  public final void onChanged(Object result) {

    VariablesFragment fragment = this.fragment;
    switch (actionType) {
      case 2:
        List variables = (List) result;
        RecyclerAdapter adapter = fragment.adapter;
        // Unlike the SSH key callback, this replaces the adapter's items reference with the
        // observed list itself.
        adapter.items = variables;
        adapter.notifyDataSetChanged();
        fragment.updateViews();
        break;
      case 3:
        Boolean shouldToggle = (Boolean) result;
        fragment.updateViews();
        break;
      case 4:
        Boolean shouldToggle2 = (Boolean) result;
        boolean hasItems = (((List) fragment.adapter.items)).size() > 0;
        fragment.binding.layoutEmpty.getRoot().setVisibility(
            shouldToggle2.booleanValue() && !hasItems ? View.VISIBLE : View.GONE);
        // A false flag also stops the refresh spinner; a true one leaves it as it is.
        if (!shouldToggle2.booleanValue()) {
          fragment.binding.pullToRefresh.setRefreshing(false);
        }
        break;
      case 5:
        String errorMessage = (String) result;
        if (errorMessage != null) {
          ViewBase.showMessage(fragment.requireContext(), errorMessage);
        }
        break;
      default:
        Integer statusCode = (Integer) result;
        // Only status 204 is acted on. Null or any other code is ignored, and in that case the
        // status is not reset to -1.
        if (statusCode != null && statusCode.intValue() == 204) {
          ViewBase.showMessage(R.string.variable_deleted, fragment.requireContext());
          fragment.fetchData();
          // reset the delete result so it is not handled again
          fragment.viewModel.deleteStatus.setValue(-1);
        }
        break;
    }
  }
}
