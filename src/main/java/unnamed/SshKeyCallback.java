/*
 * Acts both as the pull-to-refresh listener and as an androidx.lifecycle Observer for an SSH key
 * sheet, with actionType choosing which kind of result the observer expects. A refresh reloads
 * through fragment.fetchData. Observed results replace the adapter's key list, toggle the
 * empty-state view, report the outcome of a delete or add request by its status code, or show an
 * error message. The delete and add branches write -1 back to the view model's status after
 * handling it, so a value that is delivered again is skipped.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

public final class SshKeyCallback implements SwipeRefreshLayout.OnRefreshListener, Observer<Object> {

  public final byte actionType;
  public final SshSheetFragment fragment;

  public SshKeyCallback(SshSheetFragment fragment, byte actionType) {
    this.actionType = actionType;
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.fetchData();
  }

  @Override
  public final void onChanged(Object result) {

    SshSheetFragment fragment = this.fragment;
    // Each instance is built for one actionType and casts result to the type its branch expects; a
    // value of any other type throws ClassCastException.
    switch (actionType) {
      case 2:
        List sshKeys = (List) result;
        fragment.binding.pullToRefresh.setRefreshing(false);
        RecyclerAdapter adapter = fragment.adapter;
        ArrayList keys = (ArrayList) adapter.items;
        // The new keys are copied into the adapter's existing ArrayList rather than swapping the
        // reference, so the adapter keeps the same list object.
        keys.clear();
        keys.addAll(sshKeys);
        adapter.notifyDataSetChanged();
        fragment.updateViews();
        break;
      case 3:
        boolean shouldToggle = (Boolean) result;
        // The empty-state view shows only when the flag is true and the list is empty. For
        // example, true with 3 keys hides it and hands off to updateViews.
        boolean hasItems = ((ArrayList) fragment.adapter.items).size() > 0;
        fragment.binding.noDataEmails.setVisibility(
            shouldToggle && !hasItems
                ? View.VISIBLE
                : View.GONE);
        if ((shouldToggle && !hasItems)) {
          fragment.binding.recyclerView.setVisibility(View.GONE);
          fragment.binding.progressBar.setVisibility(View.GONE);
        } else {
          fragment.updateViews();
        }
        break;
      case 5:
        Integer deleteStatus = (Integer) result;
        int statusCode = deleteStatus.intValue();
        // -1 marks an already handled result
        if (!(statusCode == -1)) {
          // Only 200 and 204 give a success message; any other code is reset with no feedback.
          if (statusCode == 204 || statusCode == 200) {
            ViewBase.showMessage(
                fragment.requireContext(),
                fragment.getString(R.string.sshKeyDeleteSuccess));
          }
          fragment.viewModel.deleteKeyStatus.setValue(-1);
        }
        break;
      case 4:
        Integer addStatus = (Integer) result;
        int statusCode2 = addStatus.intValue();
        if (!(statusCode2 == -1)) {
          // 201 and 202 count as success: an open dialog is dismissed, a success message shows and
          // the list reloads. 401 opens the unauthorized dialog, 422 shows the key error, and any
          // other code shows the generic error.
          if (statusCode2 != 201 && statusCode2 != 202) {
            if (statusCode2 == 401) {
              AuthDialogs.showUnauthorized(fragment.requireContext());
            } else if (statusCode2 == 422) {
              ViewBase.showMessage(
                  fragment.requireContext(),
                  fragment.getString(R.string.sshKeyError));
            } else {
              ViewBase.showMessage(
                  fragment.requireContext(),
                  fragment.getString(R.string.genericError));
            }
          } else {
            Dialog dialog = fragment.dialog;
            if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
            }
            ViewBase.showMessage(
                fragment.requireContext(),
                fragment.getString(R.string.sshKeySuccess));
            fragment.fetchData();
          }
          fragment.viewModel.addKeyStatus.setValue(-1);
        }
        break;
      // Any actionType other than 2 to 5 treats result as error text; a null result means there is
      // no error, so nothing happens.
      default:
        String errorMessage = (String) result;
        if (errorMessage != null) {
          fragment.binding.pullToRefresh.setRefreshing(false);
          ViewBase.showMessage(fragment.requireContext(), errorMessage);
        }
        break;
    }
  }
}
