/*
 * A provider whose value is read from its source again on every getValue call, with no caching
 * here.
 */
package unnamed;

public final class ValueProvider2 extends ValueProviderBase {

    public final ValueSource source;

    public ValueProvider2(ValueSource source, ProviderParent parent) {
        super(parent);
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return source.get();
    }
}
