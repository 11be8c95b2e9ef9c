/*
 * A plain data holder whose fields are set and read by callers; both start at 0.
 */
package unnamed;

/** An entry ordered by order, then by priority (higher first), as far as its callers use it so far. */
public class Version {
    public int order;
    public int priority;
}
