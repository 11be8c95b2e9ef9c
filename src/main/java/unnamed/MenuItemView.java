package unnamed;

/**
 * Implemented by views that show one MenuEntry and can return it.
 */
public interface MenuItemView {
    void setItemData(MenuEntry itemData);

    MenuEntry getItemData();
}
