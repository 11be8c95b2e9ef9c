/*
 * Matches a node only when none of its predicates match it, stopping at the first match; an empty
 * list therefore matches every node.
 */
package unnamed;

import java.util.List;

public final class NotPredicate implements Matcher2 {

    public java.util.List predicates;

    @Override
    public final boolean test(BaseNode node) {
        List predicates = this.predicates;
        for (TrackedList t : (List<TrackedList>) predicates) {
            if (SelectorEvaluator.matches(t, node)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "not(" + predicates + ")";
    }
}
