package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.acra.data.StringFormat;
import org.zenrebex.gitnex.R;

import sun.misc.Unsafe;

public abstract class UtilityHelpers {
    public static int counterI;
    public static int counterJ;
    public final static SpanKey LIST_ITEM_TYPE_KEY = new SpanKey("list-item-type");
    public final static SpanKey BULLET_LIST_ITEM_LEVEL_KEY = new SpanKey("bullet-list-item-level");
    public final static SpanKey ORDERED_LIST_ITEM_NUMBER_KEY = new SpanKey("ordered-list-item-number");
    public final static SpanKey HEADING_LEVEL_KEY = new SpanKey("heading-level");
    public final static SpanKey LINK_DESTINATION_KEY = new SpanKey("link-destination");
    public final static SpanKey PARAGRAPH_IS_IN_TIGHT_LIST_KEY = new SpanKey("paragraph-is-in-tight-list");
    public final static SpanKey CODE_BLOCK_INFO_KEY = new SpanKey("code-block-info");
    public static final boolean[] flags = new boolean[3];

    /**
     * Pins a widget whose own dimension behaviour is 4 straight to the container edges, axis by
     * axis, and is skipped on an axis where the container behaviour is 2. Resets o and p to -1
     * first so an axis left unresolved stays marked as such.
     */
    public static void resolveRelativeConstraints(ConstraintWidgetContainer container, LinearSystem linearSystem, ConstraintWidget constraintWidget) {
        constraintWidget.o = -1;
        ConstraintAnchor baselineAnchor = constraintWidget.M;
        int[] behaviors = constraintWidget.p0;
        ConstraintAnchor bottomAnchor = constraintWidget.L;
        ConstraintAnchor topAnchor = constraintWidget.J;
        ConstraintAnchor rightAnchor = constraintWidget.K;
        ConstraintAnchor leftAnchor = constraintWidget.I;
        constraintWidget.p = -1;
        int[] containerBehaviors = container.p0;
        if (containerBehaviors[0] != 2 && behaviors[0] == 4) {
            int left = leftAnchor.g;
            // The right edge is measured from the container width minus the right margin. For
            // example, width 400 and right margin 16 give 384.
            int right = container.q() - rightAnchor.g;
            leftAnchor.i = linearSystem.k(leftAnchor);
            rightAnchor.i = linearSystem.k(rightAnchor);
            linearSystem.d(leftAnchor.i, left);
            linearSystem.d(rightAnchor.i, right);
            constraintWidget.o = 2;
            constraintWidget.Y = left;
            // If the margins overlap, the span is negative and gets raised to the minimum width
            // below, so U is never under b0.
            int width = right - left;
            constraintWidget.U = width;
            int minWidth = constraintWidget.b0;
            if (width < minWidth) {
                constraintWidget.U = minWidth;
            }
        }

        if (containerBehaviors[1] != 2 && behaviors[1] == 4) {
            int top = topAnchor.g;
            int bottom = container.k() - bottomAnchor.g;
            topAnchor.i = linearSystem.k(topAnchor);
            bottomAnchor.i = linearSystem.k(bottomAnchor);
            linearSystem.d(topAnchor.i, top);
            linearSystem.d(bottomAnchor.i, bottom);
            // The baseline is fixed only when a baseline offset exists or g0 is 8, and it sits a0
            // below the top.
            if (constraintWidget.a0 > 0 || constraintWidget.g0 == 8) {
                baselineAnchor.i = linearSystem.k(baselineAnchor);
                linearSystem.d(baselineAnchor.i, constraintWidget.a0 + top);
            }

            constraintWidget.p = 2;
            constraintWidget.Z = top;
            int height = bottom - top;
            constraintWidget.V = height;
            int minHeight = constraintWidget.c0;
            if (height < minHeight) {
                constraintWidget.V = minHeight;
            }
        }

    }

