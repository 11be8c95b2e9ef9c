package unnamed;

/**
 * Callback for toggling and querying the selection state of list items.
 */
public interface ItemSelectionListener {

    void setItemSelected(ListItem item, boolean isSelected);

    boolean isItemEnabled(ListItem item);
}
