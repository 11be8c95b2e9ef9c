/*
 * Abstract counter whose increment reads the count and writes it back plus one.
 */
package unnamed;

public abstract class IndexCounter {

  public static void increment(IndexCounter counter) {
    counter.setCount(counter.getCount() + 1);
  }

  public abstract Object getValue();

  public abstract int getCount();

  public abstract void setCount(int count);
}
