/*
 * Block carrying text whose visitor hook calls onItemLongClicked with itself.
 */
package unnamed;

public final class TextVisitableItem extends Block {

    public String text;

    @Override
    public void accept(ModelVisitor modelVisitor) {
        modelVisitor.onItemLongClicked(this);
    }
}
