/*
 * Handles clicks on the merge sheet's buttons, with each listener bound to one MergeFragment and a
 * byte event code that picks between closing the sheet and submitting a merge. On submit it reads
 * the title, description and two switches from the fragment's views. It takes the delete-branch
 * choice from the repository's defaults, builds a BillingRequest and enqueues the API's
 * mergePullRequest call, whose response goes to a PullRequestCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import org.zenrebex.gitnex.R;

public final class ButtonClickListener implements View.OnClickListener {

    public final byte eventType;
    /**
     * The fragment whose views, selected merge style, repository data and view model are read on
     * every click.
     */
    public final MergeFragment owner;

    public ButtonClickListener(MergeFragment owner, byte eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Event 0 closes the sheet; every other value submits the merge form.
        byte b = this.eventType;
        MergeFragment mergeFragment = owner;

        switch (b) {
            case 0:
                mergeFragment.dismiss();
                break;
            default:
                // The description field's text becomes the merge message of the request.
                String deleleBranchAfterMerge = String.valueOf(((TextInputEditText) mergeFragment.binding.mergeDescription).getText());
                String mergeTitle = String.valueOf(((TextInputEditText) mergeFragment.binding.mergeTitle).getText());
                boolean doForcePush = ((MaterialSwitch) mergeFragment.forcePushSwitch).isChecked();
                boolean isMergeWhenStepsPassed = ((MaterialSwitch) mergeFragment.binding.mergeWhenChecksSucceed).isChecked();

                // Without a selected merge style nothing is sent, and the user is only told to
                // pick a strategy.
                if (mergeFragment.mergeStyle != null) {
                    // Delete-after-merge is not a form field: it follows the repository's default,
                    // and is false when the repository details are absent or the default is null.
                    boolean deleteBranchAfterMerge = mergeFragment.repository.getRepository() != null &&
                            Boolean.TRUE.equals(mergeFragment.repository.getRepository().getDefaultDeleteBranchAfterMerge());

                    ((MaterialButton) mergeFragment.binding.btnMerge).setText(null);
                    ((MaterialButton) mergeFragment.binding.btnMerge).setEnabled(false);

                    SubscriptionViewModel viewModel = mergeFragment.viewModel;

                    Context context = mergeFragment.requireContext();

                    String owner = mergeFragment.repoOwner;
                    String repository = mergeFragment.repoName;
                    long paramMergePr = mergeFragment.pullIndex;
                    String paramMergeStyle = mergeFragment.mergeStyle;

                    // The button has already been blanked and disabled, so it cannot be pressed
                    // again while the request runs; the view model is then put into a loading
                    // state with no previous result.
                    viewModel.loadingState.setValue(Boolean.TRUE);
                    viewModel.result.setValue(null);
                    BillingRequest body = new BillingRequest();
                    // The style string is compared with each Plan's value; if none matches, the
                    // request carries a null merge style.
                    body.setMergeStyle(Arrays.stream(BillingRequest.Plan.values()).filter(plan -> plan.value.equals(paramMergeStyle)).findFirst().orElse(null));
                    body.setMergeMessage(deleleBranchAfterMerge);
                    body.setTitle(mergeTitle);
                    body.setForceMerge(doForcePush);
                    body.setMergeWhenChecksSucceed(isMergeWhenStepsPassed);
                    body.setDeleteBranchAfterMerge(deleteBranchAfterMerge);
                    // The request runs asynchronously through enqueue, and the callback gets the
                    // same view model, context, owner, repository and pull index used here.
                    ProfileFiles.getApi(context).mergePullRequest(owner, repository, paramMergePr, body).enqueue(new PullRequestCallback(viewModel, context, owner, repository, paramMergePr, (byte) 0));

                } else {
                    ViewBase.showMessage(mergeFragment.requireContext(), mergeFragment.getString(R.string.selectMergeStrategy));
                }
                break;
        }
    }
}
