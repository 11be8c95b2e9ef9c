package unnamed;

public final class PrefixedMessageBlock
	extends BlockNode
{
	public final String prefix;
	public String message;

	public PrefixedMessageBlock(String prefix)
	{
		this.prefix = prefix;
		message = "";
	}

	@Override
	public final void render(ModelVisitor visitor)
	{
		// The text child is built only once, on the first render, so message changes after that
		// are not shown.
		if (firstChild == null)
		{
			String msg = message;
			TextNode textBlock = new TextNode("[!" + prefix + "]\n" + (msg != null ? msg : ""));
			appendChild(textBlock);
		}

		SyntaxNode child = firstChild;
		while (child != null)
		{
			// next is read before rendering, so the walk survives a child unlinking itself.
			SyntaxNode next = child.next;
			child.render(visitor);
			child = next;
		}
	}
}
