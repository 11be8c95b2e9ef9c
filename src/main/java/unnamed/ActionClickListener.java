/*
 * Handles clicks on one wiki page row. Kind 0 opens the page for viewing. Any other kind opens a
 * menu sheet with Edit and Delete and registers itself to receive the choice, which comes back
 * through onMenuItemClick. Both paths need holder.config.listener to be a WikiFragment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.GenericMenuItemModel;

/**
 * A wiki page's row: kind 0, the row, opens the page; kind 1, its icon, offers to edit or delete
 * it.
 */
public final class ActionClickListener implements View.OnClickListener, MenuActionListener {
    public final ActionRowHolder holder;
    public final byte kind;

    public ActionClickListener(ActionRowHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast throws if the holder's listener is not a WikiFragment.
        WikiFragment fragment = (WikiFragment) holder.config.listener;
        if (kind == 0) {
            fragment.openWikiPage(holder.handler, "view");
            return;
        }
        ArrayList<GenericMenuItemModel> items = new ArrayList<>();
        items.add(new GenericMenuItemModel("WIKI_EDIT", R.string.editWikiPage, R.drawable.ic_edit, R.attr.colorPrimarySurface, R.attr.colorOnPrimarySurface));
        items.add(new GenericMenuItemModel("WIKI_DELETE", R.string.menuDeleteText, R.drawable.ic_delete, R.attr.colorErrorContainer, R.attr.colorOnErrorContainer));
        GenericMenuBottomSheet sheet = GenericMenuBottomSheet.newInstance(holder.handler.getTitle(), null, items);
        // Registering this object routes the sheet's chosen item back to onMenuItemClick below.
        sheet.secondaryListener = this;
        sheet.show(fragment.getParentFragmentManager(), "WIKI_MENU");
    }

    @Override
    public void onMenuItemClick(GenericMenuItemModel item) {
        WikiFragment fragment = (WikiFragment) holder.config.listener;
        WikiPageMetaData page = holder.handler;
        // Only "WIKI_EDIT" opens the editor. Every other id, including "WIKI_DELETE", goes on to
        // the delete confirmation.
        if ("WIKI_EDIT".equals(item.getId())) {
            fragment.openWikiPage(page, "edit");
            return;
        }
        // Deletion starts only from the positive button. The negative button has a null handler,
        // which just closes the dialog.
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.deleteGenericTitle, page.getTitle()))
                .setMessage(R.string.wikiPageDeleteConfirmation)
                .setPositiveButton(R.string.menuDeleteText, (dialog, which) -> fragment.viewModel.deleteWikiPage(fragment.requireContext(),
                        fragment.repositoryContext.getOwner(), fragment.repositoryContext.getName(), page))
                .setNegativeButton(R.string.cancelButton, null)
                .show();
    }
}
