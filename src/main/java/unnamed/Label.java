package unnamed;

import java.io.Serializable;

/** A label of issues, as far as its callers use it so far. */
public class Label implements Serializable {
}
