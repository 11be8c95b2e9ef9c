/*
 * Gson fills the reaction's name, its user and its time from JSON; Serializable lets a reaction
 * travel in a Bundle, as long as User is Serializable too.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/** The forge's Reaction: a user's reaction (its name, e.g. "+1" or "heart") to an issue or comment. */
public class Reaction implements Serializable {

    @SerializedName("content")
    private String content;

    @SerializedName("user")
    private User user;

    @SerializedName("created_at")
    private Date createdAt;

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }
}
