package unnamed;

import java.io.Serializable;

/** The repository an issue belongs to, as far as its callers use it so far. */
public class IssueRepository implements Serializable {
}
