/*
 * Click handler for a release row whose action depends on kind. Kind 0 lowercases the release
 * target in the default locale and passes it to ClipboardUtil.open. Kind 1 opens a bottom-sheet
 * menu of release actions. Any other kind asks the releases fragment to open the release by its
 * tag name.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.GenericMenuItemModel;

public final class ReleaseMenuClickListener implements View.OnClickListener {

    public final byte kind;
    public final ReleaseViewHolder holder;
    public final ReleaseItem item;

    public ReleaseMenuClickListener(ReleaseViewHolder holder, ReleaseItem releaseItem, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = releaseItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        ReleaseItem releaseItem = this.item;
        final ReleaseViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                ClipboardUtil.open(holder.adapter.context, releaseItem.getTarget().toLowerCase(Locale.getDefault()));
                break;
            case 1:
                ReleaseActionsListener releaseActionsListener = (ReleaseActionsListener) holder.adapter.listener;
                // The adapter position is read at click time and handed, with the release and the
                // fragment, to ReleaseMenuHandler, which handles the chosen menu item.
                final int position = holder.getBindingAdapterPosition();
                final RepositoryListFragment releasesFragment = releaseActionsListener.fragment;
                final ArrayList arrayList = new ArrayList();
                int primarySurface = R.attr.colorPrimarySurface;
                // Three entries keyed RELEASE_EDIT, RELEASE_DELETE and RELEASE_SHARE; delete uses
                // the error-container colors, and the other two use the primary-surface ones.
                arrayList.add(new GenericMenuItemModel("RELEASE_EDIT", R.string.editRelease, R.drawable.ic_edit, primarySurface, R.attr.colorOnPrimarySurface));
                arrayList.add(new GenericMenuItemModel("RELEASE_DELETE", R.string.menuDeleteText, R.drawable.ic_delete, R.attr.colorErrorContainer, R.attr.colorOnErrorContainer));
                arrayList.add(new GenericMenuItemModel("RELEASE_SHARE", R.string.share_location, R.drawable.ic_share, primarySurface, R.attr.colorOnPrimarySurface));
                final GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(releaseItem.getName(), null, arrayList);
                menuSheet.secondaryListener = new ReleaseMenuHandler(releasesFragment, releaseItem, position);
                // Shown through the fragment's parent fragment manager under the tag RELEASE_MENU,
                // with the release name as its title.
                menuSheet.show(releasesFragment.getParentFragmentManager(), "RELEASE_MENU");
                break;
            default:
                ((ReleaseActionsListener) holder.adapter.listener).fragment.openRelease(releaseItem.getTagName());
                break;
        }
    }
}
