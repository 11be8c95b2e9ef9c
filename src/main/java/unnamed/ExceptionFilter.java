/*
 * Accepts a throwable by delegating to the inherited handleException; constructor arguments pass
 * straight to the base class.
 */
package unnamed;

public final class ExceptionFilter extends ExceptionFilterBase {
    @Override
    public final boolean accept(Throwable exception) {
        return handleException(exception);
    }

    public ExceptionFilter(FilterContext context, FilterOwner owner) {
        super(context, owner);
    }
}
