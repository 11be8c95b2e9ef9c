/*
 * Immutable pair binding a SelectionCallback to a CursorUtil; both references are fixed at
 * construction.
 */
package unnamed;

public final class ResultPair {
   public final SelectionCallback first;
   public final CursorUtil second;

   public ResultPair(SelectionCallback first, CursorUtil second) {
      this.first = first;
      this.second = second;
   }
}
