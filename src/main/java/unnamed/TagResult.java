/*
 * Gson fills name and message from the JSON keys of the same names; a missing key leaves its field
 * null. Being Serializable, it can travel in a Bundle or Intent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A branch or a tag of a repository, as the forge lists them (both have a name). */
public class TagResult implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("message")
    private String message;

    public String getName() {
        return name;
    }

    /** A tag's message. */
    public String getMessage() {
        return message;
    }
}
