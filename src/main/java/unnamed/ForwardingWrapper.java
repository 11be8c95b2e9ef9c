/*
 * A ChainLink that only passes the given link to its superclass.
 */
package unnamed;

public final class ForwardingWrapper extends ChainLink
{

	public ForwardingWrapper(ChainLink link)
	{
		super(link);
	}
}
