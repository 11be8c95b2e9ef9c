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
    public final MergeFragment owner;

    public ButtonClickListener(MergeFragment owner, byte eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Event 0 delegates to g0; every other value submits the merge form.
        byte b = this.eventType;
        MergeFragment mergeFragment = owner;

        switch (b) {
            case 0:
                mergeFragment.g0();
                break;
            default:
                // Despite its name, this holds the merge message text, not the delete-branch
                // setting.
                String deleleBranchAfterMerge = StringFormats.textOf((TextInputEditText) mergeFragment.binding.mergeMessageInput);
                String mergeTitle = StringFormats.textOf((TextInputEditText) mergeFragment.binding.mergeTitleInput);
                boolean doForcePush = ((MaterialSwitch) mergeFragment.binding.forcePushSwitch).isChecked();
                boolean isMergeWhenStepsPassed = ((MaterialSwitch) mergeFragment.binding.mergeWhenChecksSwitch).isChecked();

                if (mergeFragment.mergeStyle != null) {
                    // Delete-branch comes from the repository merge settings, with any null along
                    // the chain meaning false.
                    boolean deleteBranchAfterMerge = mergeFragment.repository.getRepository() != null &&
                            mergeFragment.repository.getRepository().getDetails() != null &&
                            mergeFragment.repository.getRepository().getDetails().getMergeSettings() != null &&
                            Boolean.TRUE.equals(mergeFragment.repository.getRepository().getDetails().getMergeSettings().getDeleteBranchAfterMerge());

                    ((MaterialButton) mergeFragment.binding.mergeButton).setText(null);
                    ((MaterialButton) mergeFragment.binding.mergeButton).setEnabled(false);

                    SubscriptionViewModel viewModel = mergeFragment.viewModel;

                    Context context = mergeFragment.V();

                    String owner = mergeFragment.repoOwner;
                    String repository = mergeFragment.repoName;
                    long paramMergePr = mergeFragment.pullIndex;
                    String paramMergeStyle = mergeFragment.mergeStyle;

                    // Marks the request in progress and clears the old result before sending; the
                    // button stays disabled and blank until the callback acts.
                    viewModel.inProgress.k(Boolean.TRUE);
                    viewModel.result.k(null);
                    BillingRequest body = new BillingRequest();
                    // An unknown merge style value maps to a null plan.
                    body.setMergeStyle(Arrays.stream(BillingRequest.Plan.values()).filter(plan -> plan.value.equals(paramMergeStyle)).findFirst().orElse(null));
                    body.setMergeMessage(deleleBranchAfterMerge);
                    body.setTitle(mergeTitle);
                    body.setForceMerge(doForcePush);
                    body.setMergeWhenChecksSucceed(isMergeWhenStepsPassed);
                    body.setDeleteBranchAfterMerge(deleteBranchAfterMerge);
                    ProfileFiles.getApi(context).mergePullRequest(owner, repository, paramMergePr, body).m(new MergeCallback(viewModel, context, owner, repository, paramMergePr, (byte) 0));

                } else {
                    ViewBase.showMessage(mergeFragment.V(), mergeFragment.s(R.string.selectMergeStrategy));
                }
                break;
        }
    }
}
