package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The forge's answer to GET repos/{owner}/{repo}/topics. */
public class TopicList {

    @SerializedName("topics")
    private List<String> topics;

    public List<String> getTopics() {
        return topics;
    }
}
