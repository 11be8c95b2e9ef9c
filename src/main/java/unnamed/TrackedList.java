/*
 * Holds an item list and a counter that rises by 1000 with each bump.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackedList {

    public ArrayList items;
    public int count;

    public TrackedList(){
        this.items = null;
        this.count = 0;
    }

    public final void bumpCount(){
        count += 1000;
    }

    @Override
    public final String toString(){
        StringBuilder sb = new StringBuilder();
        // Items must be assigned first, because the constructor leaves the list null; with items a
        // and b and a count of 2000 the text is "a b [2000]".
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            sb.append(' ');
        }
        sb.append('[').append(count).append(']');
        return sb.toString();
    }

}
