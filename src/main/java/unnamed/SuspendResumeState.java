/*
 * Continuation state that keeps collector, item and channel between suspension points.
 * invokeSuspend stores the result and re-enters suspendResume with this state.
 */
package unnamed;

public final class SuspendResumeState extends Continuation
{
	public FlowCollector collector;
	public FlowItem item;
	public ChannelSource channel;
	public boolean started;
	public Object result;
	public int label;

	public SuspendResumeState(CompletionContinuation completion)
	{
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Sets the top bit of label while keeping its lower bits.
		label |= 0x80000000;
		return EnumConverters.suspendResume(null, null, false, this);
	}
}
