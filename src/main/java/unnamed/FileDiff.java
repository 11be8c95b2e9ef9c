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

    public FileDiff(String oldPath, String newPath, String type, String changeType, List hunks) {
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.type = type;
        this.changeType = changeType;
        this.hunks = hunks == null ? new ArrayList<>() : hunks;
    }

    public String getFileName() {
        return newPath;
    }

    public int getAdditions() {
        int added = 0;
        for (DiffHunk hunk : hunks) added += hunk.added;
        return added;
    }

    public int getDeletions() {
        int removed = 0;
        for (DiffHunk hunk : hunks) removed += hunk.removed;
        return removed;
    }

    /**
     * The files of a git diff, one per "diff --git a/… b/…" header, with their hunks' added and
     * removed lines counted.
     */
    public static List<FileDiff> parse(String diff) {
        List<FileDiff> files = new ArrayList<>();
        String[] sections = diff.split("(^|\\n)diff --git a/");
        for (int i = 1; i < sections.length; i++) {
            String section = sections[i];
            String header = section.split("\\n", 2)[0];
            int split = header.indexOf(" b/");
            String oldPath = split < 0 ? header : header.substring(0, split);
            String newPath = split < 0 ? header : header.substring(split + 3);
            String changeType = section.contains("\ndeleted file mode") ? "delete" : section.contains("\nnew file mode") ? "new" : "change";
            List<DiffHunk> hunks = new ArrayList<>();
            String[] chunks = section.split("\\n@@ -");
            for (int c = 1; c < chunks.length; c++) {
                String[] lines = chunks[c].split("\\n");
                int added = 0;
                int removed = 0;
                for (int l = 1; l < lines.length; l++) {
                    if (lines[l].startsWith("+")) added++;
                    else if (lines[l].startsWith("-")) removed++;
                }
                hunks.add(new DiffHunk("@@ -" + chunks[c], removed, added));
            }
            files.add(new FileDiff(oldPath, newPath, section.contains("\nBinary files ") ? "binary" : "diff", changeType, hunks));
        }
        return files;
    }
}
