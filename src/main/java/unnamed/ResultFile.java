/*
 * Gson maps one contents entry onto these private fields, which are read through getters; listing
 * a folder yields one instance per entry.
 */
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

    @SerializedName("path")
    private String path;

    /**
     * The entry's hash as the server reports it.
     */
    @SerializedName("sha")
    private String sha;

    /**
     * Primitive, so it reads 0 when the JSON omits size.
     */
    @SerializedName("size")
    private long size;

    /** The file's text, base64, when one file is asked for. */
    @SerializedName("content")
    private String content;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSha() {
        return sha;
    }

    public long getSize() {
        return size;
    }

    /**
     * Null when the answer has no content, as for folder entries, so check it before decoding the
     * base64.
     */
    public String getContent() {
        return content;
    }
}
