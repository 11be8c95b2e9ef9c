/*
 * Single predicate deciding whether a feature is enabled for a given AcraConfig.
 */
package unnamed;

public interface FeatureGate {
    public boolean enabled(AcraConfig config);
}
