package unnamed;

/**
 * Implemented by views that restyle their shape from a given ColorScheme.
 */
public interface ShapeAwareView {
    void setShapeAppearanceModel(ColorScheme colorScheme);
}
