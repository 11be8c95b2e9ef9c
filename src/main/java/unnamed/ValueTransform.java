package unnamed;

/**
 * Single-method interface that maps one SyntaxNode to another.
 */
public interface ValueTransform {
    public SyntaxNode apply(SyntaxNode value);
}
