/*
 * Carries the name of a branch to create and the ref it starts from, for Gson to serialize; both
 * are set once in the constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of POST repos/{owner}/{repo}/branches: the new branch and the branch, tag or commit it starts at. */
public class CreateBranchOption {

    @SerializedName("new_branch_name")
    private final String newBranchName;

    @SerializedName("old_ref_name")
    private final String oldRefName;

    public CreateBranchOption(String newBranchName, String oldRefName) {
        this.newBranchName = newBranchName;
        this.oldRefName = oldRefName;
    }
}
