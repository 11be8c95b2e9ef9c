package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A branch or a tag of a repository, as the forge lists them (both have a name). */
public class TagResult implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
