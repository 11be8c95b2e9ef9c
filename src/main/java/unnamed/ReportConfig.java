/*
 * Immutable ACRA configuration for sending crash reports to a URL, with optional login and
 * password, an SSL flag and a report file name.
 */
package unnamed;

public final class ReportConfig implements org.acra.config.Configuration {
    public final boolean enabled;
    public final String login;
    public final String password;
    public final String reportFileName;
    public final boolean sslEnabled;
    public final String url;

    public ReportConfig(boolean enabled, String url, boolean sslEnabled, String reportFileName, String login, String password) {
        // getClass() rejects a null url or reportFileName with NullPointerException. Login and
        // password may be null.
        url.getClass();
        reportFileName.getClass();
        this.enabled = enabled;
        this.url = url;
        this.sslEnabled = sslEnabled;
        this.reportFileName = reportFileName;
        this.login = login;
        this.password = password;
    }

    // Defaults are applied for every parameter whose bit is set in mask.
    public ReportConfig(boolean enabled, String url, boolean sslEnabled, String reportFileName, String login, String password, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 (url) has no default, so url is always taken as given. For example, mask 9 (1 + 8)
        // sets enabled to true and reportFileName to "ACRA-report.stacktrace", while sslEnabled,
        // login and password keep their arguments.
        this((mask & 1) != 0 ? true : enabled, url, (mask & 4) != 0 ? true : sslEnabled, (mask & 8) != 0 ? "ACRA-report.stacktrace" : reportFileName, (mask & 16) != 0 ? null : login, (mask & 32) != 0 ? null : password);
    }

    @Override
    public final boolean enabled() {
        return this.enabled;
    }
}
