/*
 * Declares a single accessor returning a raw Set of listeners.
 */
package unnamed;

import java.util.Set;

public interface HasListeners {

    Set getListeners();

}
