/*
 * Holds a Delegate in a final field so it can be passed wherever a Delegatable is expected.
 */
package unnamed;

public final class DelegatingWrapper implements Delegatable {

    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {

        this.delegate = delegate;
    }
}
