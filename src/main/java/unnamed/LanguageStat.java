/*
 * Holds a language name and its share, for example 42.5 for 42.5% of the code.
 */
package unnamed;

/** One language of a repository and its share of the code, in percent. */
public class LanguageStat {
    public String name;
    public float percent;
}
