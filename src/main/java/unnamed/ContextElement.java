/*
 * A context element identified by one shared key and carrying a Wrapped value. Key lookup, merging
 * with another context and removal by key are all delegated to NumberParser helpers, with this
 * element passed in.
 */
package unnamed;

public final class ContextElement implements ContextElement3 {

    public static final NodeSource KEY = new NodeSource((byte) 29);

    public final Wrapped wrapped;

    public ContextElement(Wrapped wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public ContextValue get(ContextKey key) {
        return NumberParser.filterIfMatching(this, key);
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    @Override
    public Object fold(Object initial, Combiner operation) {
        // A single element folds by applying the combiner once, to the initial value and this
        // element.
        return operation.combine(initial, this);
    }

    @Override
    public ContextValue plus(ContextValue context) {
        return NumberParser.unwrapOrDefault(this, context);
    }

    @Override
    public ContextElement3 minusKey(ContextKey key) {
        return NumberParser.filterByKey(this, key);
    }
}
