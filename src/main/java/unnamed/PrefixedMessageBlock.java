/*
 * A CommonMark custom block rendered as one Text child holding "[!prefix]", a newline, then
 * message. The child is built on the first accept only, so later changes to message are not shown.
 */
package unnamed;

import org.commonmark.node.CustomBlock;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.node.Visitor;

public final class PrefixedMessageBlock
	extends CustomBlock
{
	public final String prefix;
	public String message;

	public PrefixedMessageBlock(String prefix)
	{
		this.prefix = prefix;
		message = "";
	}

	@Override
	public final void accept(Visitor visitor)
	{
		if (getFirstChild() == null)
		{
			String msg = message;
			Text textBlock = new Text("[!" + prefix + "]\n" + (msg != null ? msg : ""));
			appendChild(textBlock);
		}

		Node child = getFirstChild();
		while (child != null)
		{
			// Next is read before visiting, so a visitor that unlinks the current child still
			// reaches its siblings.
			Node next = child.getNext();
			child.accept(visitor);
			child = next;
		}
	}
}
