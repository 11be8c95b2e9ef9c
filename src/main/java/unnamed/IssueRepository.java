package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The repository an issue belongs to (the forge's RepositoryMeta): its owner and name. */
public class IssueRepository implements Serializable {

    @SerializedName("owner")
    private String owner;

    @SerializedName("name")
    private String name;

    @SerializedName("full_name")
    private String fullName;

    public String getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }
}
