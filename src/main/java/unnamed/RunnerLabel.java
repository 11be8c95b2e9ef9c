/*
 * A runner label that Gson fills from the JSON fields id, name and type. Only the name is read
 * back, by getName and by toString, which gives null when the JSON had no name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A label of an actions runner: the kind of job it takes. */
public class RunnerLabel implements Serializable {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
