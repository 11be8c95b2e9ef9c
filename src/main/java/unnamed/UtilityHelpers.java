/*
 * Gathers static helpers: character and radix checks, a unified git diff parser that yields
 * FileDiff and DiffHunk records, span and EditorInfo helpers for text input, crash report JSON
 * writing, query-string joining, float mapping interpolation and validation, and chunked ArrayMap
 * copying. parseGitDiff calls splitDiffPaths to pull the old and new paths out of each file
 * section. Other than that, the methods call none of each other. The Prop constants are keys for
 * Markwon node properties, and the two counters are changed here only by their bump methods.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import androidx.collection.ArrayMap;
import androidx.collection.FloatList;
import androidx.collection.SimpleArrayMap;
import androidx.graphics.shapes.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.noties.markwon.Prop;

import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.acra.data.CrashReportData;
import org.acra.data.StringFormat;
import org.json.JSONException;

public abstract class UtilityHelpers {
    public static int counterI;
    public static int counterJ;
    public final static Prop LIST_ITEM_TYPE_KEY = Prop.of("list-item-type");
    public final static Prop BULLET_LIST_ITEM_LEVEL_KEY = Prop.of("bullet-list-item-level");
    public final static Prop ORDERED_LIST_ITEM_NUMBER_KEY = Prop.of("ordered-list-item-number");
    public final static Prop HEADING_LEVEL_KEY = Prop.of("heading-level");
    public final static Prop LINK_DESTINATION_KEY = Prop.of("link-destination");
    public final static Prop PARAGRAPH_IS_IN_TIGHT_LIST_KEY = Prop.of("paragraph-is-in-tight-list");
    public final static Prop CODE_BLOCK_INFO_KEY = Prop.of("code-block-info");
    public static final boolean[] flags = new boolean[3];

    /**
     * Accepts radix 2 through 36 inclusive, the span covered by the digits 0-9 plus a-z; for
     * example 37 throws with a message naming the range 2..36.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            String errorMessage = "radix " + radix + " was not in valid range " + new IntRange(2, 36);
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Maps ASCII hex digits by code point: '0'-'9' (48-57) to 0-9, and 'a'-'f' (97-102) and
     * 'A'-'F' (65-70) to 10-15. For example 'c' gives 99 - 97 + 10 = 12, and any other char
     * throws.
     */
    public static final int hexDigitValue(char ch) {
        if (48 <= ch && ch < 58) {
            return ch - 48;
        } else if (97 <= ch && ch < 103) {
            return ch - 97 + 10;
        } else if (65 <= ch && ch < 71) {
            return ch - 65 + 10;
        } else {
            String msg = "Unexpected hex digit: " + ch;
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * True only when every bit of flags is also set in value; for example value 0b1011 with flags
     * 0b0011 is true and with 0b0110 false, while flags 0 is always true.
     */
    public static final boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    /**
     * Identical chars match even with ignoreCase false. Otherwise the upper-cased forms are
     * compared, then their lower-cased forms, so letters whose upper cases differ but whose lower
     * cases agree still count as equal.
     */
    public static final boolean charsEqualIgnoreCase(char ch, char other, boolean ignoreCase) {
        if (ch == other) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upper = Character.toUpperCase(ch);
            char otherUpper = Character.toUpperCase(other);
            if (upper == otherUpper) return true;
            return Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
        }
    }

    /**
     * Combines both Java tests, so Unicode space separators such as the no-break space count as
     * blank even though isWhitespace rejects them.
     */
    public static final boolean isBlankChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Splits on each "diff --git a/" header found at the start or after a newline; element 0 is
     * whatever precedes the first header and is skipped, so text without a header returns the
     * shared empty list. Each section is handled by the first marker it contains, in this order:
     * binary files line, GIT binary patch, hunk header, rename. A section matching none, or whose
     * paths do not split, adds nothing.
     */
    public static List parseGitDiff(String gitDiffOutput) {
        // Split the diff output into file sections
        String[] fileSections = gitDiffOutput.split("(^|\\n)diff --git a/");
        if (fileSections.length <= 1) {
            return Collections.EMPTY_LIST;
        }
        List fileChanges = new ArrayList(fileSections.length);

        for (int fileIndex = 1; fileIndex < fileSections.length; fileIndex++) {
            String fileSection = fileSections[fileIndex];
            // Binary file detection
            if (fileSection.contains("\nBinary files a/")) {
                // splitDiffPaths returns a one-element array when " b/" is missing, so the length
                // check drops such sections.
                String[] pathsWithDiff = splitDiffPaths(fileSection);
                if (pathsWithDiff.length == 2) {
                    fileChanges.add(new FileDiff(pathsWithDiff[0], pathsWithDiff[1], "binary", "", null));
                }
            } else if (fileSection.contains("\nGIT binary patch\n")) {
                String[] pathsWithDiff = splitDiffPaths(fileSection);
                if (pathsWithDiff.length == 2) {
                    // Only the text between the first and second "literal N" lines is kept, with
                    // newlines removed, as a single hunk; with no literal line the hunk content is
                    // empty.
                    String[] literalParts = fileSection.split("literal \\d+\\n");
                    String literalContent = (literalParts.length >= 2) ? literalParts[1].replace("\n", "") : "";
                    List binaryChanges = new ArrayList<>();
                    binaryChanges.add(new DiffHunk(literalContent));
                    String changeType;
                    // Deletion is tested before creation; a section with neither mode line counts
                    // as a plain change.
                    if (Pattern.compile("\ndeleted file mode \\d+\n").matcher(fileSection).find()) {
                        changeType = "delete";
                    } else if (Pattern.compile("\nnew file mode \\d+\n").matcher(fileSection).find()) {
                        changeType = "new";
                    } else {
                        changeType = "change";
                    }
                    fileChanges.add(new FileDiff(pathsWithDiff[0], pathsWithDiff[1], "binary", changeType, binaryChanges));
                }
            } else if (fileSection.contains("\n@@ -")) {
                String[] pathsWithDiff = splitDiffPaths(fileSection);
                if (pathsWithDiff.length == 2) {
                    // Split into chunks by "@@ -"
                    String[] chunkSections = fileSection.split("\n@@ -");
                    if (chunkSections.length > 1) {
                        List lineChanges = new ArrayList<>();
                        for (int chunkIndex = 1; chunkIndex < chunkSections.length; chunkIndex++) {
                            // Remove the first line (diff header)
                            String[] headerSplit = chunkSections[chunkIndex].split("^\\d+(,\\d+)? \\+\\d+(,\\d+)? @@");
                            if (headerSplit.length > 1) {
                                String chunkContent = headerSplit[1];
                                if (chunkContent.startsWith("\n")) {
                                    chunkContent = chunkContent.substring(1);
                                }
                                String headerLine = chunkSections[chunkIndex].split("\n")[0];
                                String[] headerParts = headerLine.split(" @@")[0].split(" \\+");

                                if (headerParts.length == 2) {
                                    Integer.parseInt(headerParts[0].split(",")[0]);
                                    Integer.parseInt(headerParts[1].split(",")[0]);
                                }
                                // Determine if the first line starts with '+' or '-'
                                boolean firstLineIsAdded = chunkContent.startsWith("+");
                                boolean firstLineIsRemoved = chunkContent.startsWith("-");
                                int addedLines = 0;
                                int removedLines = 0;
                                Pattern minusPattern = Pattern.compile("\n-");
                                Pattern plusPattern = Pattern.compile("\n\\+");
                                Matcher minusMatcher = minusPattern.matcher(chunkContent);
                                Matcher plusMatcher = plusPattern.matcher(chunkContent);

                                if (firstLineIsAdded) {
                                    addedLines++;
                                } else if (firstLineIsRemoved) {
                                    removedLines++;
                                }
                                while (minusMatcher.find()) {
                                    removedLines++;
                                }
                                while (plusMatcher.find()) {
                                    addedLines++;
                                }
                                int[] diffStats = new int[]{removedLines, addedLines};
                                // DiffHunk receives the removed count before the added count.
                                lineChanges.add(new DiffHunk(chunkContent, diffStats[0], diffStats[1]));
                            }
                        }
                        String changeType;
                        if (Pattern.compile("\ndeleted file mode \\d+\n").matcher(fileSection).find()) {
                            changeType = "delete";
                        } else if (Pattern.compile("\nnew file mode \\d+\n").matcher(fileSection).find()) {
                            changeType = "new";
                        } else {
                            changeType = "change";
                        }
                        fileChanges.add(new FileDiff(pathsWithDiff[0], pathsWithDiff[1], "diff", changeType, lineChanges));
                    }
                }
            } else if (fileSection.contains("\nrename from")) {
                // Handle simple renames
                String[] renameParts = fileSection.split("\\nrename (from |to )");
                if (renameParts.length == 3) {
                    FileDiff rename = new FileDiff(renameParts[1], renameParts[2].split("\\n")[0], "rename", "rename", null);
                    fileChanges.add(rename);
                }
            }
        }
        return fileChanges;
    }

    /**
     * Splits at " b/": the text before it is the old path (the caller's split has already removed
     * "a/"), and the first line after it is the new path. For example "src/x b/src/y\nindex" gives
     * ["src/x", "src/y"], while input without " b/" gives a one-element array holding null.
     */
    public static String[] splitDiffPaths(String fileSection) {
        String[] paths = fileSection.split(" b/");
        if (paths.length < 2) {
            return new String[1];
        } else {
            return new String[]{paths[0], paths[1].split("\\n")[0]};
        }
    }

    public static void bumpCounterI() {
        counterI++;
    }

    public static void bumpCounterJ() {
        counterJ++;
    }

    /**
     * Plain CharSequences never match; for Spanned text the span's recorded start must equal start
     * exactly.
     */
    public static boolean isSpanStartingAt(CharSequence text, Object span, int start) {
        boolean isSpanned = text instanceof Spanned;
        if (isSpanned) {
            Spanned spanned = (Spanned) text;
            int actualStart = spanned.getSpanStart(span);
            if (actualStart == start) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Writes the text and selection under the androidx EditorInfoCompat extras keys and creates
     * the extras Bundle first if it is absent. The text is copied into a SpannableStringBuilder,
     * and a null text is stored as null.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int selStart, int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        SpannableStringBuilder charsSequence = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charsSequence);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }

    /**
     * The unchecked cast lets a checked exception escape without being declared, and the
     * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Serializes the report in ACRA's JSON format with no excluded fields, then writes it as
     * UTF-8, replacing the file's content. A JSONException passes through unchanged, and any other
     * serialization failure is rewrapped as a JSONException with the same message.
     */
    public static void writeJsonToFile(CrashReportData formData, File aFile) throws FileNotFoundException, JSONException {
        String jsonData = "";
        try {
            jsonData = StringFormat.JSON.toFormattedString(formData, Collections.emptyList(), "", "", false);
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }

        FilesKt.writeText(aFile, jsonData, Charsets.UTF_8);
    }

    /**
     * Treats the list as key/value pairs at indices i and i+1, joined as "k=v" with '&', and a
     * null value writes the bare key; for example [a, 1, b, null] appends "a=1&b". An empty list
     * appends nothing, and with an odd size the last get(i + 1) throws IndexOutOfBoundsException.
     */
    public static void appendQueryParams(ArrayList extractedParts, StringBuilder htmlBuilder) {
        IntProgression range = RangesKt.step(RangesKt.until(0, extractedParts.size()), 2);
        int i = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if (step > 0 && i <= last || step < 0 && last <= i) {
            while (true) {
                String key = (String) extractedParts.get(i);
                String value = (String) extractedParts.get(i + 1);
                if (i > 0) {
                    htmlBuilder.append('&');
                }
                htmlBuilder.append(key);
                if (value != null) {
                    htmlBuilder.append('=');
                    htmlBuilder.append(value);
                }
                if (i == last) {
                    return;
                }
                i += step;
            }
        }
    }

    /**
     * Progress 0 gives start and 1 gives end, with values outside 0..1 extrapolating; for example
     * lerp(2, 10, 0.25) = 2.5 + 1.5 = 4.
     */
    public static float lerp(float start, float end, float progress) {
        return progress * end + (1.0F - progress) * start;
    }

    /**
     * Finds the first segment from mapping[i] to mapping[i+1] that holds progress, with the last
     * segment wrapping to index 0, and moves progress proportionally onto the same segment of
     * other, all modulo 1. For example mapping [0, 0.5], other [0, 0.25] and progress 0.25 give
     * fraction 0.25 / 0.5 = 0.5 and result 0.25 * 0.5 = 0.125.
     */
    public static final float interpolateMapped(FloatList mapping, FloatList other, float progress) {
        if (!(0.0F <= progress) || !(progress <= 1.0F)) {
            String message = "Invalid progress: " + progress;
            throw new IllegalArgumentException(message);
        }
        Iterator iterator = RangesKt.until(0, mapping._size).iterator();
        while (iterator.hasNext()) {
            int startIdx = ((IntIterator) iterator).nextInt();
            float startValue = mapping.get(startIdx);
            int followingIdx = startIdx + 1;
            float endValue = mapping.get(followingIdx % mapping._size);
            // The segment may wrap around from the end of the mapping back to its start
            if (endValue >= startValue ? startValue <= progress && progress <= endValue : progress >= startValue || progress <= endValue) {
                int nextIdx = followingIdx % mapping._size;
                float fromProgress = Utils.positiveModulo(mapping.get(nextIdx) - mapping.get(startIdx), 1.0F);
                float interpolationProgress;
                // Segments shorter than 0.001 use the midpoint rather than dividing by a near-zero
                // length.
                if (fromProgress < 0.001F) {
                    interpolationProgress = 0.5F;
                } else {
                    interpolationProgress = Utils.positiveModulo(progress - mapping.get(startIdx), 1.0F) / fromProgress;
                }
                float toProgress = Utils.positiveModulo(other.get(nextIdx) - other.get(startIdx), 1.0F);
                return Utils.positiveModulo(toProgress * interpolationProgress + other.get(startIdx), 1.0F);
            }
        }
        // Thrown when no segment holds progress, which always happens for an empty mapping.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Copies entries by index into one reused map and hands each full chunk of 999 to consumer
     * before clearing it; for example 2500 entries give calls with 999, 999 and 502. The same map
     * instance is passed every time, so a consumer that keeps it sees it cleared, and an empty
     * source causes no call.
     */
    public static final void putAllChunked(ArrayMap source, Function1 consumer) {
        SimpleArrayMap chunk = new ArrayMap(999);
        int size = source.size();
        int i = 0;
        int count = 0;

        while (i < size) {
            chunk.put(source.keyAt(i), source.valueAt(i));
            i++;
            if (++count == 999) {
                consumer.invoke(chunk);
                chunk.clear();
                count = 0;
            }
        }

        if (count > 0) {
            consumer.invoke(chunk);
        }
    }

    /**
     * Throws if any value is outside 0..1 or the sequence decreases more than once; a single
     * decrease is the allowed wrap.
     */
    public static final void validateFloatMapping(FloatList mapping) {
        Boolean inRange = Boolean.TRUE;
        float[] values = mapping.content;
        int size = mapping._size;
        int counter = 0;
        int index = 0;
        while (index < size) {
            float value = values[index];
            // Every value is range-checked before any order check, so a list failing both checks
            // reports the range error.
            inRange = inRange && 0.0F <= value && value <= 1.0F;
            index++;
        }

        if (inRange) {
            IntProgression range = RangesKt.until(1, mapping._size);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (true) {
                    IntIterator progressionIterator = (IntIterator) iterator;
                    if (!progressionIterator.hasNext()) {
                        break;
                    }
                    int idx = progressionIterator.nextInt();
                    // Counts descents between neighbours; [0.2, 0.5, 0.9] has none and [0.8, 0.2,
                    // 0.5] has the one allowed wrap. The overflow test only guards the int
                    // counter.
                    if (mapping.get(idx) < mapping.get(idx - 1) && ++counter < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            if (counter <= 1) {
                return;
            }

            // With limit -1 the message lists every value of the mapping.
            String str = "FloatMapping - Progress wraps more than once: ".concat(mapping.joinToString(", ", "", "", -1, "..."));
            throw new IllegalArgumentException(str);
        }
        String warningMessage = "FloatMapping - Progress outside of range: ".concat(mapping.joinToString(", ", "", "", -1, "..."));
        throw new IllegalArgumentException(warningMessage);
    }

}
