/*
 * Carries a git identity's name, email and date as Gson reads them; the date stays the string the
 * server sent and is not parsed here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A commit's author, committer or signer as git names them. */
public class CommitUser implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("date")
    private String date;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDate() {
        return date;
    }
}
