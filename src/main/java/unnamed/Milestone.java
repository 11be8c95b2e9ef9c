package unnamed;

import java.io.Serializable;

/** A milestone of issues, as far as its callers use it so far. */
public class Milestone implements Serializable {
}
