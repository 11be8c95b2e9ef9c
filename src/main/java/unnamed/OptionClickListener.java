/*
 * Dialog button handler that applies the chosen merge option to a pull request: it takes the
 * option named by a shared selected index, lowercases it, marks the settings view model as
 * refreshing and enqueues an update call that PullRequestCallback handles with the same view
 * model, owner, repo and numeric id.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.util.function.Supplier;

public final class OptionClickListener implements DialogInterface.OnClickListener {

    public final String[] options;

    public final Supplier<String> callback;

    public final int[] selectedIndex;

    public final MergeFragment fragment;

    public OptionClickListener(MergeFragment fragment, String[] options, int[] selectedIndex,
                               Supplier<String> callback) {
        this.fragment = fragment;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // The choice comes from the one-element array shared with the dialog, not from the clicked
        // button's position.
        int selectedOption = selectedIndex[0];
        String selectedValue = options[selectedOption].toLowerCase();

        SettingsViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        String login = fragment.repository.getOwner();
        String repo = fragment.repository.getName();
        // Read once, this value is sent as is in the request and parsed to a long for the
        // callback, so it must hold a decimal number.
        String uuid = callback.get();

        viewModel.refreshingState.setValue(Boolean.TRUE);

        // The lowercased option is the style the server takes: "merge" or "rebase".
        ProfileFiles
                .getApi(context)
                .updatePullRequest(login, repo, uuid, selectedValue)
                .enqueue(new PullRequestCallback(fragment.viewModel, context, login, repo, Long.parseLong(uuid), (byte) 1));
    }
}
