/*
 * Holds a notification's subject as Gson maps it from JSON; any field the JSON omits stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a notification thread is about: its title, its type ("Issue", "Pull", "Commit",
 * "Repository") and the API address of the issue or pull request (…/issues/{index} or
 * …/pulls/{index}), as far as its callers use it so far.
 */
public class NotificationSubject implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Callers take the text after the last '/' as the issue or pull request number.
     */
    public String getUrl() {
        return url;
    }
}
