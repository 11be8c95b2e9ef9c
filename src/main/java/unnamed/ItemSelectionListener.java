/*
 * Callbacks that mark a menu item selected and ask whether it is enabled.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ItemSelectionListener {

    void setItemSelected(MenuBuilder item, boolean isSelected);

    boolean isItemEnabled(MenuBuilder item);
}
