package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.zenrebex.gitnex.R;

/**
 * Each instance plays one role, picked by kind. Every method casts target to the type its role
 * needs, so calling a method meant for another kind throws ClassCastException.
 */
public class ProfileWrapper implements ResultProvider, ProfileLogger, QueueProvider, FileEncoder, CommentActionListener, TransactionTarget, DatabaseDriver, SqlQuery, ViewCommand, ConnectionFinder, ErrorListener {

    public Object target;
    // Selects which of the wrapped behaviours this instance provides.
    public final byte kind;

    public ProfileWrapper(Object message, byte kind){
        this.kind = kind;
        this.target = message;
    }

    /**
     * Holds the object only weakly, so it can be collected while this wrapper is still alive.
     */
    public ProfileWrapper(Object message){
        this.kind = 26;
        this.target = new WeakReference<>(message);
    }

    /**
     * The message argument is not stored. Only cause is kept, wrapped with kind 9.
     */
    public ProfileWrapper(String message, ElementProvider cause){
        this.kind = 6;
        this.target = new ElementProvider(cause, (byte)9);
    }

    /**
     * A null connection fails here, at construction, not later in openDatabase.
     */
    public ProfileWrapper(DatabaseOpenHelper connection){
        this.kind = 17;
        this.target = Objects.requireNonNull(connection);
    }

    /**
     * Kind 7 gets an insertion-ordered set and kind 11 an atomic reference starting at
     * StateDefaults.INITIAL. Every other kind gets a plain HashSet.
     */
    public ProfileWrapper(byte kind){

        this.kind = kind;

        switch (kind){

            case 7:
                this.target = new LinkedHashSet<>();
                break;

            case 11:
                this.target = new AtomicReference<>(StateDefaults.INITIAL);
                break;

            default:
                this.target = new HashSet<>();
                break;
        }
    }

