/*
 * One file's diff, held in immutable fields. The added and removed counts are not stored but
 * summed over the hunks on each call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One file of a diff: its old and new path, "diff" or "binary", how it changed and its hunks. */
public class FileDiff implements Serializable {
    public final String oldPath;
    public final String newPath;
    public final String type;
    public final String changeType;
    public final List<DiffHunk> hunks;

    /**
     * The list is a raw List, so its elements must be DiffHunk, or the sums throw
     * ClassCastException.
     */
    public FileDiff(String oldPath, String newPath, String type, String changeType, List hunks) {
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.type = type;
        this.changeType = changeType;
        // A null list of hunks becomes empty, so both counts give 0 rather than failing.
        this.hunks = hunks == null ? new ArrayList<>() : hunks;
    }

    public String getFileName() {
        // The name is the whole new path, not its last segment.
        return newPath;
    }

    public int getAdditions() {
        int added = 0;
        // For example, hunks adding 3 and 4 lines give 7.
        for (DiffHunk hunk : hunks) added += hunk.added;
        return added;
    }

    public int getDeletions() {
        int removed = 0;
        for (DiffHunk hunk : hunks) removed += hunk.removed;
        return removed;
    }
}
