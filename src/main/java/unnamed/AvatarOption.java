package unnamed;

/** The body of POST user/avatar, as far as its callers use it so far. */
public class AvatarOption {
}
