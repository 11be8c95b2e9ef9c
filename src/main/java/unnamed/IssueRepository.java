/*
 * Gson fills id, name, owner and full_name. Only name, owner and full name have getters, and the
 * class is Serializable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The repository an issue belongs to (the forge's RepositoryMeta), as far as its callers use it so far. */
public class IssueRepository implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("owner")
    private String owner;
    @SerializedName("full_name")
    private String fullName;

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getFullName() {
        return fullName;
    }
}
