/*
 * A FileProcessor that also reports an integer sort order for the given Options.
 */
package unnamed;

public interface ItemSorter extends FileProcessor {
   int sortOrder(Options options);
}
