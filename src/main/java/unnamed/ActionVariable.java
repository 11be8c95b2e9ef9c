/*
 * Holds one actions variable parsed by Gson, with fields matched by their SerializedName keys. It
 * has no setters, so Gson fills it by reflection. It is Serializable so it can be passed in a
 * Bundle.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A variable of a repository's actions. */
public class ActionVariable implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("data")
    private String data;
    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
