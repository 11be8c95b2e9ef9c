package unnamed;

/** The body of POST user/keys, as far as its callers use it so far. */
public class CreateKeyOption {
}
