/*
 * Gson fills ok and data from the search answer. data is null when the answer lacks it, and
 * UsersViewModel treats that as a server error.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer of GET users/search: whether the search worked, and the users found. */
public class UserSearchResponse {
    @SerializedName("ok")
    private boolean ok;

    @SerializedName("data")
    private List<User> data;

    public boolean isOk() {
        return ok;
    }

    public List<User> getData() {
        return data;
    }
}
