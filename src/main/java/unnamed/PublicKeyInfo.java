/*
 * Gson fills these fields from the JSON keys in their annotations; the getters hand them back
 * unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** An SSH key of the user (GET user/keys). */
public class PublicKeyInfo {
    /**
     * Boxed, so it is null when the key is absent from the JSON.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("key")
    private String key;
    @SerializedName("fingerprint")
    private String fingerprint;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }
}
