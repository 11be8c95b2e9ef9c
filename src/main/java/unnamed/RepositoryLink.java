/*
 * Holds a key, a name and a URL, which Gson fills from JSON fields of the same names, and exposes
 * the key and the name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepositoryLink implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public final String getName() {

        return name;
    }

    public final String getKey() {

        return key;
    }
}
