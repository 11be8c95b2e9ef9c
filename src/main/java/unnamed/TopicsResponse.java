/*
 * Serializable holder that Gson fills from a JSON "topics" string array; getTopics returns the
 * stored list, or null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicsResponse implements Serializable {

    @SerializedName("topics")
    private List<String> topics;

    public final List getTopics() {
        return topics;
    }
}
