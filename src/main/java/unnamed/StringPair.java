/*
 * Holds one string twice: the constructor stores the same value in both fields.
 */
package unnamed;

public final class StringPair {

  public final String first;
  public final String second;

  public StringPair(String value) {
    first = value;
    second = value;
  }
}
