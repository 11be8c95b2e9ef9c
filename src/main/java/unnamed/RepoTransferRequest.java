/*
 * Gson serializes this object as the transfer request body, with the keys new_owner and team_ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of a repository's transfer: the new owner (a user or an organization) and its teams. */
public class RepoTransferRequest {

    @SerializedName("new_owner")
    private String newOwner;
    /**
     * Has no setter here; while it is null, Gson's default leaves team_ids out of the body.
     */
    @SerializedName("team_ids")
    private List<Long> teamIds;

    public void setNewOwner(String newOwner) {
        this.newOwner = newOwner;
    }
}
