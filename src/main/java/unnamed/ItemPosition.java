/*
 * Pairs a commonmark Node with an int position; both are fixed at construction.
 */
package unnamed;

public final class ItemPosition {

  public final int position;
  public final org.commonmark.node.Node item;

  public ItemPosition(org.commonmark.node.Node item, int position) {
    this.item = item;
    this.position = position;
  }
}
