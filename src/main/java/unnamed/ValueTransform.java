/*
 * Single-method interface that maps one CommonMark node to another node.
 */
package unnamed;

public interface ValueTransform {
    public org.commonmark.node.Node apply(org.commonmark.node.Node value);
}
