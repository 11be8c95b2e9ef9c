/*
 * Request body serialized by Gson with one field, time, in seconds.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** Time spent on an issue, in seconds (the forge's AddTimeOption). */
public class AddTimeOption {

    @SerializedName("time")
    private final long time;

    public AddTimeOption(long time) {
        this.time = time;
    }
}
