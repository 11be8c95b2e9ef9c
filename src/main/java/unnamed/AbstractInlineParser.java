/*
 * Parses inline constructs by matching regular expressions at a shared cursor. position holds the
 * parse offset between calls. Each match copies position into scanner.index, matches, then copies
 * the advanced index back. parseAutolink builds link nodes from angle-bracket autolinks and tries
 * the email form before the general one.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class AbstractInlineParser
{
	public SyntaxNode node;

	public String text;

	/**
	 * Current position.
	 */
	public int position;

	public TextScanner scanner;


	public final String match( Pattern re )
	{
		scanner.index = position;
		String m = scanner.match( re );
		position = scanner.index;
		return m;
	}

	/**
	 * Try to match an autolink (e.g. {@code <http://example.com>}). If matched, return a link node and advance, else return null.
	 */
	public SyntaxNode parseAutolink()
	{
		String m = match( InlinePatterns.EMAIL_AUTOLINK );
		if ( m != null )
		{
			String dest = Utils.substringBetween( m, 1, 1 );
			SyntaxNode node = new LinkNode( "mailto:" + dest, null );
			node.appendChild( new TextNode( dest ) );
			return node;
		}
		else
		{
			m = match( InlinePatterns.AUTOLINK );
			if ( m != null )
			{
				String dest = Utils.substringBetween( m, 1, 1 );
				SyntaxNode node = new LinkNode( dest, null );
				node.appendChild( new TextNode( dest ) );
				return node;
			}
		}
		return null;
	}

	public char autolinkOpener()
	{
		return '<';
	}

	public final void skipWhitespace()
	{
		scanner.index = position;
		scanner.match( TextScanner.WHITESPACE );
		position = scanner.index;
	}

	public final TextNode createText( String text )
	{
		return new TextNode( text );
	}
}
