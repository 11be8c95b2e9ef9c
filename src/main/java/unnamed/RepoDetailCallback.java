/*
 * Serves RepoDetailActivity in three roles. As a fragment result listener it opens the chosen hub
 * item. As an activity result callback it recreates the activity after a rename. As a LiveData
 * observer it acts according to kind. onChanged casts its argument to the type that kind expects,
 * so each observer must be built with the kind that matches the LiveData it watches, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import org.zenrebex.gitnex.activities.RepoDetailActivity;

public final class RepoDetailCallback implements FragmentResultListener, Observer<Object>, ActivityResultCallback<ActivityResult> {

  /**
   * In onChanged: 1 repository, 2 starred, 3 watched, 4 message string resource id, 5 error text;
   * 7, 8 and every other value (6 included) pass an Integer to RepoDetailUpdate with modes 0, 1
   * and 2.
   */
  public final byte kind;
  public final RepoDetailActivity activity;

  public RepoDetailCallback(RepoDetailActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onFragmentResult(String reqKey, Bundle bundle) {

    String selectedRepoId = bundle.getString("repo_hub_item_id");

    // If the bundle has no "repo_hub_item_id", nothing happens.
    if (selectedRepoId != null) {
      activity.openHubItem(selectedRepoId);
    }
  }

  @Override
  public final void onActivityResult(ActivityResult result) {

    ActivityResult popup = result;

    // The activity is recreated only when the result code is exactly 200 and the "nameChanged"
    // extra is true.
    if (popup.getResultCode() == 200 && popup.getData().getBooleanExtra("nameChanged", false)) {
      activity.recreate();
    }
  }

  @Override
  public final void onChanged(Object result) {

    Repository2 repo;
    String errMsg;
    Boolean success;

    switch (kind) {

      case 1 -> {

        repo = (Repository2) result;
        // Skipped while a fragment tagged "info" is present, so emitting the same repository again
        // does not show its info a second time.
        if (repo != null && activity.fragmentManager.findFragmentByTag("info") == null) {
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

          ViewBase.showMessage(activity, activity.getString(error));
          // Clears both message fields after showing, because LiveData replays its last value to a
          // new observer and would otherwise show the message again.
          activity.viewModel.messageId.setValue(null);
          activity.viewModel.errorMessage.setValue(null);
        }
      }

      case 5 -> {
        errMsg = (String) result;
        if (errMsg != null) {

          ViewBase.showMessage(activity, errMsg);
          activity.viewModel.messageId.setValue(null);
          activity.viewModel.errorMessage.setValue(null);
        }
      }

      case 7 -> {

        Integer value = (Integer) result;
        // runOnUiThread runs the update at once when this is already the UI thread, and otherwise
        // posts it there.
        activity.runOnUiThread(new RepoDetailUpdate(activity, value, (byte)0));
      }

      case 8 -> {

        Integer value = (Integer) result;
        activity.runOnUiThread(new RepoDetailUpdate(activity, value, (byte)1));
      }

      default -> {

        Integer value = (Integer) result;
        activity.runOnUiThread(new RepoDetailUpdate(activity, value, (byte)2));
      }
    }
  }
}
