package unnamed;

import java.io.Serializable;

/** The pull request side of an issue, as far as its callers use it so far. */
public class PullRequest implements Serializable {
}
