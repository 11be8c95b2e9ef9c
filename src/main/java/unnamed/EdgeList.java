/*
 * ListVariant over the given list whose toString is the fixed label Edge.
 */
package unnamed;

import java.util.List;

public final class EdgeList extends ListVariant {

    @Override public final String toString() {
        return "Edge";
    }

    public EdgeList(List list) {
        super(list);
    }

}
