/*
 * Gson serializes it into a one-field JSON body. add sets the content and doesn't append, so the
 * last call wins.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of a reaction added or taken back: its name, e.g. "+1" (the forge's EditReactionOption). */
public class FormFields {

    @SerializedName("content")
    private String content;

    public void add(String content) {
        this.content = content;
    }
}
