/*
 * Holds one shared EmptyInlineRule instance under DEFAULT.
 */
package unnamed;

public abstract class Constants {
    public static final EmptyInlineRule DEFAULT = new EmptyInlineRule();
}
