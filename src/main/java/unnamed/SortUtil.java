/*
 * Sorts a list in place by natural order and leaves lists with fewer than two elements untouched,
 * so their elements are never compared.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class SortUtil extends AbstractModel {
    public static void sortList(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
