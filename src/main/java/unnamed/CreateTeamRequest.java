/*
 * Holds a new team's settings for Gson. The listener fills the name, description, permission and
 * units, and the two booleans stay at their defaults unless set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of POST orgs/{org}/teams: a new team's name, description, permission and units. */
public class CreateTeamRequest {

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    /**
     * Gson writes the Permission enum by its constant or its own SerializedName.
     */
    @SerializedName("permission")
    public Permission permission;

    @SerializedName("units")
    public List<String> units;

    /**
     * The listener never sets either boolean, so both go out as false.
     */
    @SerializedName("includes_all_repositories")
    public boolean includesAllRepositories;

    @SerializedName("can_create_org_repo")
    public boolean canCreateOrgRepo;
}
