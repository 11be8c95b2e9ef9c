package unnamed;

public final class NewlineIndent
{
	/**
	 * Empty newline and indent, with the enabled flag off.
	 */
	public static final NewlineIndent EMPTY =
		new NewlineIndent("", "", false);

	static
	{
		new NewlineIndent("\n", "  ", true);
	}

	public final boolean enabled;
	public final String indent;
	public final String newline;

	/**
	 * newline may contain only \r and \n, and indent only spaces and tabs. Empty strings are
	 * accepted. Any other value throws an IllegalArgumentException.
	 */
	public NewlineIndent(String newline, String indent, boolean enabled)
	{
		super();
		if (!newline.matches("[\r\n]*"))
		{
			throw new IllegalArgumentException(
				"Only combinations of \\n and \\r are allowed in newline.");
		}
		if (!indent.matches("[ \t]*"))
		{
			throw new IllegalArgumentException(
				"Only combinations of spaces and tabs are allowed in indent.");
		}
		this.newline = newline;
		this.indent = indent;
		this.enabled = enabled;
	}
}
