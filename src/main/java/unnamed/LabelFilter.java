/*
 * NodeMatcher that holds a label string, which toString returns unchanged.
 */
package unnamed;

public final class LabelFilter implements NodeMatcher
{

	public final String label;

	public LabelFilter(String label)
	{
		super();
		this.label = label;
	}

	@Override
	public final boolean test(BaseNode node)
	{
		return false;
	}

	@Override
	public final String toString()
	{
		return this.label;
	}
}
