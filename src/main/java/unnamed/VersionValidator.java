/*
 * Compares a version string numerically by major, minor and patch. isValid checks the shape
 * separately, and requiresVersion needs both strings to parse.
 */
package unnamed;

/** A forge's version such as 1.22.0 (a Forgejo version may carry "+gitea-…" after it). */
public final class VersionValidator {
    /**
     * Accepts an optional leading v, major.minor, an optional patch and any suffix starting with -
     * or +; e.g. "v1.22" passes, "1" does not.
     */
    private static final String PATTERN = "^v?\\d+\\.\\d+(\\.\\d+)?([-+].*)?$";

    public final String raw;

    public VersionValidator(String raw) {
        this.raw = raw;
    }

    public static boolean isValid(String version) {
        return version != null && version.trim().matches(PATTERN);
    }

    @Override
    public String toString() {
        return raw;
    }

    /** Whether this version is the given one or later (by major, minor and patch). */
    public boolean requiresVersion(String version) {
        int[] mine = numbers(raw);
        int[] other = numbers(version);
        for (int i = 0; i < 3; i++) {
            if (mine[i] != other[i]) {
                // The first differing part decides: "1.21.3" against "1.22.0" stops at minor, 21 <
                // 22, giving false; equal versions give true.
                return mine[i] > other[i];
            }
        }
        return true;
    }

    private static int[] numbers(String version) {
        // A missing patch stays 0 and any suffix is cut, so "1.22+gitea-1.22" yields 1, 22, 0.
        String[] parts = version.trim().replaceFirst("^v", "").split("[-+]")[0].split("\\.");
        int[] numbers = new int[3];
        for (int i = 0; i < Math.min(3, parts.length); i++) {
            numbers[i] = Integer.parseInt(parts[i]);
        }
        return numbers;
    }
}
