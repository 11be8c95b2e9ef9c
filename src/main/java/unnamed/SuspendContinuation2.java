/*
 * Continuation object for WrVideoAsset.load: invokeSuspend stores the value it is resumed with and
 * calls load again, passing itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public SpilledState spilledState;
    public String spilledText;
    public String[] spilledParts;
    public int spilledIndex;
    public int spilledCount;
    public byte mode;
    public Object result;
    public int index;
    public final WrVideoAsset owner;

    public SuspendContinuation2( WrVideoAsset owner, ContinuationBase completion ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        this.result = result;
        // Sets the top bit of index and keeps the lower bits before load is re-entered.
        this.index |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
