/*
 * Holds one process-wide logger behind LOCK. getInstance creates a LevelLogger(3) on first use.
 * setLogger installs a logger only while none exists, so it takes effect only if called before the
 * first getInstance.
 */
package unnamed;

public abstract class LogTags
{
	public static final Object LOCK = new Object();
	private static volatile LogTags sLogger;

	public static LogTags getInstance()
	{
		Object obj = LOCK;
		LogTags result;
		synchronized (obj)
		{
			if (sLogger == null)
			{
				result = new LevelLogger(3);
				sLogger = result;
			}
			result = sLogger;
		}
		return result;
	}

	public static void setLogger(LevelLogger logger)
	{
		Object obj = LOCK;
		synchronized (obj)
		{
			if (sLogger == null)
			{
				sLogger = logger;
			}
		}
	}

	/**
	 * Builds a tag of "WM-" plus at most the first 20 characters of src, so a 25-character name
	 * yields a 23-character tag, matching the builder capacity.
	 */
	public static String tagFor(String src)
	{
		int src2Length = src.length();
		StringBuilder builder = new StringBuilder(23);
		builder.append("WM-");
		if (src2Length >= 20)
		{
			builder.append(src.substring(0, 20));
		} else
		{
			builder.append(src);
		}
		return builder.toString();
	}

	public abstract void verbose(String tag, String message);
	public abstract void debug(String tag, String message);
	public abstract void error(String tag, String message, Throwable throwable);
	public abstract void warning(String tag, String message);
	public abstract void info(String tag, String message);
	public abstract void warning(String tag, String message, Exception exception);
}
