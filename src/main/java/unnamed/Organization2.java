/*
 * Holds an organization as Gson maps it from JSON, with plain getters and a few aliases: getLogin
 * and getUsername fall back to name, and getBio returns the description.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The forge's Organization (GET user/orgs, orgs/{org}), as far as its callers use it so far. */
public class Organization2 implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("email")
    private String email;

    @SerializedName("website")
    private String website;

    @SerializedName("location")
    private String location;

    @SerializedName("visibility")
    private String visibility;

    /**
     * This is a primitive boolean, so an absent field reads as false.
     */
    @SerializedName("repo_admin_change_team_access")
    private boolean repoAdminChangeTeamAccess;

    /**
     * The id is a boxed Long, so it is null when the JSON has no id.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The organization's name; the forge sends it as both name and username. */
    public String getUsername() {
        // For example, {"name":"acme"} with no username gives "acme"; the result is null only when
        // both fields are absent.
        return username != null ? username : name;
    }

    /**
     * This returns the same value as getUsername, fallback included.
     */
    public String getLogin() {
        return getUsername();
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    /** The profile text of an organization is its description. */
    public String getBio() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getLocation() {
        return location;
    }

    public String getVisibility() {
        return visibility;
    }

    public boolean getRepoAdminChangeTeamAccess() {
        return repoAdminChangeTeamAccess;
    }
}
