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
	 * accepted. Any other value is logged, then throw null raises a NullPointerException.
	 */
	public NewlineIndent(String newline, String indent, boolean enabled)
	{
		super();
		if (!newline.matches("[\r\n]*"))
		{
			SvgLogger.log(
				"Only combinations of \\n and \\r are allowed in newline.");
			throw null;
		}
		if (!indent.matches("[ \t]*"))
		{
			SvgLogger.log(
				"Only combinations of spaces and tabs are allowed in indent.");
			throw null;
		}
		this.newline = newline;
		this.indent = indent;
		this.enabled = enabled;
	}
}
