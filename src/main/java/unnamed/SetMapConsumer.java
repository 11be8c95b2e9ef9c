/*
 * Callback that takes a raw HashSet and HashMap together and returns nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public interface SetMapConsumer {
	void accept(HashSet set, HashMap map);
}
