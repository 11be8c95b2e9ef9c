package unnamed;

import android.os.Bundle;

import org.zenrebex.gitnex.activities.RepoDetailActivity;

/**
 * kind chooses what onResult does: 1 repo info, 2 star, 3 watch, 4 and 5 errors, 7 and 8 updates,
 * other values a third update type.
 */
public final class RepoDetailCallback implements RefreshListener, DataListener, SelectionCallback {

  public final byte kind;
  public final RepoDetailActivity activity;

  public RepoDetailCallback(RepoDetailActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onBundleReceived(Bundle bundle, String reqKey) {

    // If the key is missing, nothing is opened.
    String selectedRepoId = bundle.getString("repo_hub_item_id");

    if (selectedRepoId != null) {
      activity.openHubItem(selectedRepoId);
    }
  }

  @Override
  public final void onActivityResult(Object result) {

    h4 popup = (h4) result;

    // Recreates only when l is 200 and the nameChanged extra is true.
    if (popup.l == 200 && popup.m.getBooleanExtra("nameChanged", false)) {
      activity.recreate();
    }
  }

  @Override
  public final void onResult(Object result) {

    Repositories repo;
    String errMsg;
    Boolean success;

    switch (kind) {

      case 1 -> {

        repo = (Repositories) result;
        // Skips the sheet if a fragment tagged "info" already exists, so it is not shown twice.
        if (repo != null && activity.fragmentManager.B("info") == null) {
          activity.showRepoInfo(repo);
        }
      }

      case 2 -> {

        success = (Boolean) result;
        activity.starred = success;
        activity.repoHeader.setStarred(activity.starred);
      }

      case 3 -> {

        success = (Boolean) result;
        activity.watched = success;
        activity.repoHeader.setWatched(activity.watched);
      }

      case 4 -> {

        Integer error = (Integer) result;
        if (error != null) {

          UiUtils.snackBar(activity, activity.getString(error));
          // Both error fields are reset so the same message does not show again.
          activity.viewModel.errorMessageRes.k(null);
          activity.viewModel.errorMessage.k(null);
        }
      }

      case 5 -> {
        errMsg = (String) result;
        if (errMsg != null) {

          UiUtils.snackBar(activity, errMsg);
          activity.viewModel.errorMessageRes.k(null);
          activity.viewModel.errorMessage.k(null);
        }
      }

      case 7 -> {

        Integer value = (Integer) result;
        // value may be null; it is passed on as is.
        activity.runOnUiThread(new RepoDetailUpdate(activity, value, (byte)0));
      }

      case 8 -> {

        Integer value = (Integer) result;
        activity.runOnUiThread(new RepoDetailUpdate(activity, value, (byte)1));
      }

      // Also covers kind 6 and any other value.
      default -> {

        Integer value = (Integer) result;
        activity.runOnUiThread(new RepoDetailUpdate(activity, value, (byte)2));
      }
    }
  }
}
