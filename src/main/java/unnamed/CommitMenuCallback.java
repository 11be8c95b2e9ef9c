/*
 * Acts on the item picked in CommitDetailsFragment's commit menu, using the fragment it was given
 * for the context and the commit's page URL.
 */
package unnamed;

import org.zenrebex.gitnex.models.GenericMenuItemModel;

/** The commit menu of CommitDetailsFragment: share the commit's page, or copy its SHA. */
public final class CommitMenuCallback implements MenuActionListener {
    public final CommitDetailsFragment host;

    public CommitMenuCallback(CommitDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onMenuItemClick(GenericMenuItemModel item) {
        // The id is compared as a string, so any item that is not COMMIT_SHARE, including one with
        // a null id, goes to ClickHandler's kind 3, which is called with no view.
        if ("COMMIT_SHARE".equals(item.getId())) {
            ClipboardUtil.shareText(host.requireContext(), host.htmlUrl);
        } else {
            new ClickHandler(host, (byte) 3).onClick(null);
        }
    }
}
