/*
 * Gson fills subscribed from the answer; if the field is absent, it stays false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The forge's WatchInfo: whether the user watches a repository. */
public class WatchState {

    @SerializedName("subscribed")
    private boolean subscribed;

    public boolean isWatching() {
        return subscribed;
    }
}
