/*
 * Holds a new organization label's fields for Gson. Callers set the public fields directly, and
 * exclusive is a boxed Boolean, so it may stay null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of POST orgs/{org}/labels: a label's name, colour, description and exclusivity. */
public class CreateLabelRequest {

    @SerializedName("name")
    public String name;

    @SerializedName("color")
    public String color;

    @SerializedName("description")
    public String description;

    @SerializedName("exclusive")
    public Boolean exclusive;
}
