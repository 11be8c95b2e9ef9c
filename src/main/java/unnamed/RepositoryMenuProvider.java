/*
 * Lets one section of a repository screen supply its own menu entries and then handle the entry
 * picked, by that entry's action key.
 */
package unnamed;

import java.util.ArrayList;

import org.zenrebex.gitnex.models.RepositoryMenuItemModel;

/** A section of a repository's screen that offers actions in the repository menu. */
public interface RepositoryMenuProvider {

    /** The actions, each with an id that onMenuItemSelected knows. */
    ArrayList<RepositoryMenuItemModel> getMenuItems();

    /**
     * actionKey is the id of one of the items returned by getMenuItems.
     */
    void onMenuItemSelected(String actionKey);
}
