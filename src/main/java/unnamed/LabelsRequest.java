/*
 * Gson serializes it to a body with a single "labels" array of ids, so the list must be set before
 * the request is built.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The labels an issue is to have, by id (the forge's IssueLabelsOption). */
public class LabelsRequest {

    @SerializedName("labels")
    private List<Long> labels;

    public void setLabels(List<Long> labels) {
        this.labels = labels;
    }
}
