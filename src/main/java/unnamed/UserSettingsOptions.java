/*
 * An immutable request body that Gson writes under the snake_case names in the annotations. All
 * six values are fixed at construction, and there are no getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of PATCH user/settings: the profile as its owner edits it. */
public class UserSettingsOptions {
    @SerializedName("full_name")
    private final String fullName;
    @SerializedName("description")
    private final String description;
    @SerializedName("location")
    private final String location;
    @SerializedName("website")
    private final String website;
    /**
     * The two booleans are primitives, so they are always sent as true or false.
     */
    @SerializedName("hide_email")
    private final boolean hideEmail;
    @SerializedName("hide_activity")
    private final boolean hideActivity;

    public UserSettingsOptions(String fullName, String description, String location, String website, boolean hideEmail, boolean hideActivity) {
        this.fullName = fullName;
        this.description = description;
        this.location = location;
        this.website = website;
        this.hideEmail = hideEmail;
        this.hideActivity = hideActivity;
    }
}
