package unnamed;

/**
 * Supplies the ux value that callers pass on as the context.
 */
public interface ContextProvider {

    ux getContext();
}
