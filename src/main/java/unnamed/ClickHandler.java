/*
 * Click listener for a commit details screen whose byte kind picks the action. Kind 0 finishes the
 * hosting activity, and 1 toggles the collapsible content list along with its chevron icon. Kind 2
 * opens a bottom-sheet menu with share and copy-SHA entries, and any other kind copies the full
 * commit SHA to the clipboard with a toast message. Every action reads its state through the
 * CommitDetailsFragment given to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.GenericMenuItemModel;

public final class ClickHandler implements View.OnClickListener {
    public final byte kind;
    public final CommitDetailsFragment host;

    public ClickHandler(CommitDetailsFragment commitDetailsFragment, byte b) {
        this.kind = b;
        this.host = commitDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case (byte) 0:
                this.host.requireActivity().finish();
                return;
            case (byte) 1:
                // Only GONE counts as collapsed, so a list that is VISIBLE or INVISIBLE is
                // collapsed by the click.
                if (((RecyclerView) this.host.binding.content).getVisibility() == View.GONE) {
                    this.host.binding.chevron.setImageResource(R.drawable.ic_chevron_up);
                    ((RecyclerView) this.host.binding.content).setVisibility(View.VISIBLE);
                } else {
                    this.host.binding.chevron.setImageResource(R.drawable.ic_chevron_down);
                    ((RecyclerView) this.host.binding.content).setVisibility(View.GONE);
                }
                return;
            case (byte) 2:
                String str = this.host.sha;
                // The menu title is at most the first 10 characters of the SHA; a 7-character SHA
                // is used whole because min caps the end index.
                String cutStr = str.substring(0, Math.min(str.length(), 10));
                ArrayList list = new ArrayList();
                list.add(new GenericMenuItemModel("COMMIT_SHARE", R.string.share_location, R.drawable.ic_share, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
                list.add(new GenericMenuItemModel("COMMIT_COPY_SHA", R.string.copySha, R.drawable.ic_copy, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
                GenericMenuBottomSheet bottomSheet = GenericMenuBottomSheet.newInstance(cutStr, null, list);
                // Menu selections are handed to a CommitMenuCallback bound to the same fragment.
                bottomSheet.secondaryListener = new CommitMenuCallback(this.host);
                bottomSheet.show(this.host.getChildFragmentManager(), "COMMIT_MENU");
                return;
            default:
                ClipboardUtil.copyText(this.host.requireContext(), this.host.sha, this.host.getString(R.string.copyShaToastMsg));
        }
    }
}
