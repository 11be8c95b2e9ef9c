/*
 * Holds one branch reference whose fields Gson fills from the keys in the SerializedName
 * annotations. Only ref, repo and sha have getters. Equality and hashing cover all five fields.
 * toString prints the fields one per line and passes each through indentValue so nested multi-line
 * text stays aligned.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BranchInfo implements Serializable {

    @SerializedName("label")
    private String label = null;

    @SerializedName("ref")
    private String ref = null;

    @SerializedName("repo")
    private Repository2 repo = null;

    @SerializedName("repo_id")
    private Long repoId = null;

    @SerializedName("sha")
    private String sha = null;

    public final String getRef() {
        return ref;
    }

    public final Repository2 getRepo() {
        return repo;
    }

    public final String getSha() {
        return sha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // BranchInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BranchInfo brInObj = (BranchInfo) o;
        return Objects.equals(label, brInObj.label)
                && Objects.equals(ref, brInObj.ref)
                && Objects.equals(repo, brInObj.repo)
                && Objects.equals(repoId, brInObj.repoId)
                && Objects.equals(sha, brInObj.sha);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(
                label,
                ref,
                repo,
                repoId,
                sha);
    }

    @Override
    public final String toString() {

        // Each field sits on its own four-space-indented line, and any multi-line value, such as
        // repo's own toString, is shifted further by indentValue.
        return "class PRBranchInfo {\n" +
                "    label: " +
                indentValue(
                        label) +
                "\n" +
                "    ref: " +
                indentValue(
                        ref) +
                "\n" +
                "    repo: " +
                indentValue(
                        repo) + "\n" +
                "    repoId: " +
                indentValue(
                        repoId) + "\n" +
                "    sha: " +
                indentValue(
                        sha) +
                "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String indentValue(Object o) {
        // For example, "a\nb" becomes "a\n    b", and a null value prints as the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