    /**
     * From API 30 the view is driven through ImeVisibilityController. On older releases it is
     * wrapped in a kind-12 ProfileWrapper instead.
     */
    public ProfileWrapper(View view){
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= 30) {
            ImeVisibilityController imeVisibilityCtlr = new ImeVisibilityController(view, (byte) 12);
            imeVisibilityCtlr.view = view;
            this.target = imeVisibilityCtlr;
        } else {
            this.target = new ProfileWrapper(view, (byte) 12);
        }
    }

    public ProfileWrapper(WindowInsetsController message){
        this.kind = 13;
        ImeVisibilityController imeVisibilityCtlr = new ImeVisibilityController(null, (byte)12);
        imeVisibilityCtlr.insetsController = message;
        this.target = imeVisibilityCtlr;
    }

    /**
     * Leaves target null; it must be assigned before any method casts it.
     */
    public ProfileWrapper(byte kind, boolean none){

        this.kind = kind;

    }

    public ProfileWrapper(WorkerThreadFactory threadFactory){
        this.kind = 20;
        // Zero core threads, no upper bound and a 60 s idle timeout. SynchronousQueue holds no
        // tasks, so any task that finds no idle thread starts a new one.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);
    }

    /**
     * A null array gives an empty list with room for 16. Otherwise the values are copied first, so
     * later writes to the caller's array do not show up here.
     */
    public ProfileWrapper(long[] values){
        this.kind = 10;
        if (values == null) {
            int initialCapacity = 16;
            this.target = new LongList(initialCapacity);
        } else {
            long[] copy = Arrays.copyOf(values, values.length);
            LongList elements = new LongList(copy.length);
            int headerSize = elements.size;
            if (headerSize < 0) {
                SvgLogger.raiseIllegalArgument("");
                // Reached only if raiseIllegalArgument returns; throw null then raises
                // NullPointerException.
                throw null;
            } else {
                if (copy.length != 0){
                    int elementsNeeded = copy.length + headerSize;
                    long[] data = elements.content;
                    if (data.length < elementsNeeded) {
                        // Grows to whichever is larger: what is needed, or 1.5 times the current
                        // length. For example, length 10 needing 11 grows to 15, and length 4
                        // needing 10 grows to 10.
                        data = Arrays.copyOf(data, Math.max(elementsNeeded, data.length * 3 / 2));
                        elements.content = data;
                    }
                    int currentCapacity = elements.size;
                    // Moves elements after the insertion point out of the way; skipped when
                    // inserting at the end.
                    if (headerSize != currentCapacity) {
                        ArrayCopier.copyInto(data, data, copy.length + headerSize, headerSize, currentCapacity);
                    }
                    ArrayCopier.copyInto(copy, data, headerSize, 0, copy.length);
                    elements.size += copy.length;
                }
                this.target = elements;
            }
        }
    }

    // No-op failure handlers.
    private final void ignoreFailure(DownloadRequest request, Throwable e) {}

    private final void skipFailure(DownloadRequest request, Throwable e) {}

    /**
     * The formatted string is discarded, so the only effect is an exception when the format does
     * not match the arguments.
     */
    public static void logFormatted(String format, Object... args){
        String.format(Locale.US, format, args);
    }

    public final void zoomBy(float factor, float focusX, float focusY){
        ZoomAttacher attacher = (ZoomAttacher) this.target;
        // Zoom-out is always applied, zoom-in only while below maxScale. One step can still
        // overshoot: scale 2.8 times 1.5 gives 4.2 with a max of 3.
        if (attacher.getScale() < attacher.maxScale || factor < 1.0F) {
            attacher.scaleMatrix.postScale(factor, factor, focusX, focusY);
            attacher.applyMatrix();
        }
    }

    /**
     * Text editors and edit-mode views take focus themselves. Any other view uses whatever is
     * focused in its hierarchy, falling back to the content root, and the task is posted only
     * while that view has window focus.
     */
    public void requestFocusIfNeeded(){
        View target = (View) this.target;
        View view = null;
        if (target != null){
            if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
                view = target.getRootView().findFocus();
            } else {
                target.requestFocus();
                view = target;
            }
            if (view == null) {
                view = target.getRootView().findViewById(android.R.id.content);
            }
            if (view != null && view.hasWindowFocus()) {
                byte kind = 0;
                view.post(new ViewTask(view, kind));
            }
        }
    }

    @Override
    public final void onResultCode(int resultCode, Serializable diagnosticCode){

        // Codes without a name, such as 9, are logged with an empty message.
        String result = "";

        switch (resultCode){

            case 1: result = "RESULT_INSTALL_SUCCESS"; break;
            case 2: result = "RESULT_ALREADY_INSTALLED"; break;
            case 3: result = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: result = "RESULT_NOT_WRITABLE"; break;
            case 5: result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6: result = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7: result = "RESULT_IO_EXCEPTION"; break;
            case 8: result = "RESULT_PARSE_EXCEPTION"; break;
            case 10: result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11: result = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;

        }

        // For codes 6 to 8, diagnosticCode must be a Throwable or null, or the cast throws.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8)
            Log.e("ProfileInstaller", result, (Throwable) diagnosticCode);
        else
            Log.d("ProfileInstaller", result);

        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        profileInstallReceiver.setResultCode(resultCode);
    }

    @Override
    public final boolean performSwipe(View view){

        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;

        // Returns false and leaves the view untouched unless v() holds.
        if (behavior.v()) {
            boolean rtl = true;
            boolean resultIsRtl;
            if (view.getLayoutDirection() == 1) {
                resultIsRtl = rtl;
            } else {
                resultIsRtl = false;
            }

            int targetRtl;
            int moveValue;

            targetRtl = behavior.o;
            // Layout direction 1 is right-to-left. The view moves a full width left when o is 0
            // under RTL or 1 under LTR, otherwise a full width right.
            if ((targetRtl == 0 && resultIsRtl) || (targetRtl == 1 && !resultIsRtl)) {
                moveValue = -view.getWidth();
            } else {
                moveValue = view.getWidth();
            }

            WeakHashMap viewMap = ViewUtils.viewMap;
            view.offsetLeftAndRight(moveValue);

            float alpha = 0.0F;

            view.setAlpha(alpha);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies the stream into the file through a pooled 64 KiB buffer and returns false on any
     * IOException. The input stream is left open for the caller.
     */
    @Override
    public final boolean processFile(Object stream, File file, DownloadContext ok){
        BufferPool pool = (BufferPool) this.target;
        InputStream is = (InputStream) stream;
        OutputStream os = null;
        byte[] buf = (byte[]) pool.get(65536, byte[].class);
        try {
            os = new FileOutputStream(file);
            while (true) {
                int read = is.read(buf);
                if (read == -1) break;
                os.write(buf, 0, read);
            }
            // Closing inside the try means a failed flush on close also returns false. The second
            // close in finally then has no further effect.
            os.close();
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {}
            }
            // The buffer goes back to the pool on success and failure alike.
            pool.put(buf);
        }
    }

    @Override
    public final void beginTransaction(DbKey key, TransactionBlock action){
        ((Dispatcher)target).dispatchBegin(key, action, true);
    }

    @Override
    public final SqlDatabase openDatabase(String name){
        // Throws NullPointerException on a null name.
        name.getClass();
        DatabaseOpenHelper connection = (DatabaseOpenHelper)target;
        String originalName = connection.getDatabaseName();
        // A helper with no database name is in-memory and accepts only ":memory:".
        if (originalName == null) {
            if (!name.equals(":memory:")) {
                SvgLogger.raiseIllegalState(VisibilityState.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!originalName.equals(name)) {
            // Names that differ as strings are still accepted when StringUtil.lastSegment gives
            // the same result for both.
            if (!StringUtil.lastSegment(originalName).equals(StringUtil.lastSegment(name))) {
                ErrorHandler.raiseMismatch("This driver is configured to open a database named '", connection.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        return new DriverConnection(connection.getDatabase());
    }

    @Override
    public final void onUserListUpdated(String login, String scope, List users){
        TimelineHolder holder = (TimelineHolder) this.target;
        ((TimelineListener) holder.host.listener).onListUpdated(holder.resolver.resolve(scope), users);
    }

    @Override
    public final void endTransaction(DbKey key, TransactionBlock action){
        ((Dispatcher)target).dispatchEnd(key, action, true);
    }

    /**
     * Only kind 23 reacts to a failure. The error text may be null when the exception has no
     * message.
     */
    @Override
    public final void onRequestError(DownloadRequest dm1, Throwable e){

        switch (kind){

            case 22:
                break;

            case 23:

                TrackedTimeViewModel viewModel = (TrackedTimeViewModel) target;
                viewModel.loading.setValue(false);
                viewModel.hasMore = false;
                viewModel.error.setValue(e.getMessage());

                break;

            default:
                return;

        }
    }

    /**
     * Tries plans until one completes. A plan that yields a follow-up is queued at the front and
     * retried. IOExceptions are collected, and the first is thrown with later ones suppressed once
     * one is unrecoverable or no plans remain.
     */
    @Override
    public final PlannedConnection fetchNext(){
        try {
            ConnectionPlanner decoder = (ConnectionPlanner) this.target;
            IOException loopGiven = null;

            while (!decoder.call.isCanceled()) {
                try {
                    ConnectionPlan sts = decoder.plan();
                    if (!sts.isReady()) {
                        ConnectOutcome e = sts.connectTcp();
                        if (e.nextPlan == null && e.failure == null) {
                            e = sts.connectTls();
                        }
                        PendingPlan b = e.nextPlan;
                        Throwable err = e.failure;
                        if (err != null) {
                            // Failures that are not IOExceptions leave the loop at once and are
                            // rethrown unchanged by sneakyThrow.
                            throw err;
                        } else if (b != null) {
                            decoder.deferredPlans.addFirst(b);
                            continue;
                        }
                    }
                    return sts.complete();

                } catch (IOException e) {
                    if (loopGiven == null) {
                        loopGiven = e;
                    } else {
                        RowCountUtil.addSuppressed(loopGiven, e);
                    }
                    if (e instanceof UnrecoverableException) {
                        throw loopGiven;
                    } else if (!decoder.hasNext(null)) {
                        throw loopGiven;
                    }
                }
            }
            // Reached only when the call was canceled between attempts.
            IoFailures.raise("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ConnectionPlanner getStream(){
        ConnectionPlanner decoder = (ConnectionPlanner) this.target;
        return decoder;
    }

    @Override
    public final Object mapOptional(Object sourceProvider){
        SourceItem decompressor = (SourceItem) sourceProvider;
        // A null result becomes an empty Optional.
        return Optional.ofNullable(((ResultProvider)this.target).mapOptional(decompressor));
    }

    @Override
    public final String getLabel(){
        BoundQuery versionContext = (BoundQuery) this.target;
        return versionContext.sql;
    }

    @Override
    public final void addListener(DbKey key, KeyListener listener){
        // Rejects a null listener before dispatching.
        listener.getClass();
        ((Dispatcher)target).dispatchAdd(key, new KeyListenerAdapter(listener), true);
    }

    @Override
    public final void addEachListener(DbKey key, TransactionBlock action){
        // Only the key is null-checked here; action is passed on as given.
        key.getClass();
        ((Dispatcher)target).dispatchAdd(key, new TransactionBlockAdapter(action), true);
    }

    @Override
    public final void onCommentEdited(String messageType){
        TimelineHolder holder = (TimelineHolder) this.target;
        boolean yield = false;
        ((TimelineListener) holder.host.listener).onItemChanged(holder.item, messageType, yield);
    }

    @Override
    public final void logCompressed(){
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void updateIssue(String baselineProfilePath){
        TimelineHolder holder = (TimelineHolder) this.target;
        boolean flag = true;
        ((TimelineListener) holder.host.listener).onItemChanged(holder.item, baselineProfilePath, flag);
    }

    @Override
    public final void writeValues(ArgumentBinder statement){
        BoundQuery row = (BoundQuery) this.target;
        // Slot 0 is never bound. Arguments occupy indexes 1 to length-1, matching one-based
        // statement parameters, and unknown type codes bind nothing.
        int i = 1;

        while (i <= row.argTypes.length - 1) {

            switch (row.argTypes[i]) {

                case 1:
                    long value = row.longArgs[i];
                    statement.bindLong(i, value);
                    break;

                case 2:
                    double floatValue = row.doubleArgs[i];
                    statement.bindDouble(i, floatValue);
                    break;

                case 3:
                    String stringValue = row.stringArgs[i];
                    Objects.requireNonNull(stringValue);
                    statement.bindString(i, stringValue);
                    break;

                case 4:
                    byte[] value1 = row.blobArgs[i];
                    Objects.requireNonNull(value1);
                    statement.bindBlob(i, value1);
                    break;

                case 5:
                    statement.bindNull(i);

            }

            i++;

        }
    }

    @Override
    public final BlockingQueue getQueue(){
        Constructor constructor = (Constructor)target;
        try {
            // A null argument array calls the no-argument constructor. On any failure a
            // LinkedBlockingQueue is returned instead.
            return (BlockingQueue) constructor.newInstance((Object[]) null);
        } catch (Exception e) {
            new Exception("WARNING: Expected class to be constructable: " + constructor, e).printStackTrace();
        }
        return new LinkedBlockingQueue<>();
    }

    @Override
    public final void replace(DbKey key, DbKey action, KeyListener tag){
        ((Dispatcher)target).dispatchReplace(key, action, tag, true);
    }

    public final File getNativeLibraryFile(Context context){
        // mapLibraryName adds the platform prefix and suffix; on Android this gives
        // "libpl_droidsonroids_gif.so".
        String l = System.mapLibraryName("pl_droidsonroids_gif");
        return new File(context.getDir("lib", 0), l);
    }

    @Override
    public final int size(){

        BoundQuery row = (BoundQuery) this.target;
        // Counts slot 0 too, so this is one more than the number of bound arguments.
        return row.argTypes.length;

    }

    @Override
    public final void onResponse(DownloadRequest dm1, ApiResponse z) {

        switch (kind){

            case 22:

                StatsViewModel holder1 = (StatsViewModel) this.target;
                HttpResponse response1  = z.raw;
                Object content  = z.body;

                if(response1.successful && content != null) {
                    LiveDataHolder data = holder1.firstValue;
                    StatsPair dat = (StatsPair) content;
                    data.setValue(dat.first());
                    holder1.secondValue.setValue(dat.second());
                }

                break;

            case 23:

                TrackedTimeViewModel viewModel = (TrackedTimeViewModel) target;

                MutableLiveValue data = viewModel.items;
                viewModel.loading.setValue(false);

                if(z.raw.successful && z.body != null){

                    List items = (List) z.body;

                    // Builds a new list rather than adding to the current value, so observers
                    // receive a fresh instance.
                    ArrayList trackedTimesList = new ArrayList<>(data.getValue() != null ? (Collection) data.getValue() : new ArrayList());
                    trackedTimesList.addAll(items);
                    data.setValue(trackedTimesList);
                    // A full page means more may follow. With pageSize 20, 20 items advance the
                    // page, while 12 stop paging.
                    viewModel.hasMore = items.size() >= viewModel.pageSize;
                    if(viewModel.hasMore) viewModel.page = viewModel.page + 1;
                    viewModel.applyItems(trackedTimesList);

                } else {

                    viewModel.hasMore = false;
                    // The empty state is set only when nothing has been loaded yet; earlier pages
                    // stay visible.
                    if(data.getValue() == null || ((List) data.getValue()).isEmpty()) VisibilityState.setEmptyList(data);

                }

                break;

            default:

                if(!z.raw.successful || z.body == null) return;
                NotificationCount activities = (NotificationCount) z.body;
                long count = activities.getCount();
                if (count > 0L) {
                    int activityId = (int) count;
                    Context context = ((BaseComponent) this.target).context;
                    Resources resources = context.getResources();
                    String str = resources.getQuantityString(R.plurals.youHaveNewNotifications, activityId, activityId);
                    // Shows the message on the main thread 5 s later.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedMessageTask(this, str, (byte) 3), 5000L);
                }

                break;

        }

    }

    public void hideKeyboard(){
        View view = (View) this.target;
        // Does nothing when target is null.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Rethrows checked exceptions without declaring them. The return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
