/*
 * Gson fills these fields from the server's JSON. verified is read in but has no getter here, so
 * callers only get the address and the primary flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** An e-mail address of the user (GET user/emails). */
public class EmailAddress {
    @SerializedName("email")
    private String email;
    @SerializedName("primary")
    private boolean primary;
    @SerializedName("verified")
    private boolean verified;

    public String getEmail() {
        return email;
    }

    public boolean isPrimary() {
        return primary;
    }
}
