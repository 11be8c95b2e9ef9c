/*
 * Carries the name and email of a commit's author or committer as Gson reads them; only the name
 * has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A commit's author or committer (the forge's Identity), as far as its callers use it so far. */
public class CommitIdentity implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }
}
