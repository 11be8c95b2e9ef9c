package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file or folder of a repository's contents (GET repos/{owner}/{repo}/contents/{path}), as far
 * as its callers use it so far.
 */
public class ResultFile implements Serializable {

    /** "file", "dir", "symlink" or "submodule". */
    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
