/*
 * Acts on a choice from a release's menu according to the item id: share builds a URL for the
 * release tag and shares it, edit opens CreateReleaseSheet for this release, and delete asks for
 * confirmation first. Ids that match no case do nothing. The fragment's repositoryContext supplies
 * the owner and repository name.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.GenericMenuItemModel;

public final class ReleaseMenuHandler implements MenuActionListener {

    public final RepositoryListFragment f;
    public final ReleaseItem release;
    /**
     * Not used here beyond being passed unchanged to ReleaseDeleteListener.
     */
    public final int pos;

    public ReleaseMenuHandler(RepositoryListFragment f, ReleaseItem release, int pos) {
        this.f = f;
        this.release = release;
        this.pos = pos;
    }

    @Override
    public final void onMenuItemClick(GenericMenuItemModel item) {
        String event = item.getId();

        switch (event) {

            case "RELEASE_SHARE" -> {

                // EnumConverters.buildUrl gets the owner, the repository name and the segments
                // "releases", "tag" and the release's tag name.
                String formattedURl = EnumConverters.buildUrl(f.requireContext(), f.repositoryContext.getOwner(), f.repositoryContext.getName(), "releases", "tag", release.getTagName());
                ClipboardUtil.shareText(f.requireContext(), formattedURl);
            }

            case "RELEASE_EDIT" -> CreateReleaseSheet.newInstance(f.repositoryContext, release).show(f.getParentFragmentManager(), "EDIT_RELEASE");

            case "RELEASE_DELETE" -> {

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(f.requireContext());
                builder.setTitle(f.getString(R.string.deleteGenericTitle,
                        release.getName()));
                builder.setMessage(R.string.deleteReleaseConfirmation);
                // The delete runs only when the positive button is pressed; the negative button
                // has no listener and only closes the dialog.
                builder.setPositiveButton(R.string.menuDeleteText, new ReleaseDeleteListener(f, release, pos, (byte) 2));
                builder.setNegativeButton(R.string.cancelButton, null);
                builder.show();
            }
        }
    }
}
