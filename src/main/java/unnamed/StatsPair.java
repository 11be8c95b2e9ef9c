/*
 * Holds two values read through first and second; subclasses decide what they are.
 */
package unnamed;

/** The answer StatsViewModel shows, as far as its callers use it so far. */
public abstract class StatsPair {

    public abstract Object first();

    public abstract Object second();
}
