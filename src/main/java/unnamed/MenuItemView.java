package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Implemented by views that show one MenuItemImpl and can return it.
 */
public interface MenuItemView {
    void setItemData(MenuItemImpl itemData);

    MenuItemImpl getItemData();
}
