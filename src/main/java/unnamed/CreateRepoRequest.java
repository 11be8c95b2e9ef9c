/*
 * Holds a new repository's settings for Gson; callers fill the public fields directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of a new repository's request (POST user/repos), as far as its callers use it so far. */
public class CreateRepoRequest {

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    /**
     * "private" is a Java keyword, so the field is named isPrivate and mapped back by
     * SerializedName.
     */
    @SerializedName("private")
    public boolean isPrivate;
    @SerializedName("template")
    public boolean template;
    /**
     * The three booleans go out as false unless a caller sets them.
     */
    @SerializedName("auto_init")
    public boolean autoInit;
    @SerializedName("default_branch")
    public String defaultBranch;
    @SerializedName("gitignores")
    public String gitignores;
    @SerializedName("license")
    public String license;
    @SerializedName("readme")
    public String readme;
}
