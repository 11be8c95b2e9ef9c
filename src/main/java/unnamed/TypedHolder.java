/*
 * Holds up to four untyped slots whose meaning is set by a kind byte chosen at construction, and
 * every method casts those slots to the types its role expects. The three bind methods look up
 * three child views and pack them into the five-argument constructor, throwing if one is absent.
 * The byte-only constructor pre-fills containers per kind; the default branch's adjacency map in
 * second is what dfs walks to order a dependency graph. The Retrofit callbacks branch on kind:
 * kind 19 syncs the signed-in user into the database, nav header and a background task, while
 * other kinds report HTTP failures through the ErrorDisplay in fourth.
 */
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

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pools;
import androidx.savedstate.SavedStateRegistry;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.internal.Util;

import org.acra.config.CoreConfiguration;
import org.acra.file.ReportLocator;
import org.acra.scheduler.SchedulerStarter;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.databinding.NavHeaderBinding;
import org.zenrebex.gitnex.helpers.AppDatabaseSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One holder type for many roles, set by kind and fixed per constructor. Each method casts first
 * to fourth to the types its role stores, so calling it on an instance of another kind throws
 * ClassCastException.
 * Library roles cut (the build uses the real classes): OkHttp dispatcher and socket, Retrofit
 * builder, fragment store lookups, ViewModelProvider, Glide disk cache, markdown visitor, AppCompat
 * action-mode callback, WorkManager time limiter.
 */
public final class TypedHolder implements Callback {
    /**
     * Fixed for the object's life; it picks the branch in onFailure, onResponse and toString and,
     * in the byte-only constructor, which containers are created.
     */
    public final byte kind;
    /**
     * Slot types depend on kind, so a slot read under the wrong kind fails at its cast rather than
     * here.
     */
    public Object first;
    public Object second;
    public Object fourth;
    public Object third;

    /**
     * Keeps button in first, second as given, view in third and textView in fourth; the layout
     * argument is not stored.
     */
    public TypedHolder(ConstraintLayout layout, MaterialButton button, Object second, View view, TextView textView, byte kind) {
        this.kind = kind;
        first = button;
        this.second = second;
        third = view;
        fourth = textView;
    }

