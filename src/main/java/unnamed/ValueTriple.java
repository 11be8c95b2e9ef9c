/*
 * Tree node holding three string values that dispatches itself to the visitor's visit.
 */
package unnamed;

public final class ValueTriple extends TreeNode {

    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public final void accept(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
