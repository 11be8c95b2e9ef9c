/*
 * Holds a comment's text under the JSON key "body", set through setBody.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of a new comment (the forge's CreateIssueCommentOption). */
public class CreateCommentOption {

    @SerializedName("body")
    private String body;

    public void setBody(String body) {
        this.body = body;
    }
}
