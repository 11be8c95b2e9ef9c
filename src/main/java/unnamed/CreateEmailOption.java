/*
 * Wraps the email addresses to add in one JSON list under "emails", set once in the constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of POST user/emails: the addresses to add. */
public class CreateEmailOption {
    @SerializedName("emails")
    private final List<String> emails;

    public CreateEmailOption(List<String> emails) {
        this.emails = emails;
    }
}
