/*
 * Acts on a button of the dialog shown before a link opens: either copies the link and shows the
 * copied message, or hands the link to ClipboardUtil.open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import org.zenrebex.gitnex.R;

/** The buttons of the dialog that asks before a link opens: kinds 1 and 3 copy the link, the others open it. */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final View view;
    public final String url;
    public final byte kind;

    public ClickListener(View view, String url, byte kind) {
        this.view = view;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The choice rests on kind alone and which, the pressed button, is not read, so each
        // button needs its own instance.
        switch (kind) {
            case 1:
            case 3:
                ClipboardUtil.copyText(view.getContext(), url);
                ViewBase.showMessage(R.string.copied, view.getContext());
                break;
            default:
                ClipboardUtil.open(view.getContext(), url);
        }
    }
}
