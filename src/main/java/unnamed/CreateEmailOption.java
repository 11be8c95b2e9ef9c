package unnamed;

/** The body of POST user/emails, as far as its callers use it so far. */
public class CreateEmailOption {
}
