/*
 * Accepts files whose name starts with prefix, matched case-sensitively; the directory argument is
 * ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter
{

	public final String prefix;

	public PrefixFilenameFilter( String prefix )
	{
		this.prefix = prefix;
	}

	@Override
	public final boolean accept( File dir, String name )
	{
		return name.startsWith( prefix );
	}

}
