/*
 * Models a team as read by Gson, with each field mapped to its JSON key and left null when that
 * key is absent. Equality, hashing and the text form cover all nine fields, and the nested
 * Permission enum is read and written as its lowercase labels through its own adapter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Team implements Serializable {

    /**
     * Like unitsMap, this field has no getter and is reached only through equals, hashCode and
     * toString.
     */
    @SerializedName("can_create_org_repo")
    private Boolean canCreateOrgRepo = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("id")
    private Long teamId = null;

    @SerializedName("includes_all_repositories")
    private Boolean includesAllRepositories = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("organization")
    private Organization2 organization = null;

    @SerializedName("permission")
    private Permission permission = null;

    @SerializedName("units")
    private List<String> units = null;

    @SerializedName("units_map")
    private Map<String, String> unitsMap = null;

    public final String getDescription(){
        return description;
    }

    public final Long getTeamId(){
        return teamId;
    }

    public final String getName(){
        return name;
    }

    public final Organization2 getOrganization(){
        return organization;
    }

    public final Permission getPermission(){
        return permission;
    }

    public final List<String> getUnits(){
        return units;
    }

    public final Boolean getIncludesAllRepositories(){
        return includesAllRepositories;
    }

    @Override
    public final boolean equals(Object o){
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            Team that = (Team) o;
            return Objects.equals(canCreateOrgRepo, that.canCreateOrgRepo) && Objects.equals(description, that.description) && Objects.equals(teamId, that.teamId) && Objects.equals(includesAllRepositories, that.includesAllRepositories) && Objects.equals(name, that.name) && Objects.equals(organization, that.organization) && Objects.equals(permission, that.permission) && Objects.equals(units, that.units) && Objects.equals(unitsMap, that.unitsMap);
        }
    }

    /**
     * Hashes the same nine fields that equals compares, so equal teams always get equal hashes.
     */
    public final int hashCode(){
        return Objects.hash(canCreateOrgRepo, description, teamId, includesAllRepositories, name, organization, permission, units, unitsMap);
    }

    /**
     * Each value goes through formatValue, so its own line breaks are indented one more level
     * beneath its field name.
     */
    public final String toString(){
        return "class Team {\n" +
                "    canCreateOrgRepo: " + formatValue(canCreateOrgRepo) + '\n' +
                "    description: " + formatValue(description) + '\n' +
                "    id: " + formatValue(teamId) + '\n' +
                "    includesAllRepositories: " + formatValue(includesAllRepositories) + '\n' +
                "    name: " + formatValue(name) + '\n' +
                "    organization: " + formatValue(organization) + '\n' +
                "    permission: " + formatValue(permission) + '\n' +
                "    units: " + formatValue(units) + '\n' +
                "    unitsMap: " + formatValue(unitsMap) + '\n' +
                '}';
    }

    public static String formatValue(Object o){
        // For example, a value whose toString is "a\nb" prints as "a\n    b".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Gson uses this adapter wherever Permission appears, so the JSON holds labels such as "admin"
     * rather than constant names.
     */
    @JsonAdapter(Team.Permission.PermissionAdapter.class)
    public enum Permission {

        NONE("none"),
        READ("read"),
        WRITE("write"),
        ADMIN("admin"),
        OWNER("owner");

        public final String label;

        Permission(String label){
            this.label = label;
        }

        public final String toString(){
            return label;
        }

        public static class PermissionAdapter extends TypeAdapter<Permission> {

            @Override
            public final Permission read(JsonReader in) throws IOException {
                // Reads the next token as a string; a label that matches no constant yields null
                // instead of an error, so "superuser" leaves permission null.
                String label = in.nextString();
                Permission result = null;
                Permission[] values = Permission.values();
                for (Permission item : values) {
                    if (item.label.equals(label)) {
                        result = item;
                        break;
                    }
                }
                return result;
            }

            @Override
            public final void write(JsonWriter out, Permission obj) throws IOException {
                Permission permission = (Permission) obj;
                // Writes the label, for example WRITE as "write", which is the same label read
                // matches, so a round trip returns the original constant.
                out.value(permission.label);
            }

        }

    }

}
