/*
 * Adds a fresh InstallerInterceptor to the node and returns that same node; each call adds another
 * interceptor.
 */
package unnamed;

public final class InterceptorInstaller implements ValueTransform {
    public InterceptorInstaller() {
        super();
    }

    @Override
    public final SyntaxNode apply(SyntaxNode node) {
        node.addInterceptor(new InstallerInterceptor());
        return node;
    }
}
