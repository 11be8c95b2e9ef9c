package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.savedstate.SavedStateRegistry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;

/**
 * One holder type for many roles, set by kind and fixed per constructor. Each method casts first
 * to fourth to the types its role stores, so calling it on an instance of another kind throws
 * ClassCastException.
 */
public final class TypedHolder implements MarkdownVisitor, DiskCache, Callback2, ModelVisitor {
    public final byte kind;
    public Object first;
    public Object second;
    public Object fourth;
    public Object third;

    public TypedHolder(ConstraintLayout layout, MaterialButton button, Object second, View view, TextView textView, byte kind) {
        this.kind = kind;
        first = button;
        this.second = second;
        third = view;
        fourth = textView;
    }

    public TypedHolder(Object fourth, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TypedHolder(ListHolder first, KeyGeneratorHolder second) {
        kind = 27;
        this.first = first;
        this.second = second;
        third = new Object();
        fourth = new LinkedHashMap<>();
    }

    public TypedHolder(MainApplication first, AppConfig second, KeyGeneratorHolder third) {
        kind = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        fourth = new ContextBoundHolder(first, '\0');
    }

    /**
     * getClass() on each argument throws NullPointerException early for null input.
     */
    public TypedHolder(ModelStore first, ModelFactory second, CreationExtrasBase third) {
        kind = 29;
        first.getClass();
        second.getClass();
        third.getClass();
        this.first = first;
        this.second = second;
        this.third = third;
        fourth = new LockObject((byte) 19);
    }

    public TypedHolder(BuilderState state) {
        // fourth is the head list followed by the registered adapter for each class in set order.
        // A missing ConfigSink is replaced by a default one, which receives the first list with an
        // empty map.
        this.kind = 21;
        ArrayList head = (ArrayList) state.head;
        Set classes = (LinkedHashSet) state.third;
        LinkedHashSet types = TypeRegistry.TYPES;
        ArrayList list = new ArrayList<>();
        list.addAll(head);
        for (Class type : (Set<Class>) classes) {
            list.add(TypeRegistry.ADAPTERS.get(type));
        }
        this.fourth = list;
        ConfigSink sink = (ConfigSinkImpl) state.fourth;
        if (sink == null) {
            sink = new DefaultConfigSink((byte) 28);
        }
        second = sink;
        this.third = (ArrayList) state.second;
        ArrayList firstList = (ArrayList) (first = (ArrayList) state.first);
        sink.accept(new ListMapHolder(firstList, Collections.EMPTY_MAP, (byte) 5));
    }

    /**
     * Kind 7: the source and sink both wrap this holder, which keeps the socket and a shared
     * counter.
     */
    public TypedHolder(Socket first) throws IOException {
        kind = 7;
        this.first = first;
        second = new AtomicInteger();
        third = new SocketSource(this);
        fourth = new SocketSink(this);
    }

    public TypedHolder(ViewGroup group, View view, Object third, View lastView, byte kind) {
        this.kind = kind;
        first = group;
        second = view;
        this.third = third;
        fourth = lastView;
    }

    public TypedHolder(RenderConfig first, RenderProps second, SpannableTextBuilder third, Map fourth, PlatformHolder blockHandler) {
        kind = 20;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TypedHolder(ConstraintLayout layout, MaterialButton button, TextInputEditText first, CircularProgressIndicator second,
            TextInputEditText third, MaterialButton fourth) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TypedHolder(File second) {
        kind = 9;
        third = new LockRegistry((byte) 23);
        this.second = second;
        first = new KeyGeneratorHolder((byte) 3);
    }

    public TypedHolder(Context second, ActionMode.Callback first) {
        kind = 26;
        this.second = second;
        this.first = first;
        fourth = new ArrayList<>();
        third = new WeakMap(0);
    }

    /**
     * Kind 10: second holds ready async calls, third running async calls and fourth running sync
     * calls. Kind 12: first maps who to active state, second holds saved bundles and fourth the
     * added fragments. Kind 24 sets no fields.
     */
    public TypedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                second = new ArrayDeque<>();
                third = new ArrayDeque<>();
                fourth = new ArrayDeque<>();
                return;
            case 12:
                fourth = new ArrayList<>();
                first = new HashMap<>();
                second = new HashMap<>();
                return;
            case 23:
                fourth = new ArrayList<>();
                third = new ArrayList<>();
                return;
            case 24:
                return;
            case 28:
                first = new SimpleArrayCollection(0);
                second = new SparseArray<>();
                third = new KeyedArray();
                fourth = new SimpleArrayCollection(0);
                return;
            default:
                first = new ObjectPool(10);
                second = new WeakMap(0);
                fourth = new ArrayList<>();
                third = new HashSet<>();
                return;
        }
    }

