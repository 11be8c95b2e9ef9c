/*
 * Gson writes it as owner, repo and index. It is built only through the constructor and has no
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** An issue named by its repository and number (the forge's IssueMeta), e.g. a dependency. */
public class IssueMeta {

    @SerializedName("owner")
    private final String owner;

    @SerializedName("repo")
    private final String repo;

    @SerializedName("index")
    private final long index;

    public IssueMeta(String owner, String repo, long index) {
        this.owner = owner;
        this.repo = repo;
        this.index = index;
    }
}
