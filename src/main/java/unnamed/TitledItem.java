/*
 * Holds one public mutable field that callers set and read directly.
 */
package unnamed;

/** An entry found by its title (an emoji's name), as far as its callers use it so far. */
public class TitledItem {
    public String title;
}