    public static TypedHolder bindTileView(View view) {
        // id is set before each lookup so the error names the first missing child view.
        int id = R.id.tileIcon;
        ShapeableImageView tileIcon = (ShapeableImageView) ViewLookup.findChildViewById(view, R.id.tileIcon);
        if (tileIcon != null) {
            id = R.id.tileSubtitle;
            TextView tileSubtitle = (TextView) ViewLookup.findChildViewById(view, R.id.tileSubtitle);
            if (tileSubtitle != null) {
                id = R.id.tileTitle;
                TextView tileTitle = (TextView) ViewLookup.findChildViewById(view, R.id.tileTitle);
                if (tileTitle != null) {
                    return new TypedHolder((MaterialCardView) view, tileIcon, tileSubtitle, tileTitle, (byte) 13);
                }
            }
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static TypedHolder bindMetaView(View view) {
        int id = R.id.avatar_container;
        LinearLayout avatarContainer = (LinearLayout) ViewLookup.findChildViewById(view, R.id.avatar_container);
        if (avatarContainer != null) {
            id = R.id.metaIcon;
            ImageView metaIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.metaIcon);
            if (metaIcon != null) {
                id = R.id.metaText;
                TextView metaText = (TextView) ViewLookup.findChildViewById(view, R.id.metaText);
                if (metaText != null) {
                    return new TypedHolder((LinearLayout) view, avatarContainer, metaIcon, metaText, (byte) 14);
                }
            }
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static TypedHolder bindStatView(View view) {
        int id = R.id.statCount;
        TextView statCount = (TextView) ViewLookup.findChildViewById(view, R.id.statCount);
        if (statCount != null) {
            id = R.id.statIcon;
            ImageView statIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.statIcon);
            if (statIcon != null) {
                id = R.id.statLabel;
                TextView statLabel = (TextView) ViewLookup.findChildViewById(view, R.id.statLabel);
                if (statLabel != null) {
                    return new TypedHolder((ConstraintLayout) view, statCount, statIcon, statLabel, (byte) 16);
                }
            }
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    private final void ignoreError(ApiCall call, Throwable e) {}

    // bits 1, 2 and 4 of mask clear the matching optional call arguments
    public static void finishAndPromote(TypedHolder dispatcher, QueuedCall enqueued, ActiveCall finishedCall, QueuedCall finishedAsync, int mask) {
        if ((mask & 1) != 0) {
            enqueued = null;
        }
        if ((mask & 2) != 0) {
            finishedCall = null;
        }
        if ((mask & 4) != 0) {
            finishedAsync = null;
        }
        dispatcher.getClass();
        TimeZone utc = InternalUtil.UTC;
        boolean shutdown = dispatcher.executorService().isShutdown();
        ListHolder executable;
        synchronized (dispatcher) {
            // A finished synchronous call must still be in the running-sync deque (fourth);
            // finishing it twice throws.
            if (finishedCall != null && !((ArrayDeque) dispatcher.fourth).remove(finishedCall)) {
                throw new IllegalStateException("Call wasn't in-flight!");
            }
            if (finishedAsync != null) {
                // The per-host counter drops before removal, so the slot is free for the promotion
                // loop below.
                finishedAsync.callsPerHost().decrementAndGet();
                if (!((ArrayDeque) dispatcher.third).remove(finishedAsync)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (enqueued != null) {
                ((ArrayDeque) dispatcher.second).add(enqueued);
                // Calls to the same host share one counter. Taking it from a running or ready call
                // lets the 5-per-host limit count them together.
                QueuedCall existing = dispatcher.findExistingCallWithHost(((ParsedUrl) enqueued.call.originalRequest.url).host);
                if (existing != null) {
                    enqueued.reuseCallsPerHostFrom(existing);
                }
            }
            if ((finishedCall != null || finishedAsync != null) && (shutdown || ((ArrayDeque) dispatcher.third).isEmpty())) {
                ((ArrayDeque) dispatcher.fourth).isEmpty();
            }
            // Ready calls are promoted in queue order. The loop stops once 64 async calls are
            // running, and it skips, without removing, any call whose host already has 5.
            if (!shutdown) {
                ArrayList list = new ArrayList<>();
                Iterator iterator = ((ArrayDeque) dispatcher.second).iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    QueuedCall asyncCall = (QueuedCall) iterator.next();
                    if (((ArrayDeque) dispatcher.third).size() >= 64) {
                        break;
                    }
                    if (asyncCall.callsPerHost().get() < 5) {
                        iterator.remove();
                        asyncCall.callsPerHost().incrementAndGet();
                        list.add(asyncCall);
                        ((ArrayDeque) dispatcher.third).add(asyncCall);
                    }
                }
                executable = new ListHolder(list, (byte) 25);
            } else {
                // After shutdown nothing is promoted. Every ready call is drained and failed below
                // with "executor rejected".
                List list = CollectionUtils.toList((ArrayDeque) dispatcher.second);
                ((ArrayDeque) dispatcher.second).clear();
                executable = new ListHolder(list, (byte) 25);
            }
        }
        int size = ((List) executable.items).size();
        // Stays 1 unless the newly enqueued call was among those promoted in this pass.
        int notPromoted = 1;
        for (int i = 0; i < size; i++) {
            QueuedCall asyncCall = (QueuedCall) ((List) executable.items).get(i);
            if (asyncCall == enqueued) {
                notPromoted = 0;
            } else {
                asyncCall.call.eventListener().getClass();
            }
            if (shutdown) {
                asyncCall.getClass();
                InterruptedIOException e = new InterruptedIOException("executor rejected");
                e.initCause(null);
                asyncCall.call.noMoreExchanges(e);
                asyncCall.responseCallback.onCallFailed(e);
            } else {
                Executor executor = dispatcher.executorService();
                asyncCall.getClass();
                ActiveCall call = asyncCall.call;
                call.client.dispatcher.getClass();
                try {
                    try {
                        // On success, continue skips the finishing step; the call finishes itself
                        // when it completes.
                        executor.execute(asyncCall);
                        continue;
                    } catch (RejectedExecutionException e) {
                        InterruptedIOException rejected = new InterruptedIOException("executor rejected");
                        rejected.initCause(e);
                        asyncCall.call.noMoreExchanges(rejected);
                        asyncCall.responseCallback.onCallFailed(rejected);
                    }
                } catch (Throwable e) {
                    TypedHolder clientDispatcher = call.client.dispatcher;
                    clientDispatcher.getClass();
                    // Mask 3 clears the enqueued and finished-sync arguments and keeps only
                    // asyncCall. This releases its slot and promotes further calls before the
                    // error propagates.
                    finishAndPromote(clientDispatcher, null, null, asyncCall, 3);
                    throw e;
                }
                TypedHolder clientDispatcher = call.client.dispatcher;
                clientDispatcher.getClass();
                finishAndPromote(clientDispatcher, null, null, asyncCall, 3);
            }
        }
        if (notPromoted != 0 && enqueued != null) {
            enqueued.call.eventListener().getClass();
        }
    }

    @Override
    public final void onPrimaryEvent(PrimaryEvent pq) {
        dispatch(pq);
    }

    @Override
    public final void onSecondaryEvent(EmphasisNode ge) {
        dispatch(ge);
    }

    @Override
    public final void onSessionEnded(SessionEndEvent w) {
        dispatch(w);
    }

    public final void addFragment(FragmentRecord fragment) {
        // Adding the same fragment twice is rejected. Writes lock the list itself, and
        // getFragments copies under the same lock.
        if (!((ArrayList) fourth).contains(fragment)) {
            synchronized ((ArrayList) fourth) {
                ((ArrayList) fourth).add(fragment);
            }
            fragment.added = true;
            return;
        }
        ThrowHelpers.throwIllegalState(fragment, "Fragment already added: ");
    }

    public final void setBaseUrl(String url) {
        // The base URL must end in "/". A path of "/api/" parses to segments ["api", ""] and
        // passes, while "/api" gives ["api"] and throws.
        Objects.requireNonNull(url, "baseUrl == null");
        UrlBuilder builder = new UrlBuilder((byte) 0);
        builder.parse(null, url);
        ParsedUrl baseUrl = builder.build();
        ArrayList segments = baseUrl.pathSegments;
        if ("".equals(segments.get(segments.size() - 1))) {
            second = baseUrl;
            return;
        }
        Checks.throwIllegalArgument(baseUrl, "baseUrl must end in /: ");
    }

    public final void blockEnd(MarkdownNode node) {
        // Between sibling blocks this leaves one blank line: "para" becomes "para\n\n". The last
        // child adds nothing.
        if (node.next != null) {
            ensureNewLine();
            ((SpannableTextBuilder) third).append('\n');
        }
    }

    public final BuilderState build() {
        // Converter order is the built-in DefaultConverter, then the added converters, then the
        // platform defaults. Adapter order is added adapters, then platform defaults. With 2 added
        // converters and 1 default, capacity is 2 + 1 + 1 = 4.
        ArrayList fourth = (ArrayList) this.fourth;
        if ((ParsedUrl) this.second != null) {
            HttpClient first = (HttpClient) this.first;
            // Without a configured client, a new HttpClient is used.
            HttpClient client = first == null ? new HttpClient() : first;
            CallbackExecutor executor = Platforms.callbackExecutor;
            PlatformHolder platform = Platforms.platform;
            ArrayList third = (ArrayList) this.third;
            ArrayList adapters = new ArrayList<>(third);
            List defaultAdapters = platform.defaultCallAdapterFactories(executor);
            adapters.addAll(defaultAdapters);
            List defaultConverters = platform.defaultConverterFactories();
            int size = defaultConverters.size();
            int capacity = fourth.size() + 1 + size;
            ArrayList converters = new ArrayList<>(capacity);
            converters.add(new DefaultConverter((byte) 0));
            converters.addAll(fourth);
            converters.addAll(defaultConverters);
            ParsedUrl baseUrl = (ParsedUrl) this.second;
            // Both lists are exposed read-only so the built state cannot be changed through them.
            List converterList = Collections.unmodifiableList(converters);
            List adapterList = Collections.unmodifiableList(adapters);
            defaultAdapters.size();
            BuilderState state = new BuilderState();
            state.head = new ConcurrentHashMap<>();
            state.first = client;
            state.second = baseUrl;
            state.third = converterList;
            state.fourth = adapterList;
            return state;
        }
        // Reached only when no base URL was set.
        Checks.throwIllegalState("Base URL required.");
        return null;
    }

    public final void cancelDelayed(CancelHandlerBase cg) {
        cg.getClass();
        Runnable runnable;
        synchronized (third) {
            // Removed under the lock, unposted outside it. A key that was never scheduled, or has
            // already run, does nothing.
            runnable = (Runnable) ((LinkedHashMap) fourth).remove(cg);
        }
        if (runnable != null) {
            ((Handler) ((ListHolder) first).items).removeCallbacks(runnable);
        }
    }

    /**
     * Depth-first topological sort: a node is appended only after all its dependencies. With edges
     * A→B and B→C, visiting A yields [C, B, A].
     */
    public final void dfs(Object node, ArrayList result, HashSet visiting) {
        // Nodes already in result are skipped, so a shared dependency appears once.
        if (result.contains(node)) {
            return;
        }
        // visiting holds only the current path. Meeting a node on it again means a cycle.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((WeakMap) second).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                dfs(edges.get(i), result, visiting);
            }
        }
        // Removed on the way back so a later path may pass through this node without a false
        // cycle.
        visiting.remove(node);
        result.add(node);
    }

    public final void ensureNewLine() {
        SpannableTextBuilder builder = (SpannableTextBuilder) this.third;
        StringBuilder text = builder.text;
        // A newline is added only when text exists and does not already end in one. This avoids a
        // leading blank line and doubled newlines.
        if (text.length() > 0 && '\n' != text.charAt(text.length() - 1)) {
            builder.append('\n');
        }
    }

    /**
     * Created lazily under the instance lock. Core size 0, an unbounded maximum and a
     * SynchronousQueue hand each task straight to a thread, idle threads ending after 60 seconds.
     * Concurrency is bounded only by the 64 total and 5 per host limits in finishAndPromote.
     */
    public final synchronized ExecutorService executorService() {
        ThreadPoolExecutor first = (ThreadPoolExecutor) this.first;
        if (first == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String name = InternalUtil.clientName + " Dispatcher";
            NamedThreadFactory factory = new NamedThreadFactory(name, false);
            first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
            this.first = first;
        }
        first.getClass();
        return first;
    }

    public final FragmentRecord findActiveFragment(String who) {
        FragmentState state = (FragmentState) ((HashMap) first).get(who);
        if (state != null) {
            return state.fragment;
        }
        return null;
    }

    public final QueuedCall findExistingCallWithHost(String host) {
        Iterator iterator = ((ArrayDeque) third).iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            QueuedCall asyncCall = (QueuedCall) iterator.next();
            if (Equality.areEqual(((ParsedUrl) asyncCall.call.originalRequest.url).host, host)) {
                return asyncCall;
            }
        }
        Iterator readyIterator = ((ArrayDeque) second).iterator();
        readyIterator.getClass();
        while (readyIterator.hasNext()) {
            QueuedCall asyncCall = (QueuedCall) readyIterator.next();
            if (Equality.areEqual(((ParsedUrl) asyncCall.call.originalRequest.url).host, host)) {
                return asyncCall;
            }
        }
        return null;
    }

    public final FragmentRecord findFragmentByWho(String who) {
        for (FragmentState state : (Collection<FragmentState>) ((HashMap) first).values()) {
            if (state != null) {
                FragmentRecord fragment = state.fragment;
                // On no match, each fragment's child manager is searched in turn.
                if (!who.equals(fragment.who)) {
                    fragment = fragment.childManager.fragmentStore.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final ActionModeWrapper getActionModeWrapper(SupportActionMode mode) {
        ArrayList fourth = (ArrayList) this.fourth;
        int size = fourth.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) fourth.get(i);
            // Wrappers are matched by identity of the wrapped mode. An unmatched mode gets a new
            // wrapper appended to the list.
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) second, mode);
        fourth.add(wrapper);
        return wrapper;
    }

    public final ArrayList getActiveFragmentStates() {
        ArrayList list = new ArrayList<>();
        for (FragmentState state : (Collection<FragmentState>) ((HashMap) first).values()) {
            if (state != null) {
                list.add(state);
            }
        }
        return list;
    }

    public final ArrayList getActiveFragments() {
        ArrayList list = new ArrayList<>();
        for (FragmentState state : (Collection<FragmentState>) ((HashMap) first).values()) {
            if (state != null) {
                list.add(state.fragment);
                continue;
            }
            // Slots nulled by makeInactive appear here as null entries. getActiveFragmentStates
            // skips them instead.
            list.add(null);
        }
        return list;
    }

    public final synchronized LruDiskStore getDiskCache() throws IOException {
        LruDiskStore fourth = (LruDiskStore) this.fourth;
        if (fourth == null) {
            fourth = LruDiskStore.open((File) second);
            this.fourth = fourth;
        }
        return fourth;
    }

    public final List getFragments() {
        // Empty gives the shared immutable empty list; otherwise a snapshot, so callers may
        // iterate while fragments are added.
        if (((ArrayList) fourth).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList list;
        synchronized ((ArrayList) fourth) {
            list = new ArrayList<>((ArrayList) fourth);
        }
        return list;
    }

    public final ScopedModel getViewModel(ClassRef modelClass, String key) {
        ScopedModel viewModel;
        // Lookup, creation and replacement all happen under one lock, so two callers with the same
        // key share one instance.
        synchronized ((LockObject) fourth) {
            viewModel = (ScopedModel) ((ModelStore) this.first).map.get(key);
            // A stored model of the requested class is reused. With a saved-state factory and a
            // lifecycle, it is attached to the registry again.
            if (modelClass.isInstance(viewModel)) {
                ModelFactory factory = (ModelFactory) this.second;
                if (factory instanceof SavedStateModelFactory) {
                    SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) factory;
                    viewModel.getClass();
                    LifecycleRef lifecycle = savedStateFactory.lifecycle;
                    if (lifecycle != null) {
                        SavedStateRegistry registry = savedStateFactory.registry;
                        registry.getClass();
                        SavedStateAttacher.attach(viewModel, registry, lifecycle);
                    }
                }
                viewModel.getClass();
            } else {
                MutableExtras extras = new MutableExtras((CreationExtrasBase) this.third);
                ExtrasKey modelKey = ModelKeys.VIEW_MODEL_KEY;
                // The key goes into the creation extras so the factory can read it.
                extras.map.put(modelKey, key);
                ModelFactory factory = (ModelFactory) this.second;
                factory.getClass();
                try {
                    viewModel = factory.create(modelClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        Class javaClass = modelClass.javaClass();
                        javaClass.getClass();
                        viewModel = factory.create(javaClass, extras);
                    } catch (AbstractMethodError e1) {
                        Class javaClass = modelClass.javaClass();
                        javaClass.getClass();
                        viewModel = factory.create(javaClass);
                    }
                }
                ModelStore store = (ModelStore) this.first;
                store.getClass();
                viewModel.getClass();
                // A model of another class under the same key is replaced, and the previous one is
                // cleared and notified.
                ScopedModel previous = (ScopedModel) store.map.put(key, viewModel);
                if (previous != null) {
                    previous.impl.clear();
                    previous.onCleared();
                }
            }
        }
        return viewModel;
    }

    public final int length() {
        return ((SpannableTextBuilder) third).text.length();
    }

    public final void makeActive(FragmentState state) {
        FragmentRecord fragment = state.fragment;
        String who = fragment.who;
        HashMap active = (HashMap) this.first;
        // A fragment already active under its who key is left unchanged.
        if (active.get(who) != null) {
            return;
        }
        active.put(fragment.who, state);
        if (FragmentController.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public final void makeInactive(FragmentState state) {
        HashMap active = (HashMap) this.first;
        FragmentRecord fragment = state.fragment;
        // Retained fragments are dropped from the retained-state model first.
        if (fragment.retainInstance) {
            ((RetainedStateModel) third).removeRetained(fragment);
        }
        // The entry is cleared only when it still holds this state. The key stays mapped to null
        // rather than being removed.
        if (active.get(fragment.who) == state && (FragmentState) active.put(fragment.who, null) != null && FragmentController.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    @Override
    public final ByteSource source() {
        return (SocketSource) third;
    }

    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) first).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) second, (SupportMenuItemBase) item));
    }

    @Override
    public final void onDataChanged(CharNode dk) {
        dispatch(dk);
    }

    public final boolean onCreateActionMode(SupportActionMode mode, SupportMenuBuilder menuBuilder) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        ActionModeWrapper wrapper = getActionModeWrapper(mode);
        WeakMap menus = (WeakMap) this.third;
        Menu menu = (Menu) menus.get(menuBuilder);
        // One menu wrapper is kept per menu builder, created on first use.
        if (menu == null) {
            menu = new MenuWrapper((Context) second, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return callback.onCreateActionMode(wrapper, menu);
    }

    @Override
    public final void put(CacheKey key, TripleHolder writer) {
        String safeKey = ((KeyGeneratorHolder) first).getSafeKey(key);
        LockRegistry locker = (LockRegistry) this.third;
        WriteLock writeLock;
        synchronized (locker) {
            writeLock = (WriteLock) ((HashMap) locker.locks).get(safeKey);
            if (writeLock == null) {
                WriteLockPool pool = (WriteLockPool) locker.pool;
                synchronized (pool.queue) {
                    // Write locks are reused from a pool when one is available, else a new one is
                    // made.
                    writeLock = (WriteLock) pool.queue.poll();
                }
                if (writeLock == null) {
                    writeLock = new WriteLock();
                }
                ((HashMap) locker.locks).put(safeKey, writeLock);
            }
            writeLock.interestedThreads++;
        }
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + key);
            }
            LruEditor editor;
            try {
                LruDiskStore diskCache = getDiskCache();
                // An existing entry is never overwritten; the first completed put for a key wins.
                if (diskCache.get(safeKey) != null) {
                    return;
                }
                editor = diskCache.edit(safeKey);
                if (editor == null) {
                    // edit returns null while another edit of the same key is open, which the
                    // write lock should prevent.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getFile();
                    if (((DataEncoder) writer.first).encode(writer.second, file, (EncodeOptions) writer.third)) {
                        ((LruDiskStore) editor.cache).completeEdit(editor, true);
                        editor.committed = true;
                    }
                } catch (Throwable e) {
                    // Failures other than IOException abort an uncommitted edit and are rethrown.
                    // IOException is logged and the put is dropped.
                    if (!editor.committed) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            editor.abort();
                        } catch (IOException e1) {}
                    }
                    throw e;
                }
                if (editor.committed) {
                    return;
                }
            } catch (IOException e) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
                }
                return;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                editor.abort();
            } catch (IOException e) {}
        } finally {
            ((LockRegistry) this.third).release(safeKey);
        }
    }

    @Override
    public final void onStatusChanged(StatusEvent ws) {
        dispatch(ws);
    }

    @Override
    public final void onRequestStarted(RequestEvent r) {
        dispatch(r);
    }

    public final Bundle putSavedState(Bundle bundle, String who) {
        HashMap savedState = (HashMap) this.second;
        if (bundle != null) {
            // A null bundle removes the saved state. Either way the previous bundle, or null, is
            // returned.
            return (Bundle) savedState.put(who, bundle);
        }
        return (Bundle) savedState.remove(who);
    }

    @Override
    public final File get(CacheKey key) {
        String safeKey = ((KeyGeneratorHolder) first).getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + safeKey + " for for Key: " + key);
        }
        try {
            TripleHolder snapshot = getDiskCache().get(safeKey);
            if (snapshot != null) {
                File[] files = (File[]) snapshot.second;
                if (files != null) {
                    // Falls back to the entry's first file by name in the cache directory. Key
                    // "abc" maps to "abc.0".
                    return files[0];
                }
                return new File(((LruDiskStore) snapshot.third).directory, ((String) snapshot.first).concat(".0"));
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
        }
        return null;
    }

    public final void setSpans(int start, Object spans) {
        SpannableTextBuilder builder = (SpannableTextBuilder) this.third;
        // Spans cover from start to the current end of text, so call this after the node's content
        // is appended.
        SpannableTextBuilder.setSpans(builder, spans, start, builder.text.length());
    }

    @Override
    public final void onResultReceived(VisitableBase l) {
        dispatch(l);
    }

    public final void setSpansForNode(MarkdownNode node, int start) {
        Class nodeClass = node.getClass();
        RenderConfig config = (RenderConfig) this.first;
        SpanFactory factory = config.spansFactory.get(nodeClass);
        // Node classes without a span factory get no spans.
        if (factory != null) {
            setSpans(start, factory.getSpans(config, (RenderProps) second));
        }
    }

    @Override
    public final void onFailure(ApiCall call, Throwable e) {
        switch (kind) {
            // Kind 19 ignores failures; other kinds show the error and report status -1.
            case 19:
                break;
            default:
                ((ErrorDisplay) fourth).showError((Context) first, (String) second, (String) third, 1, true);
                ((ErrorDisplay) fourth).statusView.setStatus(-1);
                break;
        }
    }

    public final void scheduleDelayed(CancelHandlerBase cg) {
        cg.getClass();
        TaskRunnable runnable = new TaskRunnable(this, cg, (byte) 1);
        synchronized (third) {
            // One runnable per key is kept so cancelDelayed can find and remove it. The map is
            // guarded by the third lock.
            Runnable previous = (Runnable) ((LinkedHashMap) fourth).put(cg, runnable);
        }
        // 90 minutes
        ((Handler) ((ListHolder) first).items).postDelayed(runnable, 5400000L);
    }

    @Override
    public final void onPreferenceChanged(PreferenceEvent dv) {
        dispatch(dv);
    }

    public final void dispatch(MarkdownNode node) {
        // Renderers are looked up by exact node class. A node without one still renders its
        // children.
        NodeRenderer renderer = (NodeRenderer) ((Map) fourth).get(node.getClass());
        if (renderer != null) {
            renderer.render(this, node);
            return;
        }
        visitChildren(node);
    }

    @Override
    public final void onSelectionChanged(SelectionEvent pk) {
        dispatch(pk);
    }

    public final void visitChildren(MarkdownNode parent) {
        MarkdownNode next;
        for (MarkdownNode child = parent.firstChild; child != null; child = next) {
            // next is read before visiting, so the child may be unlinked or moved during its visit
            // without ending the loop.
            next = child.next;
            child.accept(this);
        }
    }

    @Override
    public final void onItemClicked(ItemClickEvent ds) {
        dispatch(ds);
    }

    @Override
    public final void onItemLongClicked(TextVisitableItem us) {
        dispatch(us);
    }

    @Override
    public final void onLabelChanged(LabelEvent x) {
        dispatch(x);
    }

    @Override
    public final void onSessionStarted(SessionStartEvent nl) {
        dispatch(nl);
    }

    @Override
    public final void onTertiaryEvent(StrongNode w) {
        dispatch(w);
    }

    @Override
    public final void onUpdateAvailable(UpdateNode sh) {
        dispatch(sh);
    }

    @Override
    public final void onErrorReported(NamedNode qv) {
        dispatch(qv);
    }

    @Override
    public final void onRefreshRequested(ElementNode dm1) {
        dispatch(dm1);
    }

    @Override
    public final void onFilterChanged(FencedBlock fh) {
        dispatch(fh);
    }

    @Override
    public final void onSortChanged(SortEvent vc) {
        dispatch(vc);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                {
                    String text = ((Socket) first).toString();
                    text.getClass();
                    return text;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final ByteSink sink() {
        return (SocketSink) fourth;
    }

    @Override
    public final void onPageLoaded(VisitableItem ur) {
        dispatch(ur);
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse response) {
        switch (kind) {
            case 19:
                {
                    NavHeaderBinding header = (NavHeaderBinding) this.second;
                    MainActivity activity = (MainActivity) this.fourth;
                    // The response is ignored once the owner is no longer active.
                    if (((LifecycleCheck) first).isActive()) {
                        UserModel user = (UserModel) response.body;
                        RawResponse raw = response.raw;
                        int code = raw.code;
                        // Only a successful 200 with a body updates the account. A 401 instead
                        // shows the unauthorized dialog, and other codes are ignored.
                        if (raw.successful && code == 200 && user != null) {
                            boolean staticFlag = MainActivity.staticFlag;
                            int accountId = activity.tinyDb.getInt("currentActiveAccountId");
                            UserAccountsApi instance = BaseApi.getInstance(activity, UserAccountsApi.class);
                            if (instance != null) {
                                // The stored username follows the server login when they differ.
                                if (!instance.getAccountById(accountId).getUserName().equals(user.getLogin())) {
                                    instance.updateUsername(accountId, user.getLogin());
                                }
                                if (header != null) {
                                    TextView email = header.userEmail;
                                    // The full name may contain HTML. A null or empty name falls
                                    // back to the login.
                                    header.userFullName.setText(user.getFullName() != null && !user.getFullName().isEmpty() ? Html.fromHtml(user.getFullName(), 0) : user.getLogin());
                                    // 8 and 0 are View.GONE and View.VISIBLE, chosen by the
                                    // hide-email setting.
                                    email.setVisibility(Boolean.parseBoolean(AppSettings.getSettingValue(activity, "app_user_hide_email_nav")) ? 8 : 0);
                                    email.setText(user.getEmail() != null ? user.getEmail() : "");
                                    ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.b(activity).b(activity).load(user.getAvatarUrl()).diskCacheStrategy(CacheStrategy.DEFAULT))
                                            .placeholder(R.drawable.loader_animated)).centerCrop()).into(header.userAvatar);
                                }
                            }
                            String login = user.getLogin();
                            boolean isAdmin = user.isAdmin();
                            long followers = user.getFollowersCount();
                            long following = user.getFollowingCount();
                            long starred = user.getStarredReposCount();
                            SharedState state = (SharedState) this.third;
                            // Counts are handed to a background task rather than stored on this
                            // thread.
                            AppServices.from(activity).executor().execute(new UserInfoTask(activity, state, login, isAdmin, followers, following, starred));
                        } else if (code == 401) {
                            AuthDialogs.showUnauthorized(activity);
                        }
                    }
                    return;
                }
            default:
                {
                    ErrorDisplay display = (ErrorDisplay) this.fourth;
                    RawResponse raw = response.raw;
                    // Any successful response, and a 204, is reported as status 204. Other
                    // failures show the error and report their own code.
                    if (!raw.successful && raw.code != 204) {
                        display.showError((Context) first, (String) this.second, (String) this.third, 1, true);
                        display.statusView.setStatus(raw.code);
                    } else {
                        display.statusView.setStatus(204);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onCommentAdded(CommentEvent eh) {
        dispatch(eh);
    }

    @Override
    public final void onDetailRequested(ValueTriple x) {
        dispatch(x);
    }

    @Override
    public final void onMilestoneChanged(VisitableNode hn) {
        dispatch(hn);
    }
}
