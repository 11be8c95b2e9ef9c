package unnamed;

/** A forge's version such as 1.22.0 (a Forgejo version may carry "+gitea-…" after it). */
public final class VersionValidator {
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
}
