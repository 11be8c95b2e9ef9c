/*
 * Context element keyed by the given context key, exposing a shared SvgParams instance.
 */
package unnamed;

public final class ParamsAwareNode extends ContextElement2 {
    public static final SvgParams INSTANCE = new SvgParams((byte) 10);

    public ParamsAwareNode(ContextKey context) {
        super(context);
    }
}
