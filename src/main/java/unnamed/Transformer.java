/*
 * Declares one operation turning an ItemBinding into a TransformResult.
 */
package unnamed;

public interface Transformer {
    TransformResult transform(ItemBinding itemBinding);
}
