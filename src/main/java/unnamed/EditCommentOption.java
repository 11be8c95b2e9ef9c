/*
 * Gson writes body under the JSON key "body"; setBody is its only setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The new text of a comment (the forge's EditIssueCommentOption). */
public class EditCommentOption {

    @SerializedName("body")
    private String body;

    public void setBody(String body) {
        this.body = body;
    }
}
