/*
 * Holds a new user's fields for Gson, filled by the add-user sheet's create button.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The body of a new user's request (POST admin/users), from the add-user sheet. */
public class CreateUserOption {

    @SerializedName("username")
    public String username;

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("full_name")
    public String fullName;

    /** "public", "limited" or "private". */
    @SerializedName("visibility")
    public String visibility;

    /**
     * The three booleans go out as false unless set; the listener always sets them from the
     * sheet's switches.
     */
    @SerializedName("must_change_password")
    public boolean mustChangePassword;

    @SerializedName("restricted")
    public boolean restricted;

    @SerializedName("send_notify")
    public boolean sendNotify;
}
