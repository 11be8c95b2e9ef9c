/*
 * An ArrayList whose only addition is presetting its initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class CapacityList extends ArrayList {
    public CapacityList(int size) {
        super(size);
    }
}
