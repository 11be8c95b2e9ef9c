/*
 * Maps the CSS font-size keywords to CssLength values, built once in a static initializer. The
 * seven absolute sizes share first argument 7 and rise from 6.94 to 20.7, with medium at 12;
 * smaller and larger use 9.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable
{
	public static final HashMap fontSizes = new HashMap(9);

	static {
		fontSizes.put("xx-small", new CssLength(7, 6.94F));
		fontSizes.put("x-small", new CssLength(7, 8.33F));
		fontSizes.put("small", new CssLength(7, 10.0F));
		fontSizes.put("medium", new CssLength(7, 12.0F));
		fontSizes.put("large", new CssLength(7, 14.4F));
		fontSizes.put("x-large", new CssLength(7, 17.3F));
		fontSizes.put("xx-large", new CssLength(7, 20.7F));
		fontSizes.put("smaller", new CssLength(9, 83.33F));
		fontSizes.put("larger", new CssLength(9, 120.0F));
	}
}
