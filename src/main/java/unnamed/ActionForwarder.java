package unnamed;

/**
 * Passes item clicks to the delegate unchanged.
 */
public final class ActionForwarder implements ItemClickListener {

    public final CancellableContinuation delegate;

    public ActionForwarder(CancellableContinuation owner) {
        this.delegate = owner;
    }

    @Override
    public void onItemClick(Placeholder v, int pos) {
        delegate.onItemClick(v, pos);
    }
}
