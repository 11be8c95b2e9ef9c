/*
 * Enumerates two backoff policies, exponential and linear, for callers to choose between.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
