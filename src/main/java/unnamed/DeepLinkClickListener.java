/*
 * Handles buttons on the deep-link screen by kind. Kind 0 opens login for a new account on the
 * link's host, and any other kind copies the full link to the clipboard. Every kind then finishes
 * the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.zenrebex.gitnex.activities.DeepLinksActivity;
import org.zenrebex.gitnex.activities.LoginActivity;

public final class DeepLinkClickListener implements View.OnClickListener {

    public final DeepLinksActivity activity;
    public final byte kind;

    public DeepLinkClickListener(DeepLinksActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                int i0 = DeepLinksActivity.STATE;
                // Login gets only the link's host, which is null for a URI without one, plus the
                // new_account mode.
                Intent intent = new Intent(activity.context, LoginActivity.class);
                intent.putExtra("instanceUrl", activity.uri.getHost());
                intent.putExtra("mode", "new_account");
                activity.startActivity(intent);
                activity.finish();
                return;

            case 1:
                int i1 = DeepLinksActivity.STATE;
                // String.valueOf turns a null uri into the text "null" rather than throwing.
                ClipboardUtil.copyText(activity, String.valueOf(activity.uri));
                activity.finish();
                return;

            default:
                int i2 = DeepLinksActivity.STATE;
                ClipboardUtil.copyText(activity, String.valueOf(activity.uri));
                activity.finish();
        }
    }
}
