/*
 * Caches values under a total size budget and evicts the least recently used entries first. size
 * is the sum of sizeOf over stored non-null values. put adds the new cost, subtracts the cost of
 * any replaced entry, then trims to maxSize. entryRemoved reports values that are evicted,
 * replaced by an unequal value, or rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ByteSizeLruCache
{
	public final long maxSize;
	public long size;
	public final LinkedHashMap entries;

	public ByteSizeLruCache(long maxSize)
	{
		// The true flag puts the map in access order, so get moves an entry to the tail and
		// iteration starts at the least recently used one.
		entries = new LinkedHashMap(100, 0.75F, true);
		this.maxSize = maxSize;
	}

	public final synchronized Object get(Object key)
	{
		SizedEntry entry = (SizedEntry) entries.get(key);
		Object result;
		if (entry == null)
			result = null;
		else
			result = entry.value;
        return result;
	}

	public int sizeOf(Object value)
	{
		return 1;
	}

	public void entryRemoved(Object key, Object value) {}

	public final synchronized Object put(Object key, Object value)
	{
		Object result = null;
		int valueSize = sizeOf(value);

		// A value costing maxSize or more is never stored, and any existing entry for the key
		// stays; with the default cost of 1, a maxSize of 1 rejects every put.
		if ((long) valueSize >= maxSize)
		{
			entryRemoved(key, value);
			return result;
		}
		if (value != null)
		{
			size += (long) valueSize;
		}

		SizedEntry newEntry;
		if (value == null)
			newEntry = null;
		else
			newEntry = new SizedEntry(valueSize, value);

		SizedEntry previousEntry = (SizedEntry) entries.put(key, newEntry);

		if (previousEntry != null)
		{
			size -= (long) previousEntry.size;
			if (!previousEntry.value.equals(value))
			{
				entryRemoved(key, previousEntry.value);
			}
		}
		trimToSize(maxSize);
		if (previousEntry != null)
			result = previousEntry.value;
        return result;
	}

	public final synchronized void trimToSize(long desiredSize)
	{
		while (size > desiredSize)
		{
			Iterator iterator = entries.entrySet().iterator();
			Map.Entry lastEntry = (Map.Entry) iterator.next();
			SizedEntry entry = (SizedEntry) lastEntry.getValue();
			if (entry != null)
				size -= (long) entry.size;
			Object key = lastEntry.getKey();
			iterator.remove();
			entryRemoved(key, entry == null ? null : entry.value);
		}
	}
}
