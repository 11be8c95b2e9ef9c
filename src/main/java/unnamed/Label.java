/*
 * Holds a label as Gson reads it from the server's JSON, each field taken from the key in its
 * SerializedName. It has only getters, and as a Serializable it can travel as a serializable
 * extra.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The forge's Label (of a repository or an organization), as far as its callers use it so far. */
public class Label implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("color")
    private String color;

    @SerializedName("description")
    private String description;

    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("exclusive")
    private boolean exclusive;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public boolean isExclusive() {
        return exclusive;
    }
}
