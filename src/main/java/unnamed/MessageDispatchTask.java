/*
 * Packages a message code and a payload as a Runnable that hands both to owner.callback.deliver
 * when run.
 */
package unnamed;

import java.io.Serializable;

public final class MessageDispatchTask
	implements Runnable
{
	public final AssetFileLoader owner;
	public final byte what;
	public final Serializable payload;

	public MessageDispatchTask(AssetFileLoader owner, int what, Serializable payload)
	{
		this.owner = owner;
		// Narrowed to a byte, so codes above 127 wrap; for example, 200 becomes -56.
		this.what = (byte) what;
		this.payload = payload;
	}

	@Override
	public final void run()
	{
		Serializable message = this.payload;
		owner.callback.deliver(this.what, message);
	}
}
