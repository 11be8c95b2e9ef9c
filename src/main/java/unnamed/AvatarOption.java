/*
 * Gson writes the one field under the key image; it cannot change after construction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of POST user/avatar: the new image, base64 encoded. */
public class AvatarOption {
    @SerializedName("image")
    private final String image;

    public AvatarOption(String image) {
        this.image = image;
    }
}