    /**
     * Argument order differs from slot order: the first argument lands in fourth. For example,
     * bindTileView passes the card first, so the card becomes fourth and tileIcon, tileSubtitle
     * and tileTitle fill first, second and third.
     */
    public TypedHolder(Object fourth, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TypedHolder(MainApplication first, CoreConfiguration second, SchedulerStarter third) {
        kind = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        // The report locator is built from the same application instance stored in first, so it
        // exists as soon as the holder does.
        fourth = new ReportLocator(first);
    }

    /**
     * Group, view, third and lastView fill first to fourth in the order given.
     */
    public TypedHolder(ViewGroup group, View view, Object third, View lastView, byte kind) {
        this.kind = kind;
        first = group;
        second = view;
        this.third = third;
        fourth = lastView;
    }

    /**
     * Only the two text fields, the progress indicator and the last button are kept; the layout
     * and the first button are not stored.
     */
    public TypedHolder(ConstraintLayout layout, MaterialButton button, TextInputEditText first, CircularProgressIndicator second,
            TextInputEditText third, MaterialButton fourth) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kinds 10, 12, 23, 24 and 28 get their own containers; every other value, kind 0 included,
     * falls to the default branch.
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
            // Kind 24 leaves all four slots null.
            case 24:
                return;
            case 28:
                first = new ArrayMap(0);
                second = new SparseArray<>();
                third = new LongSparseArray();
                fourth = new ArrayMap(0);
                return;
            // Among these branches only the default puts a SimpleArrayMap in second, which is the
            // map dfs casts and reads edges from; the pool in first holds at most 10 released
            // objects.
            default:
                first = new Pools.SimplePool(10);
                second = new SimpleArrayMap(0);
                fourth = new ArrayList<>();
                third = new HashSet<>();
                return;
        }
    }

    /**
     * Checks icon, then subtitle, then title, updating id before each lookup so the exception
     * names the first child that is missing. If the icon is found but the subtitle is not, id is
     * tileSubtitle and the message names that. The root must be a MaterialCardView or the cast
     * throws ClassCastException.
     */
    public static TypedHolder bindTileView(View view) {
        int id = R.id.tileIcon;
        ShapeableImageView tileIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.tileIcon);
        if (tileIcon != null) {
            id = R.id.tileSubtitle;
            TextView tileSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tileSubtitle);
            if (tileSubtitle != null) {
                id = R.id.tileTitle;
                TextView tileTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tileTitle);
                if (tileTitle != null) {
                    return new TypedHolder((MaterialCardView) view, tileIcon, tileSubtitle, tileTitle, (byte) 13);
                }
            }
        }
        // Reached when any of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same lookup pattern as bindTileView with avatar container, icon and text; the root
     * LinearLayout ends up in fourth, avatarContainer in first.
     */
    public static TypedHolder bindMetaView(View view) {
        int id = R.id.avatar_container;
        LinearLayout avatarContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.avatar_container);
        if (avatarContainer != null) {
            id = R.id.metaIcon;
            ImageView metaIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.metaIcon);
            if (metaIcon != null) {
                id = R.id.metaText;
                TextView metaText = (TextView) ViewBindings.findChildViewById(view, R.id.metaText);
                if (metaText != null) {
                    return new TypedHolder((LinearLayout) view, avatarContainer, metaIcon, metaText, (byte) 14);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same pattern again; the root must be a ConstraintLayout, stored in fourth, with statCount,
     * statIcon and statLabel in first to third.
     */
    public static TypedHolder bindStatView(View view) {
        int id = R.id.statCount;
        TextView statCount = (TextView) ViewBindings.findChildViewById(view, R.id.statCount);
        if (statCount != null) {
            id = R.id.statIcon;
            ImageView statIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.statIcon);
            if (statIcon != null) {
                id = R.id.statLabel;
                TextView statLabel = (TextView) ViewBindings.findChildViewById(view, R.id.statLabel);
                if (statLabel != null) {
                    return new TypedHolder((ConstraintLayout) view, statCount, statIcon, statLabel, (byte) 16);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private final void ignoreError(Call call, Throwable e) {}

    /**
     * Post-order depth-first search: a node is appended to result only after everything reachable
     * through its edges, so result lists dependencies before dependents. visiting holds the
     * current path. With edges A to [B] and B to [C], dfs(A) appends C, B, A. If C also pointed to
     * A, A would still be in visiting when reached from C, and the call throws. Nodes with no
     * entry in second are treated as leaves.
     */
    public final void dfs(Object node, ArrayList result, HashSet visiting) {
        // Finished nodes are skipped, so a dependency shared by several nodes is appended once.
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((SimpleArrayMap) second).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                dfs(edges.get(i), result, visiting);
            }
        }
        // Removing the node from the path before appending it means a later visit through another
        // branch hits the result check instead of being reported as a cycle.
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Synchronized so concurrent first calls build a single pool. Core size 0 with an unbounded
     * maximum and a SynchronousQueue hands each task straight to an idle thread or a new one; idle
     * threads end after 60 seconds. The false flag makes the threads non-daemon.
     */
    public final synchronized ExecutorService executorService() {
        ThreadPoolExecutor first = (ThreadPoolExecutor) this.first;
        if (first == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String name = Util.okHttpName + " Dispatcher";
            ThreadFactory factory = Util.threadFactory(name, false);
            first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
            this.first = first;
        }
        first.getClass();
        return first;
    }

    /**
     * The empty check runs without the lock and returns the shared immutable empty list; otherwise
     * the list is copied while holding its monitor, so callers get a snapshot that later changes
     * do not affect.
     */
    public final List getFragments() {
        if (((ArrayList) fourth).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList list;
        synchronized ((ArrayList) fourth) {
            list = new ArrayList<>((ArrayList) fourth);
        }
        return list;
    }

    /**
     * A non-null bundle replaces the entry for who; a null bundle removes it. Either way the
     * previous bundle for that key, or null, is returned.
     */
    public final Bundle putSavedState(Bundle bundle, String who) {
        HashMap savedState = (HashMap) this.second;
        if (bundle != null) {
            return (Bundle) savedState.put(who, bundle);
        }
        return (Bundle) savedState.remove(who);
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        // Kind 19 ignores failures. Other kinds show the error using first as the context and
        // second and third as strings, then set status -1, which no HTTP code uses.
        switch (kind) {
            case 19:
                break;
            default:
                ((ErrorDisplay) fourth).showError((Context) first, (String) second, (String) third, 1, true);
                ((ErrorDisplay) fourth).statusView.setValue(-1);
                break;
        }
    }

    @Override
    public final String toString() {
        // Kind 7 returns the socket's own text from first; all other kinds use the Object default.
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
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 19:
                {
                    NavHeaderBinding header = (NavHeaderBinding) this.second;
                    MainActivity activity = (MainActivity) this.fourth;
                    // When isActive() on first returns false, the whole response is dropped,
                    // including the 401 handling.
                    if (((LifecycleCheck) first).isActive()) {
                        User user = (User) response.body();
                        okhttp3.Response raw = response.raw();
                        int code = raw.code();
                        // Requires a successful response, code exactly 200 and a non-null body; a
                        // 204 is successful but matches neither this branch nor the 401 branch, so
                        // nothing happens.
                        if (raw.isSuccessful() && code == 200 && user != null) {
                            boolean staticFlag = MainActivity.staticFlag;
                            int accountId = activity.tinyDb.getInt("currentActiveAccountId");
                            UserAccountsApi instance = BaseApi.getInstance(activity, UserAccountsApi.class);
                            // Without an accounts API instance, the username and header updates
                            // are skipped, but the background task below still runs.
                            if (instance != null) {
                                // The stored username is rewritten only when it differs from the
                                // login in the response, keyed by the active account id.
                                if (!instance.getAccountById(accountId).getUserName().equals(user.getLogin())) {
                                    instance.updateUsername(accountId, user.getLogin());
                                }
                                if (header != null) {
                                    TextView email = header.userEmail;
                                    // A non-empty full name is shown parsed as HTML; a null or
                                    // empty one falls back to the login.
                                    header.userFullname.setText(user.getFullName() != null && !user.getFullName().isEmpty() ? Html.fromHtml(user.getFullName(), 0) : user.getLogin());
                                    // 8 and 0 are View.GONE and View.VISIBLE; only a setting that
                                    // parses as "true", ignoring case, hides the email, so a
                                    // missing setting shows it.
                                    email.setVisibility(Boolean.parseBoolean(AppDatabaseSettings.getSettingsValue(activity, "app_user_hide_email_nav")) ? 8 : 0);
                                    email.setText(user.getEmail() != null ? user.getEmail() : "");
                                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(user.getAvatarUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                            .placeholder(R.drawable.loader_animated)).centerCrop()).into(header.userAvatar);
                                }
                            }
                            // Login, admin flag and the three counts are read off the response
                            // body and passed by value to UserInfoTask, which runs on the executor
                            // from AppServices with the shared state in third.
                            String login = user.getLogin();
                            boolean isAdmin = Boolean.TRUE.equals(user.getIsAdmin());
                            long followers = user.getFollowersCount();
                            long following = user.getFollowingCount();
                            long starred = user.getStarredReposCount();
                            SharedStateViewModel state = (SharedStateViewModel) this.third;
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
                    okhttp3.Response raw = response.raw();
                    // Any unsuccessful code shows the error and records that code, so 404 gives
                    // showError and then 404. Any successful response records 204, so 200 is
                    // stored as 204 too.
                    if (!raw.isSuccessful() && raw.code() != 204) {
                        display.showError((Context) first, (String) this.second, (String) this.third, 1, true);
                        display.statusView.setValue(raw.code());
                    } else {
                        display.statusView.setValue(204);
                    }
                    return;
                }
        }
    }
}
