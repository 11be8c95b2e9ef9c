package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A milestone of issues, as far as its callers use it so far. */
public class Milestone implements Serializable {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
