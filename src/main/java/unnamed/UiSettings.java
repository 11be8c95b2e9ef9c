/*
 * Gson fills the two lists from the server's UI settings answer, and the getters never return
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The body of GET settings/ui: the reactions the instance allows, and its custom emojis. */
public class UiSettings {

    @SerializedName("allowed_reactions")
    private List<String> allowedReactions;

    @SerializedName("custom_emojis")
    private List<String> customEmojis;

    public List<String> getAllowedReactions() {
        // A missing field yields a fresh empty list on each call, so additions made to it are not
        // kept.
        return allowedReactions == null ? new ArrayList<>() : allowedReactions;
    }

    public List<String> getCustomEmojis() {
        return customEmojis == null ? new ArrayList<>() : customEmojis;
    }
}
