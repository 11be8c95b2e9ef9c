/*
 * Gson maps the search answer's ok flag and data list onto this object; RepositoriesViewModel
 * passes on getData as one page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer of GET repos/search: whether the search worked, and the repositories found. */
public class RepoSearchResults {
    @SerializedName("ok")
    private boolean ok;

    @SerializedName("data")
    private List<Repository2> data;

    public boolean isOk() {
        return ok;
    }

    /**
     * Null when the answer has no data field, since Gson leaves missing fields unset.
     */
    public List<Repository2> getData() {
        return data;
    }
}
