/*
 * A predicate over BaseNode: test returns whether a node matches.
 */
package unnamed;

public interface Matcher2 {
   boolean test(BaseNode node);
}
