/*
 * Base flag source whose defaults report disabled and support nothing.
 */
package unnamed;

public abstract class FlagProvider {
    public boolean isEnabled() { return false; }

    public boolean supports(int[] featureIds) { return false; }
}
