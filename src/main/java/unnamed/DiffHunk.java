/*
 * Immutable value for one diff hunk; Serializable, so it can travel in a Bundle or an Intent.
 */
package unnamed;

import java.io.Serializable;

/** One hunk of a file's diff: its text and how many lines it removes and adds. */
public class DiffHunk implements Serializable {
    public final String content;
    public final int removed;
    public final int added;

    public DiffHunk(String content, int removed, int added) {
        this.content = content;
        this.removed = removed;
        this.added = added;
    }

    /**
     * For text alone, both line counts are 0.
     */
    public DiffHunk(String content) {
        this(content, 0, 0);
    }
}
