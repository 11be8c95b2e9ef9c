/*
 * Gson target for the instance's repository settings. Each flag maps one snake_case JSON key and
 * stays false when the key is absent, so a missing key reads as the feature being available.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The instance's repository features that the site admin turned off (GET settings/repository). */
public class GeneralRepoSettings {

    @SerializedName("forks_disabled")
    public boolean forksDisabled;

    @SerializedName("http_git_disabled")
    public boolean httpGitDisabled;

    @SerializedName("lfs_disabled")
    public boolean lfsDisabled;

    @SerializedName("migrations_disabled")
    public boolean migrationsDisabled;

    @SerializedName("mirrors_disabled")
    public boolean mirrorsDisabled;

    @SerializedName("stars_disabled")
    public boolean starsDisabled;

    @SerializedName("time_tracking_disabled")
    public boolean timeTrackingDisabled;
}
