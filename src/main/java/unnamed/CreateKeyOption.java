/*
 * Carries a new key's title, key text and read-only flag to the server as JSON. The constructor
 * sets the three final fields once, and Gson writes them under the names given.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of POST user/keys: the key's title, its text and whether it may only read. */
public class CreateKeyOption {
    @SerializedName("title")
    private final String title;
    @SerializedName("key")
    private final String key;
    @SerializedName("read_only")
    private final boolean readOnly;

    public CreateKeyOption(String title, String key, boolean readOnly) {
        this.title = title;
        this.key = key;
        this.readOnly = readOnly;
    }
}
