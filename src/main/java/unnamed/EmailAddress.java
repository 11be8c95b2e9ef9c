package unnamed;

/** An e-mail address of the user (GET user/emails), as far as its callers use it so far. */
public class EmailAddress {
}
