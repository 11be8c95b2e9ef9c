/*
 * Exposes whether something is selected and its selection info.
 */
package unnamed;

public interface Selectable {

    SelectionInfo getSelection();

    boolean isSelected();
}
