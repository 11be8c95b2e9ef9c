/*
 * Gson fills the reviewer and their verdict from the JSON keys user and state; the getters just
 * return them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The forge's PullReview: who reviewed a pull request and the verdict. */
public class PullReview {

    @SerializedName("user")
    private User user;

    @SerializedName("state")
    private ReviewState state;

    public User getUser() {
        return user;
    }

    public ReviewState getState() {
        return state;
    }
}