    /**
     * Accepts only radix 2 to 36 inclusive; 1 or 37 throws with the valid range in the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            String errorMessage = "radix " + radix + " was not in valid range " + new IntRange(2, 36, 1);
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Builds the work scheduling graph in dependency order: task executor and dispatcher, then
     * database, constraint trackers, processor, and finally the schedulers that need all of them.
     */
    public static final WorkManagerComponents createWorkManagerComponents(Context context, ItemBinding2 configuration) throws NoSuchMethodException, InvocationTargetException {
        Executor executor = (Executor) configuration.secondary;
        ItemBinding2 binding = new ItemBinding2();
        Looper mainLooper = Looper.getMainLooper();
        binding.quaternary = new Handler(mainLooper);
        binding.quinary = new ProcessRunnable(binding, (byte) 5);
        SerialExecutor taskExecutor = new SerialExecutor(executor);
        binding.primary = taskExecutor;
        TaskDispatcher dispatcher = CoroutineDispatchers.fromExecutor(taskExecutor);
        binding.secondary = dispatcher;
        // The result of this call is discarded; only the dispatcher stored in binding.secondary is
        // used further on.
        CoroutineDispatchers.fromExecutor(new SerialExecutor(executor));
        binding.tertiary = Schedulers.createScope(dispatcher);
        WorkDatabaseCompanion databaseCompanion = WorkDatabase.Companion;
        Context applicationContext = context.getApplicationContext();
        SerialExecutor queryExecutor = (SerialExecutor) binding.primary;
        WorkClock clock = (WorkClock) configuration.tertiary;
        boolean useTestDatabase = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        WorkDatabase database = databaseCompanion.create(applicationContext, queryExecutor, clock, useTestDatabase);
        Context trackerContext = context.getApplicationContext();
        ConstraintTracker tracker = new ConstraintTracker(trackerContext.getApplicationContext(), binding, (byte) 0);
        ConstraintTracker tracker2 = new ConstraintTracker(trackerContext.getApplicationContext(), binding, (byte) 1);
        LegacyConstraintTracker systemTracker;
        // The legacy tracker exists only below API 28; on newer releases quaternary stays null,
        // and readers of trackers must allow for that.
        if (Build.VERSION.SDK_INT < 28) {
            Context legacyContext = trackerContext.getApplicationContext();
            String tag = LegacyTrackerTags.TAG;
            systemTracker = new LegacyConstraintTracker(legacyContext, binding);
        } else {
            systemTracker = null;
        }
        ConstraintTracker tracker3 = new ConstraintTracker(trackerContext.getApplicationContext(), binding, (byte) 2);

        ItemBinding2 trackers = new ItemBinding2();
        trackers.primary = trackerContext;
        trackers.secondary = tracker;
        trackers.tertiary = tracker2;
        trackers.quaternary = systemTracker;
        trackers.quinary = tracker3;
        BackgroundScheduler processor = new BackgroundScheduler(context.getApplicationContext(), configuration, binding, database);
        ObserverList result = ListUtils.newList();
        String schedulerTag = WorkScheduler.TAG;
        SystemJobScheduler system = new SystemJobScheduler(context, database, configuration);
        String componentTag = ComponentUtils.TAG;
        PackageManager packageManager = context.getPackageManager();
        // SystemJobService is enabled before the system scheduler is added, so jobs it schedules
        // have a live service to run in.
        ComponentUtils.setComponentEnabled(packageManager, new ComponentName(context, SystemJobService.class), true, EnableStateCode.ENABLED);
        LogTags.get().debug(WorkScheduler.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        result.add(system);
        result.add(new ExtendedScheduler(context, configuration, trackers, processor, new SchedulerDecorator(processor, binding), binding));
        ObserverList schedulers = ListUtils.build(result);
        return new WorkManagerComponents(context.getApplicationContext(), configuration, binding, database, schedulers, processor, trackers);
    }

    /**
     * Maps ASCII '0'-'9', 'a'-'f' and 'A'-'F' to 0..15; for example 'c' gives 12. Any other char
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
     * True only when every bit of flags is set in value; flags of 0 is always true.
     */
    public static final boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    /**
     * Compares both upper and lower forms, because some characters only match after a second case
     * mapping.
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

    public Object resolveAction(ActionSpec key) {
        return null;
    }

    /**
     * A null value adds no link and returns this unchanged; otherwise the result wraps this
     * object.
     */
    public UtilityHelpers attachValue(final ActionSpec key, final Object value) {
        UtilityHelpers result;
        if (value != null) {
            result = new ValueAction(key, value, this);
        } else {
            result = this;
        }

        return result;
    }

    public static final boolean isBlankChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Splits on "diff --git a/" headers; text before the first header is ignored, and input with
     * no header yields the shared empty list, which cannot be modified.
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
                String[] pathsWithDiff = splitDiffPaths(fileSection);
                if (pathsWithDiff.length == 2) {
                    fileChanges.add(new FileDiff(pathsWithDiff[0], pathsWithDiff[1], "binary", "", null));
                }
            } else if (fileSection.contains("\nGIT binary patch\n")) {
                String[] pathsWithDiff = splitDiffPaths(fileSection);
                if (pathsWithDiff.length == 2) {
                    String[] literalParts = fileSection.split("literal \\d+\\n");
                    // Keeps only the first literal block with its newlines removed; with no
                    // literal block the content is empty.
                    String literalContent = (literalParts.length >= 2) ? literalParts[1].replace("\n", "") : "";
                    List binaryChanges = new ArrayList<>();
                    binaryChanges.add(new DiffHunk(literalContent));
                    String changeType;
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
                                    // The parsed numbers are discarded, but a malformed number
                                    // still throws NumberFormatException.
                                    Integer.parseInt(headerParts[0].split(",")[0]);
                                    Integer.parseInt(headerParts[1].split(",")[0]);
                                }
                                // Determine if the first line starts with '+' or '-'
                                boolean firstLineIsAdded = chunkContent.startsWith("+");
                                boolean firstLineIsRemoved = chunkContent.startsWith("-");
                                int addedLines = 0;
                                int removedLines = 0;
                                // Counts lines that start with '-' or '+' after a newline; the
                                // first line has no leading newline, so it is counted separately
                                // above.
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
                String[] renameParts = fileSection.split("\\nrename (from|to )");
                if (renameParts.length == 3) {
                    FileDiff rename = new FileDiff(renameParts[1], renameParts[2].split("\\n")[0], "rename", "rename", null);
                    fileChanges.add(rename);
                }
            }
        }
        return fileChanges;
    }

    /**
     * Returns a one-element array of null when " b/" is absent; callers check for length 2. The
     * first part keeps the whole "a/" path text.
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
     * Stores the text as a spannable copy under the EditorInfoCompat surrounding-text keys; null
     * text stores null. Creates extras on demand.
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
     * Runs block in context merged with the caller's: if nothing changed it runs inline, if only
     * non-dispatcher elements changed it runs undispatched with thread context swapped, and a
     * different dispatcher resumes it through interception.
     */
    public static final Object withContextSuspend(CoroutineContext context, SuspendBlock block, CoroutineStackHolder completion) {
        try {
            CoroutineContext oldContext = completion.getContext();
            CoroutineContext newContext;
            if (!(Boolean) context.fold(Boolean.FALSE, new ContextFolder((byte) 2))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = CoroutineUtils.combineContext(oldContext, context, false);
            }
            Job job = (Job) newContext.get(CoroutineKeys.JOB);
            // A cancelled job fails fast before any work starts.
            if (job != null && !job.isActive()) {
                throw job.getCancellationException();
            }
            Object result;
            if (newContext == oldContext) {
                ScopedCoroutine coroutine = new ScopedCoroutine(completion, newContext);
                result = executeUndispatched(coroutine, coroutine, block);
            } else {
                CoroutineKeys interceptorKey = CoroutineKeys.INTERCEPTOR;
                if (!KotlinHelpers.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    DispatchingCoroutine coroutine = new DispatchingCoroutine(completion, newContext);
                    try {
                        KotlinHelpers.resumeCancellableWith(Continuations.intercepted(((SuspendBody) block).create(coroutine, coroutine)), UnitValue.INSTANCE);
                    } catch (Throwable e) {
                        coroutine.resumeWith(new CompletionFailure(e));
                        throw e;
                    }
                    // Decide between suspending now and returning an already available result
                    Unsafe unsafe;
                    long offset;
                    // Decision 0 means undecided; a CAS to 1 claims the suspend path. A value of 2
                    // means the block already resumed, so its result is returned directly, with
                    // failures thrown.
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        offset = DispatchingCoroutine.DECISION_OFFSET;
                        int decision = unsafe.getIntVolatile(coroutine, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = JobStates.unboxState(coroutine.getState());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            SvgLogger.error("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                UndispatchedScope coroutine = new UndispatchedScope(completion, newContext);
                CoroutineContext scopeContext = coroutine.scopeContext;
                Object oldValue = CoroutineUtils.updateThreadContext(scopeContext, null);
                try {
                    result = executeUndispatched(coroutine, coroutine, block);
                } finally {
                    CoroutineUtils.restoreThreadContext(scopeContext, oldValue);
                }
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows a checked throwable unchanged, without wrapping it, via an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static void writeJsonToFile(ReportSender formData, File aFile) throws FileNotFoundException {
        String jsonData = "";
        try {
            jsonData = StringFormat.JSON.toFormattedString(formData, EmptyLists.INSTANCE, "", "", false);
        } catch (ReportFormatException e) {
            throw e;
        } catch (Exception e) {
            throw new ReportFormatException(e.getMessage());
        }

        FileUtils.writeText(aFile, jsonData);
    }

    /**
     * Reads the list as key/value pairs stepping by 2 and joins them with '&'; a null value writes
     * the key alone. An odd size makes get(i + 1) throw.
     */
    public static void appendQueryParams(ArrayList extractedParts, StringBuilder htmlBuilder) {
        IntProgression range = CoroutineUtils.step(CoroutineUtils.until(0, extractedParts.size()), 2);
        int i = range.l;
        int last = range.m;
        int step = range.n;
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
     * Bit 1 of defaultsMask selects an empty context and bit 2 the DEFAULT start. The Default
     * dispatcher is added only when no interceptor is present.
     */
    public static CoroutineImpl launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendBlock block, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if ((defaultsMask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }

        CoroutineContext newContext = CoroutineUtils.combineContext(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher dispatcher = Dispatchers.Default;
        if (newContext != dispatcher && newContext.get(CoroutineKeys.INTERCEPTOR) == null) {
            newContext = newContext.plus(dispatcher);
        }

        CoroutineImpl coroutine;
        if (start == CoroutineStart.LAZY) {
            coroutine = new LazyCoroutineImpl(newContext, block);
        } else {
            coroutine = new CoroutineImpl(newContext, true);
        }

        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * For example, start 10, end 20 and progress 0.25 give 12.5; progress outside 0..1
     * extrapolates.
     */
    public static float lerp(float start, float end, float progress) {
        return progress * end + (1.0F - progress) * start;
    }

    /**
     * Finds the segment of mapping that contains progress, wrapping from the last point to the
     * first, and maps the relative position onto the same segment of other, modulo 1.
     */
    public static final float interpolateMapped(FloatMapping mapping, FloatMapping other, float progress) {
        if (!(0.0F <= progress) || !(progress <= 1.0F)) {
            String message = "Invalid progress: " + progress;
            throw new IllegalArgumentException(message);
        }
        Iterator iterator = CoroutineUtils.until(0, mapping.size).iterator();
        while (iterator.hasNext()) {
            int startIdx = ((IntProgressionIterator) iterator).nextInt();
            float startValue = mapping.get(startIdx);
            int followingIdx = startIdx + 1;
            float endValue = mapping.get(followingIdx % mapping.size);
            // The segment may wrap around from the end of the mapping back to its start
            if (endValue >= startValue ? startValue <= progress && progress <= endValue : progress >= startValue || progress <= endValue) {
                int nextIdx = followingIdx % mapping.size;
                float fromProgress = FloatUtils.positiveModulo(mapping.get(nextIdx) - mapping.get(startIdx), 1.0F);
                float interpolationProgress;
                // A segment shorter than 0.001 would make the division blow up, so the midpoint is
                // used instead.
                if (fromProgress < 0.001F) {
                    interpolationProgress = 0.5F;
                } else {
                    interpolationProgress = FloatUtils.positiveModulo(progress - mapping.get(startIdx), 1.0F) / fromProgress;
                }
                float toProgress = FloatUtils.positiveModulo(other.get(nextIdx) - other.get(startIdx), 1.0F);
                return FloatUtils.positiveModulo(toProgress * interpolationProgress + other.get(startIdx), 1.0F);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Runs block on the current thread. Failures become a CompletedExceptionally and are thrown
     * after completion, while a suspension or waiting children return COROUTINE_SUSPENDED.
     */
    public static final Object executeUndispatched(final ScopedCoroutine coroutine, final ScopedCoroutine receiver, SuspendBlock block) {
        try {
            Object result;
            try {
                ArityChecks.checkFunctionArity(2, block);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }

            Object returned = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != returned) {
                Object state = coroutine.makeCompletingOnce(result);
                if (state != JobStates.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    returned = JobStates.unboxState(state);
                }
            }
            return returned;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Passes the entries in batches of at most 999, reusing and clearing one chunk; a final
     * partial batch is sent, and an empty source never calls consumer. The consumer must not keep
     * the chunk.
     */
    public static final void putAllChunked(MapBuilder source, ChunkConsumer consumer) {
        BaseMapBuilder chunk = new MapBuilder(999);
        int size = source.size;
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
     * Logs, without throwing, if any value is outside 0..1 or the sequence decreases more than
     * once; a single decrease is the allowed wrap.
     */
    public static final void validateFloatMapping(FloatMapping mapping) {
        Boolean inRange = Boolean.TRUE;
        float[] values = mapping.content;
        int size = mapping.size;
        int counter = 0;
        int index = 0;
        while (index < size) {
            float value = values[index];
            inRange = inRange && 0.0F <= value && value <= 1.0F;
            index++;
        }

        if (inRange) {
            IntProgression range = CoroutineUtils.until(1, mapping.size);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (true) {
                    IntProgressionIterator progressionIterator = (IntProgressionIterator) iterator;
                    if (!progressionIterator.n) {
                        break;
                    }
                    int idx = progressionIterator.nextInt();
                    if (mapping.get(idx) < mapping.get(idx - 1) && ++counter < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            if (counter <= 1) {
                return;
            }

            String str = "FloatMapping - Progress wraps more than once: ".concat(FloatMapping.joinToString(mapping, 31));
            SvgLogger.log(str);
            return;
        }
        String warningMessage = "FloatMapping - Progress outside of range: ".concat(FloatMapping.joinToString(mapping, 31));
        SvgLogger.log(warningMessage);
    }

}
