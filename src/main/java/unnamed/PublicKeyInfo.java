package unnamed;

/** An SSH key of the user (GET user/keys), as far as its callers use it so far. */
public class PublicKeyInfo {
}
