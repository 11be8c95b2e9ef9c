/*
 * Is told which card of a menu sheet was tapped.
 */
package unnamed;

import org.zenrebex.gitnex.models.GenericMenuItemModel;

/** Told which card of a menu sheet was tapped. */
public interface MenuActionListener {

    void onMenuItemClick(GenericMenuItemModel item);
}
