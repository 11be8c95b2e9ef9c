/*
 * Holds a wiki page as the server sends it and as the body sent to create or change one. The
 * constructor stores the text as UTF-8 Base64 in contentBase64, and getContent reverses that, so
 * callers only ever handle plain text. subUrl is only ever filled when a server answer is read
 * into this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A wiki page with its text (the forge's WikiPage), and the body that creates or changes one
 * (CreateWikiPageOptions: title, content_base64, message).
 */
public class WikiPage implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("sub_url")
    private String subUrl;
    /**
     * Base64 of the UTF-8 bytes, for example "Hi" is stored as "SGk=".
     */
    @SerializedName("content_base64")
    private String contentBase64;
    @SerializedName("message")
    private String message;

    public WikiPage(String title, String content, String message) {
        this.title = title;
        // content must not be null, since getBytes on null throws a NullPointerException.
        this.contentBase64 = Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getSubUrl() {
        return subUrl;
    }

    /** The page's markdown. */
    public String getContent() {
        // A page read without content_base64 gives an empty string instead of failing in the
        // decoder.
        return contentBase64 == null ? "" : new String(Base64.getDecoder().decode(contentBase64), StandardCharsets.UTF_8);
    }
}
